/*
 * Describes a single deal offer as Gson decodes it from JSON. Each @SerializedName key fills the
 * matching property, and nested arrays and objects become lists and instances of the sibling DTO
 * classes, such as DealPriceDTO, DealPhotoDTO, DealRatingDTO and BreadcrumbDTO. The extension at
 * the top turns tag entries into the shared Tag model used outside the data layer.
 */
package com.welvitix.data.model.dto.dealoffer

import com.welvitix.common.model.offers.Tag
import com.google.gson.annotations.SerializedName

/**
 * Passes id, title and path by position, so they land in Tag's first three parameters in that
 * order. If those parameters were reordered with compatible types, the values would swap without a
 * compile error.
 */
fun DealTagDTO.toTag() = Tag(id, title, path)

/**
 * Only debug and ticket are nullable, and every other property is declared non-null. Because debug
 * is typed Any?, Gson builds it from whatever JSON it finds: an object becomes a map, an array
 * becomes a list, and a number becomes a Double, so 5 reads back as 5.0. Gson's string reading
 * also accepts JSON numbers, so categoryId, cityId and availableQuantity take 12 as "12". Dates
 * and countdown stay raw numbers with no unit conversion here.
 */
data class DealOfferBySlugDTO(
    @SerializedName("id")
    val id: Long,

    @SerializedName("image")
    val image: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("slug")
    val slug: String,

    @SerializedName("tags")
    val tags: List<DealTagDTO>,

    @SerializedName("url")
    val url: String,

    @SerializedName("priceDiscounted")
    val priceDiscounted: Int,

    @SerializedName("price")
    val price: Int,

    @SerializedName("discount")
    val discount: Int,

    @SerializedName("tinyTitle")
    val tinyTitle: String,

    @SerializedName("sites")
    val sites: List<DealSiteDTO>,

    @SerializedName("prices")
    val prices: List<DealPriceDTO>,

    @SerializedName("photos")
    val photos: List<DealPhotoDTO>,

    @SerializedName("mapExists")
    val mapExists: Boolean,

    @SerializedName("expired")
    val expired: Boolean,

    @SerializedName("discountOnly")
    val discountOnly: Boolean,

    @SerializedName("digitalCouponEnabled")
    val digitalCouponEnabled: Boolean,

    @SerializedName("redirectToHome")
    val redirectToHome: Boolean,

    @SerializedName("countdown")
    val countdown: Int,

    @SerializedName("stats")
    val stats: DealStatsDTO,

    @SerializedName("startDate")
    val startDate: Long,

    @SerializedName("couponActivationStartDate")
    val couponActivationStartDate: Long,

    @SerializedName("couponActivationEndDate")
    val couponActivationEndDate: Long,

    @SerializedName("termsAndConditions")
    val termsAndConditions: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("isGlobal")
    val isGlobal: Boolean,

    @SerializedName("categoryId")
    val categoryId: String,

    @SerializedName("cityId")
    val cityId: String,

    @SerializedName("cityTitle")
    val cityTitle: String,

    @SerializedName("isNeedPreRegistration")
    val isNeedPreRegistration: Boolean,

    @SerializedName("isFree")
    val isFree: Boolean,

    @SerializedName("isSoldOut")
    val isSoldOut: Boolean,

    @SerializedName("ourDelivery")
    val ourDelivery: Boolean,

    @SerializedName("features")
    val features: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("endDate")
    val endDate: Long,

    @SerializedName("menuCategory")
    val menuCategory: CategoryItemDTO,

    @SerializedName("mainCategory")
    val mainCategory: CategoryItemDTO,

    @SerializedName("subCategory")
    val subCategory: CategoryItemDTO,

    @SerializedName("ratings")
    val ratings: List<DealRatingDTO>,

    @SerializedName("totalRatingCount")
    val totalRatingCount: Float,

    @SerializedName("totalReviewCount")
    val totalReviewCount: Int,

    @SerializedName("mobileConditions")
    val mobileConditions: String,

    @SerializedName("company")
    val company: DealCompanyDTO,

    @SerializedName("canBeBought")
    val canBeBought: Boolean,

    @SerializedName("partnerLegalInfoList")
    val partnerLegalInfoList: List<PartnerLegalInfoDTO>,

    @SerializedName("categoryTitle")
    val categoryTitle: String,

    @SerializedName("extendedDescriptions")
    val extendedDescriptions: ExtendedDescriptionsDTO,

    @SerializedName("isBooking")
    val isBooking: Boolean,

    @SerializedName("brandShortLink")
    val brandShortLink: String,

    @SerializedName("brandInternalLink")
    val brandInternalLink: String,

    @SerializedName("breadcrumbs")
    val breadcrumbs: List<BreadcrumbDTO>,

    @SerializedName("availableQuantity")
    val availableQuantity: String,

    @SerializedName("isMirCashbackParticipant")
    val isMirCashbackParticipant: Boolean,

    @SerializedName("startCoupon")
    val startCoupon: Long,

    @SerializedName("partnerId")
    val partnerId: Long,

    @SerializedName("debug")
    val debug: Any?,

    @SerializedName("dealOfferRequestId")
    val dealOfferRequestId: Long,

    @SerializedName("ticket")
    val ticket: DealTicketDTO?
)
