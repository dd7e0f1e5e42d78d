package com.welvitix.common.exception

class ServerException(
    message: String? = null,
    val code: Int = -1,
    val url: String = "",
    val httpCode: Int = -1
) : Exception(message) {

    /**
     * True only for code 500..599; the default -1 and httpCode are never checked.
     */
    val isServerInternalError: Boolean get() = code in 500..599

    companion object {
        /** Session not exists */
        const val SESSION_NOT_EXIST = 102

        const val EMAIL_NOT_APPROVE = 23

        /** Offer coupon action doesn't allow multiple coupons per offer */
        const val ORDER_COUPON_ONLY_ONE = 212

        /** Offer coupon action doesn't allow to get coupon if user already have one */
        const val ORDER_COUPON_ALREADY_GET_COUPON = 213

        /**
         * Codes here are compared with code, not httpCode.
         */
        const val ALREADY_PAID = 313
    }
}
