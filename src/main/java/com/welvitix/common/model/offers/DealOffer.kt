/*
 * The deal model shared by lists, details and checkout. Most constructor values are stored as they
 * come, and a few are renamed into the properties the screens read. The rest are getters computed
 * on each read from discount, originalPrice and the prices of all priceGroups, so they follow any
 * change to the mutable fields. sites, isILike and reviewCount are var and can change after
 * construction.
 */
package com.welvitix.common.model.offers

import com.welvitix.common.model.category.Category
import java.io.Serializable
import java.util.Date

/**
 * A deal offer as the lists, details and checkout show it. The mappers build it with named
 * arguments; where their name differs from the one the screens read, the constructor parameter
 * fills the property below.
 */
open class DealOffer(
    val id: String,
    val title: String = "",
    val name: String = "",
    val price: Int = 0,
    val tags: List<Tag> = emptyList(),
    val subTitle: String? = null,
    val images: Images = Images("", "", "", ""),
    val discount: Int = 0,
    val categoryId: String? = null,
    dealUrl: String? = null,
    val quantity: Int = 0,
    onlyDiscount: Boolean = false,
    val isOnlyDiscountV4: Boolean = false,
    val rating: Float = 0f,
    commentCount: Int = 0,
    val label: Label? = null,
    val partnerLegalInfo: List<PartnerLegalInfo> = emptyList(),
    val isGlobal: Boolean = false,
    isLiked: Boolean = false,
    val brandTitle: String? = null,
    val cityTitle: String? = null,
    val isStub: Boolean = false,
    currentCost: Int = 0,
    category: String? = null,
    val company: Company = Company(),
    var sites: List<Site> = emptyList(),
    val restrictions: String? = null,
    val priceGroups: List<PriceGroup> = emptyList(),
    val photos: List<Photo> = emptyList(),
    val startTime: Date? = null,
    val endTime: Date? = null,
    val validDate: Date? = null,
    val features: String? = null,
    val totalRatingCount: Float = 0f,
    val link: String? = null,
    val giftTitle: String? = null,
    val status: Int = 0,
    val couponsEnded: Boolean = false,
    maxCouponesPerPurchase: Int = 0,
    val subCategory: Category? = null,
    val menuCategory: Category? = null,
    val mainCategory: Category? = null,
    val isNoMap: Boolean = false
) : Serializable {

    // Always equal to name.
    val shortName: String get() = name

    /** The deal's slug in the site's URLs. */
    val url: String? = dealUrl

    // Stored apart from isOnlyDiscountV4, which is a constructor property of its own.
    val isOnlyDiscount: Boolean = onlyDiscount

    // Mutable, and starts from the isLiked argument.
    var isILike: Boolean = isLiked

    // Mutable, and starts from commentCount.
    var reviewCount: Int = commentCount

    /** Main category name, e.g. "Услуги", "Отели", "Туры". */
    val dealCategory: String? = category

    // Keeps the constructor's spelling apart from the property's.
    val maxCouponsPerPurchase: Int = maxCouponesPerPurchase

    /** Price before the discount: the old API sends it as original_price, v4 as price. */
    val originalPrice: Int = if (currentCost != 0) currentCost else price

    /** Latin name for analytics: the slug. */
    val englishName: String get() = url.orEmpty()

    /** Coupons sold so far. */
    val bought: Int get() = quantity

    // Only a discount of exactly 100 counts as free; 99 does not.
    val isFree: Boolean get() = discount == 100

    // A null categoryId never matches, so such a deal is never a hotel.
    val isHotel: Boolean get() = categoryId == HOTELS_CATEGORY_ID

    // Integer product first, then divided as a float: an originalPrice of 999 with a discount of
    // 15 gives 14985 / 100f = 149.85.
    val economyPrice: Float get() = originalPrice * discount / 100f

    /** Cheapest coupon: the lowest price of the groups, else the original price less the discount. */
    val finalPrice: Int
        get() = priceGroups.flatMap { it.prices }.minOfOrNull { it.priceWithDiscount }?.toInt()
            ?: originalPrice * (100 - discount) / 100

    // Counts every price across groups, so groups with 2 and 3 prices give 5; with no groups, the
    // count is 0.
    val pricesCount: Int get() = priceGroups.sumOf { it.prices.size }

    // True if any single price in any group allows booking, and false when there are no groups.
    val isBookingAvailable: Boolean get() = priceGroups.any { group -> group.prices.any { it.isBookingAvailable } }

    /** Free coupons are taken without payment, from the first price. */
    val isFreeCoupon: Boolean get() = isFree && hasPrices()

    /** On sale: coupons are left and the end date (none when unset or 0) has not passed. */
    val isActive: Boolean
        get() = !couponsEnded && (endTime == null || endTime.time == 0L || endTime.time > System.currentTimeMillis())

    // Null when sites is empty; reads the current list, which may have been replaced.
    val firstSiteId: String? get() = sites.firstOrNull()?.id

    // Groups that exist but are all empty still give false, which also makes isFreeCoupon false.
    fun hasPrices() = priceGroups.any { it.prices.isNotEmpty() }

    // Four image variants of a deal; DealOffer's default builds all four empty.
    data class Images(
        val big: String,
        val medium: String,
        val small: String,
        val tiny: String
    ) : Serializable

    // Every field may be null, so a location can lack coordinates, metro or address.
    data class Location(
        val coordinates: Coordinates?,
        val id: String?,
        val cityId: String?,
        val metroName: String?,
        val metroId: String?,
        val color: String?,
        val address: String?
    ) : Serializable

    // Partner details, each possibly null; a deal holds a list of them, empty by default.
    data class PartnerLegalInfo(
        val title: String?,
        val inn: String?,
        val ogrn: String?,
        val kpp: String?,
        val address: String?,
        val postAddress: String?,
        val phone: String?,
        val email: String?,
        val typeName: String?
    ) : Serializable

    // Holds the category id that isHotel compares against.
    private companion object {
        const val HOTELS_CATEGORY_ID = "719"
    }
}
