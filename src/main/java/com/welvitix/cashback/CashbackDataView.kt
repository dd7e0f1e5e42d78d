/*
 * What CashBackDataPresenter drives: it picks the child screen to show, sets the title, pops
 * fragments on Back and shows the sign-in dialog for guests.
 */
package com.welvitix.cashback

import com.welvitix.cashback.base.BaseTabView
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.cashback.ReceiptCategory

/**
 * The cashback tab host: search, wallet, QR and category buttons over a stack of child screens.
 */
interface CashbackDataView : BaseTabView {

    fun showRootCashbackView()

    fun showInternetStores(category: InternetCategory)

    fun showQrStores(category: ReceiptCategory)

    /**
     * A null name shows the general catalog label.
     */
    fun showCurrentCategoryName(categoryName: String?)

    fun showBackButtonIfNeed()

    fun popFragment()

    fun navigateBack()

    fun clearSearchView()

    /**
     * Shown by the presenter when a guest opens the wallet.
     */
    fun showNeedAuthDialiog(requestCode: Int)

    fun navigateToAuth(requestCode: Int)
}
