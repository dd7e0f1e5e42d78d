/*
 * A list of items with a total count. It destructures as (data, totalCount), and equality and hash
 * use both fields, so any Batch subtype with equal fields compares equal.
 */
package com.welvitix.common.model

/**
 * Represents batch of [T] objects from server
 */
open class Batch<T>(open val data: List<T>, open val totalCount: Int) {
    operator fun component1() = data

    operator fun component2() = totalCount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Batch<*>) return false
        if (data != other.data) return false
        return totalCount == other.totalCount
    }

    override fun hashCode(): Int = data.hashCode() * 31 + totalCount
}
