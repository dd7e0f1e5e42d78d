/*
 * Groups three extended description items, one per platform, which Gson reads from the web, ios
 * and android keys.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class ExtendedDescriptionsDTO(
    @SerializedName("web") val web: ExtendedDescriptionItemDTO,
    @SerializedName("ios") val ios: ExtendedDescriptionItemDTO,
    @SerializedName("android") val android: ExtendedDescriptionItemDTO
)
