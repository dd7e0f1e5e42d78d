/*
 * A metro station offered as a filter, with its id, name and colour.
 */
package com.welvitix.common.model.filters

import java.io.Serializable

data class Metro(
    val id: String,
    val name: String,
    val color: String
) : Serializable
