package com.welvitix.common.model.offers

import java.io.Serializable

data class Site(
    val id: String,
    val title: String?,
    val subTitle: String?,
    val workTime: String?,
    val coordinates: Coordinates?,
    val metro: Metro?,
    val placeId: String?,
    val mainPhone: String?
) : Serializable {

    var imageUrl: String? = null
}
