/*
 * Contract the presenter uses to give the fragment the tests to show.
 */
package com.welvitix.settings.abtesting

import com.welvitix.core.base.BaseView
import com.welvitix.settings.abtesting.viewmodel.ABTestViewModel

interface ABTestingView : BaseView {
    fun showTests(tests: List<ABTestViewModel>)
}
