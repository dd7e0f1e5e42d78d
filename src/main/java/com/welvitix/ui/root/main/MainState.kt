/*
 * States of the main screen: the default state, or a list holding a four-deal section.
 */
package com.welvitix.ui.root.main

import com.welvitix.ui.root.main.viewmodel.MainSectionViewModel

sealed class MainState {
    object Default : MainState()
    class DealList(val section: MainSectionViewModel.FourDeals) : MainState()
}
