/*
 * Presenter base for tab screens that asks for a refreshing load on start while isDataLoaded is
 * false.
 */
package com.welvitix.cashback.base

import com.welvitix.common.logger.Logger
import com.welvitix.core.base.BasePresenter

abstract class BaseTabPresenter<View : BaseTabView>(
    view: View,
    logger: Logger
) : BasePresenter<View>(view, logger) {

    override fun onStart() {
        if (!isDataLoaded) {
            loadData(refresh = true)
        }
        // The load is requested before the superclass start logic runs.
        super.onStart()
    }

    abstract fun loadData(refresh: Boolean = false)
}
