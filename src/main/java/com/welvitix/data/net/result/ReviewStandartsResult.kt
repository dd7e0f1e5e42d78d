/*
 * Gson fills three lateinit fields, and reading one the reply lacked throws
 * UninitializedPropertyAccessException.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

class ReviewStandartsResult : BaseResult() {
    @SerializedName("title")
    lateinit var title: String

    @SerializedName("id")
    lateinit var id: Number

    @SerializedName("dealOfferCategoryId")
    lateinit var categoryId: Number
}
