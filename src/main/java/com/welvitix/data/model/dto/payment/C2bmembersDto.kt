/*
 * Holds a bank list as Gson reads it: a version string and a dictionary of entries. Each entry
 * gives a bank name, logo URL, schema and package name as nullable strings, and toC2bmembers
 * converts the whole list.
 */
package com.welvitix.data.model.dto.payment

import com.google.gson.annotations.SerializedName

class C2bmembersDto(
    @SerializedName("version")
    val version: String?,

    @SerializedName("dictionary")
    val dictionary: List<ItemDto>
) {
    class ItemDto(
        @SerializedName("bankName")
        val bankName: String?,

        @SerializedName("logoURL")
        val logoURL: String?,

        @SerializedName("schema")
        val schema: String?,

        @SerializedName("package_name")
        val packageName: String?
    )
}
