/*
 * Lists the three possible outcomes of a card expiry-date check.
 */
package com.welvitix.common.usecase.validation

enum class CardExpireDateValidationResult {
    OK,
    EXPIRED,
    INVALID
}
