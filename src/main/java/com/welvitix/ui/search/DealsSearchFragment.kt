/*
 * Runs a deal search screen: a toolbar with a SearchView, a deal list driven by
 * SearchDealListController, a map button, and three view stubs for the error, empty and
 * empty-with-recommendations states. The presenter, built from the fragment arguments, decides
 * what is shown by calling the view methods below. The fragment passes user actions back to it:
 * text changes, search focus, clicks, load-more scrolling and back presses. The stub bindings are
 * assigned by inflate listeners registered in onCreateView and fired when onViewCreated inflates
 * the stubs, so every method that reads them needs onViewCreated to have run. The controller and
 * scroll listener are created once per fragment instance and reused when the view is recreated.
 */
package com.welvitix.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.welvitix.R
import com.welvitix.common.model.category.SearchCategory
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.BaseActivity
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.navigation.BackButtonListener
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.disableSaveState
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.tools.setTextSize
import com.welvitix.core.tools.update
import com.welvitix.core.view.SurveyBottomDialog
import com.welvitix.core.view.deals.PopularDealItemViewModel_
import com.welvitix.databinding.FragmentDealSearchBinding
import com.welvitix.databinding.LayoutSearchEmptyBinding
import com.welvitix.databinding.LayoutSearchEmptyRecommendsBinding
import com.welvitix.databinding.LayoutSearchErrorBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.base.BaseTabFragment
import com.welvitix.ui.search.view.SearchDealListController
import com.welvitix.ui.search.view.SearchHeaderViewModel

class DealsSearchFragment : BaseTabFragment<DealsSearchView, DealsSearchPresenter>(), DealsSearchView, BackButtonListener {
    /**
     * The query falls back to an empty string when absent, and the category id and slug may be
     * null. current_screen is required: if it is missing, BadParamsException is thrown before the
     * presenter is built.
     */
    override fun createPresenter(): DealsSearchPresenter = DaggerDealsSearchComponent.factory()
        .create(
            this,
            (arguments?.get("query") ?: "") as String,
            arguments?.get("category_id") as String?,
            arguments?.get("category_slug") as String?,
            (arguments?.get("current_screen") ?: throw BadParamsException("current_screen is missing or null!")) as Screen,
            appComponent.router,
            useCasesComponent as UseCasesComponent
        ).getPresenter()

    /**
     * Assigned in onCreateView and replaced each time the view is recreated.
     */
    private lateinit var binding: FragmentDealSearchBinding
    /**
     * Lateinit: reading any of these three bindings before its stub inflates throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutSearchEmptyBinding: LayoutSearchEmptyBinding
    private lateinit var layoutSearchEmptyRecommendsBinding: LayoutSearchEmptyRecommendsBinding
    private lateinit var layoutSearchErrorBinding: LayoutSearchErrorBinding

    /**
     * Created only on the first onViewCreated, so list state outlives view recreation.
     */
    private lateinit var controller: SearchDealListController
    /**
     * Shares the controller's lifetime; hideLoadingMore calls loadingStopped on it when a page
     * request ends.
     */
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDealSearchBinding.inflate(inflater, container, false)

