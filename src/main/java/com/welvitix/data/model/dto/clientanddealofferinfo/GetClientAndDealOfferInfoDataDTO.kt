/*
 * Pairs the response's client and dealOffer JSON objects, which Gson parses into ClientDTO and
 * DealOfferDTO.
 */
package com.welvitix.data.model.dto.clientanddealofferinfo

import com.google.gson.annotations.SerializedName

data class GetClientAndDealOfferInfoDataDTO(
    @SerializedName("client")
    var client: ClientDTO,
    @SerializedName("dealOffer")
    var dealOffer: DealOfferDTO
)
