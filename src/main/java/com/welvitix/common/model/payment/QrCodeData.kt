/*
 * Holds one QR code's data, such as status, expiry, sum, cur and linked ids; only qrId is
 * read-only.
 */
package com.welvitix.common.model.payment

import java.io.Serializable

class QrCodeData(
    val qrId: String?,
    var qrStatus: String?,
    var qrExpirationDate: String?,
    var payload: String?,
    var type: Int,
    var bank: Int,
    var sum: Int,
    var cur: String?,
    var crc: String?,
    var qrUrl: String?,
    var transactionId: Int,
    var purchaseId: Int,
    var errorMsg: String?
) : Serializable
