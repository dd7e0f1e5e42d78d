/*
 * A receipt category's id and name; Serializable, so it can go into a Bundle.
 */
package com.welvitix.common.model.cashback

import java.io.Serializable

data class ReceiptCategory(
    val id: String,
    val name: String
) : Serializable
