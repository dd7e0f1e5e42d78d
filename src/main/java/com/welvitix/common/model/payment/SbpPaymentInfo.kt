/*
 * Wraps a nullable payment status; the nested enum maps raw strings to its values.
 */
package com.welvitix.common.model.payment

class SbpPaymentInfo(val status: SbpPaymentStatusEnum?) {

    enum class SbpPaymentStatusEnum(val value: String) {
        FAILED("FAILED"),
        SUCCESS("SUCCESS");

        companion object {
            @JvmStatic
            fun fromValue(text: String?): SbpPaymentStatusEnum? {
                // Matches text exactly; null, unknown or differently cased input returns null.
                for (entry in values()) {
                    if (entry.value == text) {
                        return entry
                    }
                }
                return null
            }
        }
    }
}
