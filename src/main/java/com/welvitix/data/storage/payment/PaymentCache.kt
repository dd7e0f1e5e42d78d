/*
 * Declares storing and reading back a list of C2bmembers items.
 */
package com.welvitix.data.storage.payment

import com.welvitix.common.model.payment.C2bmembers

interface PaymentCache {
  fun putC2bmembers(list: List<C2bmembers.Item>)
  fun getC2bmembers(): List<C2bmembers.Item>
}
