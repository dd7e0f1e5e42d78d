/*
 * Generic Gson envelope holding "data" as T, plus an optional "pagination" block that stays null
 * when it is not supplied.
 */
package com.welvitix.data.net.response

import com.welvitix.data.model.dto.PaginationDTO
import com.google.gson.annotations.SerializedName

data class ResponseBodyV4WithPagination<T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("pagination")
    val pagination: PaginationDTO? = null
)
