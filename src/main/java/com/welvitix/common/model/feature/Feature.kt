/*
 * Plain pair of a feature key and its description text.
 */
package com.welvitix.common.model.feature

data class Feature(
    val systemName: String,
    val description: String
)
