/*
 * Gson maps a main-page section's action_type strings onto these two constants.
 */
package com.welvitix.data.model.dto.mainpage

import com.google.gson.annotations.SerializedName

enum class MainSectionActionDTO {

    @SerializedName("show_deals")
    SHOW_DEALS,

    @SerializedName("show_category")
    SHOW_CATEGORY,
}
