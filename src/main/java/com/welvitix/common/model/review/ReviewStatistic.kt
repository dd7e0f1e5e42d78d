/*
 * Holds a list of mark counts; both the list and each Rate are Serializable.
 */
package com.welvitix.common.model.review

import java.io.Serializable

/**
 * How many reviews gave each mark.
 */
data class ReviewStatistic(val rates: List<Rate>) : Serializable {

    data class Rate(
        val mark: String?,
        val count: Int
    ) : Serializable
}
