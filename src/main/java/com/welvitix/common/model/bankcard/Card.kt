/*
 * Bank card record, where pan, has3ds and the optional paymentSystem can change after creation.
 */
package com.welvitix.common.model.bankcard

data class Card(
    val id: String,
    val title: String,
    var pan: String,
    var has3ds: Boolean,
    var paymentSystem: PaymentSystem? = null
)
