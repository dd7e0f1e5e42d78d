/*
 * Carries a card-number check result: nullable payment system and mask, plus completeness.
 */
package com.welvitix.common.usecase.validation

import com.welvitix.common.model.bankcard.PaymentSystem

data class CardNumberValidationResult(val paymentSystem : PaymentSystem?, val mask: String?, val numberCompleteAndValid: Boolean)
