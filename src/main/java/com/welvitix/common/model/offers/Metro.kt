/*
 * A site's metro station, with every field possibly null; the constructor's lineColor is exposed
 * as color, alongside the line's coordinates.
 */
package com.welvitix.common.model.offers

import java.io.Serializable

/**
 * The metro station of a site; the mappers pass its line colour as lineColor.
 */
class Metro(
    val id: String?,
    val name: String?,
    lineColor: String?,
    val lineCoordinates: Coordinates?
) : Serializable {

    val color: String? = lineColor
}
