/*
 * BaseStore implementation for receipt stores; only activated is mutable, so callers can toggle it
 * in place.
 */
package com.welvitix.common.model.cashback

data class ReceiptStore(
    override val id: String,
    override val name: String,
    override val logo: String,
    override val nutshell: String,
    val hugeLogo: String?,
    val conditions: String?,
    var activated: Boolean
) : BaseStore
