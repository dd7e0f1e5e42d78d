/*
 * Reads every test from ABTesting with its current stored value and gives the list to the view.
 * When a row changes, it saves the new value and sends a local broadcast.
 */
package com.welvitix.settings.abtesting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.repository.ABTesting
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.tools.sendLocalBroadcast
import com.welvitix.settings.abtesting.viewmodel.ABTestViewModel
import javax.inject.Inject

class ABTestingPresenter @Inject constructor(
        view: ABTestingView,
        logger: Logger,
        private val context: Context,
        private val abTesting: ABTesting) : BasePresenter<ABTestingView>(view, logger) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        view.showTests(
            abTesting.getTests().map { ABTestViewModel(it.key, it.name, it.values.filterNotNull(), abTesting.getTestValue(it.key)) }.asReversed()
        )
    }

    fun onTestStateChanged(test: ABTestViewModel, on: Any) {
        abTesting.saveTest(test.key, on)
        context.sendLocalBroadcast(Intent("action_clean_stack"))
    }
}
