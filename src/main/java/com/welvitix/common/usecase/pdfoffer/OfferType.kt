/*
 * Lists the two PDF offer kinds; values are Java Serializable.
 */
package com.welvitix.common.usecase.pdfoffer

import java.io.Serializable

enum class OfferType : Serializable {
    INTERNET,
    BY_INVOICE
}
