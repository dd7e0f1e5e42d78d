/*
 * When the view is created it asks for the INTERNET_STORES_LIST and RECEIPTS_LIST sections, in
 * that order, and passes each clicked section straight back to the view to show.
 */
package com.welvitix.cashback.mycashback

import android.os.Bundle
import com.welvitix.cashback.CashbackScreens
import com.welvitix.common.logger.Logger
import com.welvitix.core.base.BasePresenter
import javax.inject.Inject

class MyCashbackPresenter @Inject constructor(
    view: MyCashbackView,
    logger: Logger
) : BasePresenter<MyCashbackView>(view, logger) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        view.addSections(CashbackScreens.INTERNET_STORES_LIST, CashbackScreens.RECEIPTS_LIST)
    }

    fun onSectionClicked(screen: CashbackScreens) {
        view.showSection(screen)
    }

}
