/*
 * Lint-checked Int codes for payment kinds; checkoutStep2 in FBAnalyticsImpl maps codes 1 and 2 to
 * names.
 */
package com.welvitix.service.analytics.firebase

import androidx.annotation.IntDef

@IntDef(
    PayType.GOOGLE_PAY,
    PayType.SBP,
    PayType.OTHER
)
@Retention(AnnotationRetention.SOURCE)
annotation class PayType {
    companion object {
        const val GOOGLE_PAY = 1
        const val SBP = 2
        const val OTHER = 3
    }
}
