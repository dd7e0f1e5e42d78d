/*
 * Screen contract the presenter drives: show/hide pairs for each section (loading, refresh,
 * categories, stores, banners, error) that it toggles around every load, navigation hooks for
 * banners and selections, and a get/set pair exchanging the list's scroll state, which the
 * presenter persists in onStop.
 */
package com.welvitix.cashback.internet

import android.os.Parcelable
import com.welvitix.cashback.base.BaseTabView
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.selection.Selection
import com.welvitix.core.view.deals.DisplayMode
import com.welvitix.core.viewmodel.CategoryViewModel

interface InternetStoreListView : BaseTabView {
    fun showLoading()
    fun hideLoading()

    fun showRefresh()
    fun hideRefresh()

    fun hideCategories()
    /**
     * Receives null when there is no current category or it has no subcategories.
     */
    fun showCategories(categories: List<CategoryViewModel>?)
    fun updateView()

    fun showStores(stores: List<InternetStore>)
    fun hideStores()

    fun showBanners(banners: List<Banner>)
    fun hideBanners()
    fun setDisplayMode(displayMode: DisplayMode)

    fun showErrorOnLoading()
    fun hideError()

    fun navigateToBanner(banner: Banner)
    fun navigateToSelection(selection: Selection)

    fun getSavedState(): Parcelable
    fun setSavedState(savedState: Parcelable)
}
