/*
 * Holds a QR payment response as Gson reads it: an optional data wrapper whose fields are all
 * nullable. Every field except qrId is var, so holders can change them after parsing. The mappers
 * in QrCodeDtoKt turn either level into QrCodeData.
 */
package com.welvitix.data.model.dto.payment

import com.google.gson.annotations.SerializedName

class QrCodeDataDto(
    @SerializedName("data")
    val data: DataDto? = null
) {

    class DataDto(
        @SerializedName("qrId")
        val qrId: String? = null,

        @SerializedName("qrStatus")
        var qrStatus: String? = null,

        @SerializedName("qrExpirationDate")
        var qrExpirationDate: String? = null,

        @SerializedName("payload")
        var payload: String? = null,

        @SerializedName("type")
        var type: Int? = null,

        @SerializedName("bank")
        var bank: Int? = null,

        @SerializedName("sum")
        var sum: Int? = null,

        @SerializedName("cur")
        var cur: String? = null,

        @SerializedName("crc")
        var crc: String? = null,

        @SerializedName("qrUrl")
        var qrUrl: String? = null,

        @SerializedName("transactionId")
        var transactionId: Int? = null,

        @SerializedName("purchaseId")
        var purchaseId: Int? = null,

        )
}
