/*
 * Turns deal offer DTOs from the data layer into the domain DealOffer and its nested models. Three
 * builders read one DealOfferDTO in different ways: toDealOfferV4 reads title, location and image,
 * toDealOffer reads name, shortName, sites, imagesUrl and company, and toFullDealOffer also adds
 * restrictions, price groups, photos, dates and categories. All three use the smaller converters
 * below for sites, legal info, images and categories, and use toLabel from LabelDTO.kt. Null lists
 * become empty lists, and any DealOffer field a builder does not pass keeps its constructor
 * default.
 */
package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.category.Category
import com.welvitix.common.model.offers.Company
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Metro
import com.welvitix.common.model.offers.Photo
import com.welvitix.common.model.offers.Site
import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.welvitix.data.model.dto.dealoffer.DealOfferDTO.CoordinatesDTO
import com.welvitix.data.model.dto.dealoffer.DealOfferDTO.Images
import com.welvitix.data.model.dto.dealoffer.DealOfferDTO.LocationDTO
import com.welvitix.data.model.dto.dealoffer.DealOfferDTO.PartnerLegalInfoDTO
import com.welvitix.data.model.dto.dealoffer.DealOfferDTO.PhotoEntity
import com.welvitix.data.model.dto.dealoffer.DealTagDTO
import com.welvitix.data.model.dto.dealoffer.PriceGroupDTO
import com.welvitix.data.model.dto.dealoffer.toTag

import java.util.Date

/**
 * Both title and name take title here, so the two never differ in this form. Sites come from
 * location through LocationDTO.toSite, and onlyDiscount is read directly from isOnlyDiscountV4
 * instead of being compared with 1.
 */
fun DealOfferDTO.toDealOfferV4() = DealOffer(
    id = id,
    title = title,
    name = title,
    price = price,
    sites = location?.map(LocationDTO::toSite).orEmpty(),
    tags = tags?.map(DealTagDTO::toTag).orEmpty(),
    subTitle = dealCategoryTitle,
    images = image.toDealOfferImages(),
    discount = discount,
    categoryId = categoryId,
    dealUrl = url,
    quantity = quantity,
    onlyDiscount = this.isOnlyDiscountV4,
    rating = rating.toFloat(),
    commentCount = reviewCount,
    label = label?.toLabel(),
    partnerLegalInfo = partnerLegalInfo?.map(PartnerLegalInfoDTO::toPartnerLegalInfo).orEmpty(),
    isGlobal = isGlobal,
    isLiked = isLiked,
    brandTitle = brandTitle,
    cityTitle = cityTitle,
    isStub = isStub,
)

/**
 * onlyDiscount is true only when isOnlyDiscount equals 1, so 0 and 2 both give false. With no
 * imagesUrl every image size is an empty string, and with no company an empty Company() is used.
 * Each site is converted with the company's phone, or with null when there is no company.
 */
fun DealOfferDTO.toDealOffer(): DealOffer = DealOffer(
    id = id,
    title = name,
    name = shortName,
    images = imagesUrl?.toDealOfferImages() ?: DealOffer.Images("", "", "", ""),
    onlyDiscount = isOnlyDiscount == 1,
    rating = rating.toFloat(),
    commentCount = reviewCount,
    currentCost = originalPrice,
    discount = discount,
    quantity = quantity,
    category = category,
    company = companyDTO?.toCompany() ?: Company(),
    sites = sites?.mapNotNull { it!!.toSite(companyDTO?.phone) }.orEmpty(),
    tags = tags?.map(DealTagDTO::toTag).orEmpty(),
    categoryId = categoryId,
    dealUrl = url,
    partnerLegalInfo = partnerLegalInfo?.map(PartnerLegalInfoDTO::toPartnerLegalInfo).orEmpty(),
    label = label?.toLabel(),
    isStub = isStub,
)

/**
 * Start, end and valid dates go through toDate, which multiplies seconds by 1000 to get Date's
 * milliseconds, so 86400 becomes 86400000, one day after the epoch. isNoMap follows the same
 * equals-1 rule as isOnlyDiscount.
 */
