/*
 * Passes the status string, even when null, through SbpPaymentStatusEnum.fromValue into
 * SbpPaymentInfo.
 */
package com.welvitix.data.model.dto.payment

import com.welvitix.common.model.payment.SbpPaymentInfo

fun SbpPaymentInfoDto.toSbpPaymentInfo(): SbpPaymentInfo {
    return SbpPaymentInfo(
        status = SbpPaymentInfo.SbpPaymentStatusEnum.fromValue(data?.status)
    )
}
