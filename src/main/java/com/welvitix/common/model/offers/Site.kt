/*
 * A deal location. The constructor's title and subTitle are kept as name and phone, with mainPhone
 * stored separately. imageUrl is null until it is set after construction.
 */
package com.welvitix.common.model.offers

import java.io.Serializable

/**
 * A place where a deal is honoured. The mappers pass the address as title and the phone as
 * subTitle.
 */
class Site(
    val id: String,
    title: String?,
    subTitle: String?,
    val workTime: String?,
    val coordinates: Coordinates?,
    val metro: Metro?,
    val placeId: String?,
    val mainPhone: String?
) : Serializable {

    val name: String? = title

    val phone: String? = subTitle

    var imageUrl: String? = null
}
