/*
 * Optional label text, colors and icon, Serializable for whole-object writing.
 */
package com.welvitix.common.model.offers

import java.io.Serializable

data class Label(
    val title: String?,
    val colorBackground: String?,
    val fontColor: String?,
    val icon: String?
) : Serializable