        binding.apply {

            // The listeners must be set before the inflate() calls in onViewCreated, or the stub
            // bindings are never assigned.
            noSearchResultStub.setOnInflateListener { _, inflated -> layoutSearchEmptyBinding = LayoutSearchEmptyBinding.bind(inflated) }
            noSearchResultRecommendsStub.setOnInflateListener { _, inflated -> layoutSearchEmptyRecommendsBinding = LayoutSearchEmptyRecommendsBinding.bind(inflated) }
            errorStub.setOnInflateListener { _, inflated -> layoutSearchErrorBinding = LayoutSearchErrorBinding.bind(inflated) }
        }
        return binding.root
    }

    /**
     * Only while the fragment is attached does the presenter handle back and the press count as
     * consumed; otherwise false lets the caller handle it.
     */
    override fun onBackPressed(): Boolean {
        if (isAdded) {
            presenter.onBackPressed()
            return true
        }
        return false
    }

    /**
     * Assumes the host activity is a BaseActivity; the toolbar becomes its action bar with an up
     * arrow and no title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as BaseActivity).setSupportActionBar(binding.toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as BaseActivity).supportActionBar?.title = ""

        binding.searchView.apply {
            setTextSize(
                Resources.dimen(
                    context,
                    R.dimen.search_view_text_size
                )
            )

            // Отключаем сохранение состояния у searchView
            disableSaveState()
        }

        // This guard keeps the existing controller and listener on view recreation; presenter
        // callbacks are bound as method references.
        if (!::controller.isInitialized) {
            controller = SearchDealListController(
                requireContext(),
                presenter::onDealClicked,
                presenter::onDealClickedFromRecommends,
                presenter::onLikeClick,
                presenter::onCategoryClicked,
                presenter::onRecommendationBlockUserSeeing,
                presenter::onRecommendationBlockScrolledBy,
                presenter::onSortButtonClicked
            )
            loadMoreScrollListener = LoadMoreScrollListener {
                // While the controller shows a page error, scrolling requests nothing; the retry
                // goes through onReloadNextPage instead.
                if (!controller.isShowError) {
                    presenter.onLoadMore()
                }
            }
        }
        binding.mapButton.setOnClickListenerWithDebounce {
            presenter.onMapClicked()
        }

        // The same listener instance is attached to each newly created RecyclerView.
        binding.dealsListRecyclerView.apply {
            setController(controller)
            addOnScrollListener(loadMoreScrollListener)
        }

        // Инфлейтим стабы, чтобы получить их биндинги.
        binding.errorStub.inflate()
        binding.noSearchResultStub.inflate()
        binding.noSearchResultRecommendsStub.inflate()

        // Called last, so all lateinit fields are set before the base class's onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Clears the error layout and every controller section. The empty-search layouts and the map
     * button are left as they are.
     */
    override fun hideAllBlocks() {
        layoutSearchErrorBinding.errorLayout.hide()
        controller.update {
            hideDeals()
            hideSearchCategories()
            hideHeader()
            hideRecommendations()
        }
    }

    override fun showCategories(list: List<SearchCategory>) {
        controller.update { showSearchCategories(list) }
    }

    override fun showRecommendationsInList(deals: List<DealOffer>) {
        controller.update { showRecommendations(deals) }
    }

    override fun showHeaderData(headerViewModel: SearchHeaderViewModel) {
        controller.update { showHeader(headerViewModel) }
    }

    override fun showQuery(query: String) {
        binding.searchView.setQuery(query, false)
    }

    override fun showSearchHint(name: String) {
        binding.searchView.queryHint = requireContext().getString(R.string.search_in, name)
    }

    override fun showSearchHint(stringResource: Int) {
        binding.searchView.queryHint = requireContext().getString(stringResource)
    }

    /**
     * Shows the loading row at the end of the list, unlike showLoading, which uses the full-screen
     * progress bar.
     */
    override fun showLoadingMore() {
        controller.update { isShowLoading = true }
    }

    /**
     * Tells the scroll listener that loading ended, then removes the loading row.
     */
    override fun hideLoadingMore() {
        loadMoreScrollListener.loadingStopped()
        controller.update { isShowLoading = false }
    }

    /**
     * The map button stays unclickable while the full-screen progress bar is visible.
     */
    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.mapButton.isClickable = false
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.mapButton.isClickable = true
    }

    /**
     * The full-screen error retries through onReload; page errors in the list use onReloadNextPage
     * instead.
     */
    override fun showErrorOnLoadScreen() {
        layoutSearchErrorBinding.errorLayout.show(presenter::onReload)
    }

    override fun showErrorOnLoadPage() {
        controller.update { showError(presenter::onReloadNextPage) }
    }

    /**
     * The favorites flag and list-mode button are set on every call. An empty list hides the deals
     * section rather than rendering it empty.
     */
    override fun showDeals(offerList: List<DealOffer>, isFavoritesEnabled: Boolean) {
        controller.update {
            this.isFavoritesEnabled = isFavoritesEnabled
            showChangeListModeButton(0, presenter::onListModeChanged)
            if (offerList.isNotEmpty()) showDeals(offerList)
            else hideDeals()
        }
    }

    /**
     * When showSearchSuggests is false, text changes are not consumed and the presenter is not
     * told. Submits are always consumed and do nothing.
     */
    override fun setSearchListener(showSearchSuggests: Boolean) {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (showSearchSuggests) {
                    // The current hint is sent with the text, so the presenter knows which scope
                    // was searched.
                    presenter.onQueryTextChanged(newText, binding.searchView.queryHint?.toString())
                    return true
                }
                return false
            }
        })

        // Focus gain reports a search click whether or not suggestions are enabled.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) presenter.onSearchClicked()
        }
    }

    override fun setDealCardMode(dealCardMode: DealCardMode) {
        controller.update { this.dealCardMode = dealCardMode }
    }

    override fun updateScreen() {
        controller.update()
    }

    /**
     * The list is hidden while the empty state shows; hideEmptySearch undoes both.
     */
    override fun showEmptySearch() {
        layoutSearchEmptyBinding.noSearchResultLayout.visibility = View.VISIBLE
        binding.dealsListRecyclerView.visibility = View.GONE
    }

    /**
     * The button is wired on every call. The carousel group shows only when deals exist, with at
     * most 30 cards, ids built from the index, and city text only for hotels.
     */
    override fun showEmptySearchWithRecommendations(isFavoritesEnabled: Boolean, deals: List<DealOffer>) {
        layoutSearchEmptyRecommendsBinding.noSearchResultRecommendsLayout.visibility = View.VISIBLE

        layoutSearchEmptyRecommendsBinding.noSearchResultRecommendsButton.setOnClickListenerWithDebounce { presenter.onToDealsClicked() }

        if (deals.isNotEmpty()) {
            layoutSearchEmptyRecommendsBinding.noSearchResultRecommendsGroup.visibility = View.VISIBLE

            layoutSearchEmptyRecommendsBinding.noSearchResultRecommendsCarousel.setModels(
                deals.take(30).mapIndexed { i: Int, offer: DealOffer ->
                    PopularDealItemViewModel_()
                        .id("recommendation_deal_id", i.toString())
                        .favoritesEnabled(isFavoritesEnabled)
                        .favoritesIconChecked(offer.isILike)
                        .onDealClickListener(presenter::onDealClickedFromRecommends)
                        .onDealFavoritesClickListener(presenter::onLikeClick)
                        .city(if (offer.isHotel) offer.cityTitle else null)
                        .fillContent(offer)
                        .onBind { _, _, position ->
                            // Позиции 4, 12 и 19 — это 5-я, 13-я и 20-я сделки
                            when (position) {
                                // A block with fewer deals never reaches the later markers: for 13
                                // deals, positions 0..12 report only DEALS_5 and DEALS_13.
                                4 -> presenter.onRecommendationBlockScrolledBy(DealsSearchPresenter.RecommendationBlockScrolledBy.DEALS_5)
                                12 -> presenter.onRecommendationBlockScrolledBy(DealsSearchPresenter.RecommendationBlockScrolledBy.DEALS_13)
                                19 -> presenter.onRecommendationBlockScrolledBy(DealsSearchPresenter.RecommendationBlockScrolledBy.DEALS_20)
                            }
                        }
                }
            )

            // Reported each time the block is shown with deals; an empty list reports nothing.
            presenter.onRecommendationBlockUserSeeing()
        } else {
            layoutSearchEmptyRecommendsBinding.noSearchResultRecommendsGroup.visibility = View.GONE
        }
    }

    /**
     * Hides both empty layouts whichever one was shown, and brings the list back.
     */
    override fun hideEmptySearch() {
        layoutSearchEmptyBinding.noSearchResultLayout.visibility = View.GONE
        layoutSearchEmptyRecommendsBinding.noSearchResultRecommendsLayout.visibility = View.GONE
        binding.dealsListRecyclerView.visibility = View.VISIBLE
    }

    override fun showMapButton() {
        binding.mapButton.visibility = View.VISIBLE
    }

    override fun hideMapButton() {
        binding.mapButton.visibility = View.GONE
    }

    /**
     * If the fragment has no activity, no dialog is created and nothing is shown.
     */
    override fun showSurveyDialog() {
        val dialog = activity?.let {
            SurveyBottomDialog(
                it,
                "",
                presenter::onSurveyShowClick,
                presenter::onSurveyCloseClick
            )
        }
        dialog?.show()
    }

}
