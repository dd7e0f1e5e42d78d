/*
 * Holds a label's text, colours and icon, all nullable. Gson fills fontColor from either colorFont
 * or thisField and writes it back as colorFont.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class LabelDTO (
    @SerializedName("title") val title: String?,
    @SerializedName("colorBackground") val colorBackground: String?,
    @SerializedName(value = "colorFont", alternate = ["thisField"]) val fontColor: String?,
    @SerializedName("icon") val icon: String?
)
