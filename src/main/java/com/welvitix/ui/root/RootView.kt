/*
 * Operations the root screen offers: selecting or reselecting a tab, trimming its stacks, and
 * showing a survey dialog or an update message.
 */
package com.welvitix.ui.root

import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.BaseView

interface RootView : BaseView {
    fun selectTab(tabScreen: Screen)
    fun reselectTab(tabScreen: Screen)
    fun cleanStackExcludeCurrentFragment()
    fun showSurveyDialog(userName: String?)
    fun showUpdateDownloadedMessage()
}
