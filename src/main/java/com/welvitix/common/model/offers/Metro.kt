package com.welvitix.common.model.offers

import java.io.Serializable

data class Metro(
    val id: String?,
    val name: String?,
    val lineColor: String?,
    val lineCoordinates: Coordinates?
) : Serializable
