/*
 * Lets the receipt details list pass a support button tap back to its host.
 */
package com.welvitix.cashback.mycashback.receipts.details.view

interface ReceiptDetailsControllerCallbacks {
  fun toSupportClicked()
}
