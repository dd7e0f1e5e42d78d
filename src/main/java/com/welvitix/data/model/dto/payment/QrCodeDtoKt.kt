/*
 * Two mappers build QrCodeData from the QR DTOs. One starts at the outer wrapper and reads through
 * a data object that may be null, and the other starts at DataDto directly. Both copy strings as
 * they are, pass the Int fields through or0 and send null as the thirteenth argument.
 */
package com.welvitix.data.model.dto.payment

import com.welvitix.common.model.payment.QrCodeData
import com.welvitix.core.extensions.or0

/**
 * If data is missing, every string field of the result is null.
 */
fun QrCodeDataDto.toQrCodeData(): QrCodeData {
    return QrCodeData(
        qrId = data?.qrId,
        qrStatus = data?.qrStatus,
        qrExpirationDate = data?.qrExpirationDate,
        payload = data?.payload,
        type = data?.type.or0(),
        bank = data?.bank.or0(),
        sum = data?.sum.or0(),
        cur = data?.cur,
        crc = data?.crc,
        qrUrl = data?.qrUrl,
        transactionId = data?.transactionId.or0(),
        purchaseId = data?.purchaseId.or0(),
        null
    )
}

fun QrCodeDataDto.DataDto.toQrCodeData(): QrCodeData {
    return QrCodeData(
        qrId = qrId,
        qrStatus = qrStatus,
        qrExpirationDate = qrExpirationDate,
        payload = payload,
        type = type.or0(),
        bank = bank.or0(),
        sum = sum.or0(),
        cur = cur,
        crc = crc,
        qrUrl = qrUrl,
        transactionId = transactionId.or0(),
        purchaseId = purchaseId.or0(),
        null
    )
}
