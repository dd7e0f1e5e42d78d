/*
 * Callback the receipts list uses to report a tap on its support button.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck

interface ButtonCallbacks {
    fun toSupportClicked()
}