fun DealOfferDTO.toFullDealOffer(): DealOffer = DealOffer(
    id = id,
    title = name,
    name = shortName,
    images = imagesUrl?.toDealOfferImages() ?: DealOffer.Images("", "", "", ""),
    restrictions = restrictions,
    priceGroups = priceGroups?.map(PriceGroupDTO::toPriceGroups).orEmpty(),
    photos = photos?.map(PhotoEntity::toPhoto).orEmpty(),
    sites = sites?.mapNotNull { it!!.toSite(companyDTO?.phone) }.orEmpty(),
    tags = tags?.map(DealTagDTO::toTag).orEmpty(),
    onlyDiscount = isOnlyDiscount == 1,
    rating = rating.toFloat(),
    commentCount = reviewCount,
    company = companyDTO?.toCompany() ?: Company(),
    startTime = startDate.toDate(),
    endTime = endDate.toDate(),
    validDate = validDate.toDate(),
    features = features,
    totalRatingCount = totalRatingCount,
    currentCost = originalPrice,
    discount = discount,
    quantity = quantity,
    isLiked = isLiked,
    link = link,
    giftTitle = giftTitle,
    status = status,
    couponsEnded = couponsEnded,
    category = category,
    categoryId = categoryId,
    dealUrl = url,
    maxCouponesPerPurchase = maxCouponesPerPurchase,
    subCategory = subCategory?.toCategory(),
    menuCategory = menuCategory?.toCategory(),
    mainCategory = mainCategory?.toCategory(),
    partnerLegalInfo = partnerLegalInfo?.map(PartnerLegalInfoDTO::toPartnerLegalInfo).orEmpty(),
    label = label?.toLabel(),
    isNoMap = isNoMap == 1,
    isStub = isStub,
)

/**
 * Site is built by position, so the argument order must match its constructor, and the
 * empty-string positions get nothing from the location. A Metro is always created, even when the
 * metro fields are null, and its lineCoordinates stay null.
 */
fun LocationDTO.toSite(): Site = Site(
    siteId,
    address,
    "",
    "",
    coordinates?.toCoordinates(),
    Metro(
        id = metroId,
        name = metroName,
        lineColor = metroColor,
        lineCoordinates = null
    ),
    "",
    ""
)

/**
 * Holds the same location data in DealOffer.Location form, which keeps cityId, unlike toSite.
 */
fun LocationDTO.toDealOfferLocation(): DealOffer.Location = DealOffer.Location(
    coordinates = coordinates?.toCoordinates(),
    id = siteId,
    cityId = cityId,
    metroName = metroName,
    metroId = metroId,
    color = metroColor,
    address = address
)

fun CoordinatesDTO.toCoordinates(): Coordinates = Coordinates(
    latitude = latitude,
    longitude = longitude
)

fun PartnerLegalInfoDTO.toPartnerLegalInfo(): DealOffer.PartnerLegalInfo = DealOffer.PartnerLegalInfo(
    title = title,
    inn = inn,
    ogrn = ogrn,
    kpp = kpp,
    address = address,
    postAddress = postAddress,
    phone = phone,
    email = email,
    typeName = typeName
)

/**
 * A missing size becomes an empty string, so DealOffer.Images never holds null URLs.
 */
fun Images.toDealOfferImages() = DealOffer.Images(
    big = big.orEmpty(),
    medium = medium.orEmpty(),
    small = small.orEmpty(),
    tiny = tiny.orEmpty()
)

fun PhotoEntity.toPhoto(): Photo = Photo(
    imageUrl = photoUrl
)

fun DealOfferDTO.Category.toCategory(): Category = Category(
    id = id,
    name = name,
    url = url
)

/**
 * One URL fills all four sizes, and a null receiver gives four empty strings.
 */
private fun String?.toDealOfferImages() = DealOffer.Images(this.orEmpty(), this.orEmpty(), this.orEmpty(), this.orEmpty())

// Timestamps arrive in seconds
private fun Long.toDate() = Date(this * 1000)
