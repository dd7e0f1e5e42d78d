/*
 * Contract the presenter uses to push the subtitle count, the accumulated receipts, the loading
 * state and errors.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck

import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.core.base.BaseView

interface ReceiptsOnCheckView : BaseView {

    fun showReceiptsCount(receiptsCount: Int)

    fun showReceiptsOnCheck(receipts: List<ReceiptOnCheck>)

    fun showLoading(loading: Boolean)

    /**
     * The retry may be null; this presenter always passes one that reloads the current page.
     */
    fun showError(error: Throwable, retry: Runnable?)
}
