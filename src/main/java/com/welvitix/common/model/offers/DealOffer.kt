package com.welvitix.common.model.offers

import com.welvitix.common.model.category.Category
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

class DealOffer(
    val id: String,
    val title: String? = null,
    val name: String? = null,
    val price: Int = 0,
    val location: List<Site> = emptyList(),
    val tags: List<Tag> = emptyList(),
    val subTitle: String? = null,
    val images: Images = Images("", "", "", ""),
    val discount: Int = 0,
    val categoryId: String? = null,
    val dealUrl: String? = null,
    val quantity: Int = 0,
    val onlyDiscount: Boolean = false,
    val rating: BigDecimal? = null,
    val commentCount: Int = 0,
    val label: Label? = null,
    val partnerLegalInfo: List<PartnerLegalInfo> = emptyList(),
    val isGlobal: Boolean = false,
    isLiked: Boolean = false,
    val brandTitle: String? = null,
    val isStub: Boolean = false,
    val currentCost: Int = 0,
    val category: String? = null,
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
    val maxCouponesPerPurchase: Int = 0,
    val subCategory: Category? = null,
    val menuCategory: Category? = null,
    val mainCategory: Category? = null,
    val isNoMap: Boolean = false
) : Serializable {

    var isILike: Boolean = isLiked

    data class Images(
        val big: String,
        val medium: String,
        val small: String,
        val tiny: String
    ) : Serializable

    data class Location(
        val coordinates: Coordinates?,
        val id: String?,
        val cityId: String?,
        val metroName: String?,
        val metroId: String?,
        val color: String?,
        val address: String?
    ) : Serializable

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
}
