/*
 * A payment type with its list of methods; only id is required. Each PaymentMethod needs an id and
 * a name, while systemName and image may be null.
 */
package com.welvitix.common.model.payment

import java.io.Serializable

/**
 * A way to pay (card, balance, terminal, salon...) with its concrete methods.
 */
data class PaymentType(
    val id: Int,
    val name: String = "",
    val description: String? = null,
    val image: String? = null,
    val methods: List<PaymentMethod> = emptyList()
) : Serializable {

    data class PaymentMethod(
        val id: Int,
        val name: String,
        val systemName: String?,
        val image: String?
    ) : Serializable
}
