/*
 * Calls the presenter makes on the container; the first section passed to addSections is selected
 * first.
 */
package com.welvitix.cashback.mycashback

import com.welvitix.cashback.CashbackScreens
import com.welvitix.core.base.BaseView

interface MyCashbackView : BaseView {
    fun addSections(vararg sections: CashbackScreens)

    fun showSection(screen: CashbackScreens)
}
