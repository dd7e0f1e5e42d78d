/*
 * Sort option with a nullable id, a label string resource and a mutable checked flag.
 */
package com.welvitix.common.model.filters

import androidx.annotation.StringRes
import java.io.Serializable

data class FilterSort(
    val id: String?,
    @StringRes
    val nameResource: Int,
    var isCheck: Boolean = false
) : Serializable
