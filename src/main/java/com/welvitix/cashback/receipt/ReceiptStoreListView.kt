/*
 * Screen contract driven by ReceiptStoreListPresenter: the presenter calls these methods to show
 * stores, banners, categories, loading and errors, and to navigate. savedState carries the
 * recycler's layout state both ways.
 */
package com.welvitix.cashback.receipt

import android.os.Parcelable
import com.welvitix.cashback.base.BaseTabView
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.model.selection.Selection
import com.welvitix.core.view.deals.DisplayMode
import com.welvitix.core.viewmodel.CategoryViewModel

interface ReceiptStoreListView : BaseTabView {
    fun showBanners(banners: List<Banner>)
    fun showLoading(show: Boolean)
    /**
     * The action is the retry the presenter wants run when the user responds to the error.
     */
    fun showNetworkError(action: Runnable)
    fun hideNetworkError()
    fun showSimpleError(throwable: Throwable)
    fun showRefresh(show: Boolean)
    fun showMessage(message: String)
    fun showQrCashbackStores(stores: List<ReceiptStore>)
    /**
     * Toggles the loading indicator for the one store whose id is given, used while it is being
     * activated.
     */
    fun showLoading(storeId: String, show: Boolean)
    fun clearList()
    /**
     * Read and written as a Parcelable. The presenter marshals it on stop and sets it back from a
     * LinearLayoutManager.SavedState.
     */
    var savedState: Parcelable
    fun setMode(mode: DisplayMode)
    fun hideCategories()
    fun showCategories(categories: List<CategoryViewModel>?)
    fun updateView()
    fun navigateToBanner(banner: Banner)
    fun navigateToSelection(selection: Selection)
}
