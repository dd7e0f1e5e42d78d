/*
 * A payment error whose message falls back to "Payment error" when errorMessage is null.
 */
package com.welvitix.common.exception

class PaymentException(val errorMessage: String?) : Exception(errorMessage ?: "Payment error")
