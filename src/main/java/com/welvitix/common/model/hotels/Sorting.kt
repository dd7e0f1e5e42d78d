/*
 * A sort option pairs a display title, which toString returns, with a request parameter key and
 * value.
 */
package com.welvitix.common.model.hotels

import java.io.Serializable

data class Sorting(val title: String,
                   val orderName: String,
                   val orderValue: String
) : Serializable {
    override fun toString() = title
}
