/*
 * Gson turns a section's type string into these constants, and a string that matches none leaves
 * the type null.
 */
package com.welvitix.data.model.dto.mainpage

import com.google.gson.annotations.SerializedName

enum class MainSectionTypeDTO{

    @SerializedName("banners_default")
    BANNERS_DEFAULT,

    @SerializedName("categories_default")
    CATEGORIES_DEFAULT,

    @SerializedName("categories_banner")
    CATEGORIES_BANNER,

    /**
     * Here the names differ from the keys: "category_deals" gives TOP_CATEGORY, and below, "title"
     * gives HEADER.
     */
    @SerializedName("category_deals")
    TOP_CATEGORY,

    @SerializedName("banners_bottom")
    BANNERS_BOTTOM,

    @SerializedName("infinite_deals_block")
    INFINITE_DEALS,

    @SerializedName("four_deals")
    FOUR_DEALS,

    @SerializedName("title")
    HEADER,
}
