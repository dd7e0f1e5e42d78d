/*
 * Shows a scrollable list of deals for either the services screen or the tours-and-hotels screen,
 * and acts as the passive view for a DealsPresenter. User input such as button taps, search focus,
 * pull-to-refresh, paging and lead-form submits is sent to the presenter. The presenter calls back
 * through the DealsView methods, which mostly rebuild list sections inside controller.update
 * blocks. setupController must run before setupAdapter and before any method that touches
 * controller. Button visibility flags and the lead-form state live in plain fields, so they last
 * only as long as this fragment instance.
 */
package com.welvitix.ui.root.deals

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.welvitix.R
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.BackButtonListener
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.navigation.ToRootCategoryListener
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.core.tools.marshall
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.tools.setTextSize
import com.welvitix.core.tools.unmarshall
import com.welvitix.core.tools.update
import com.welvitix.core.view.deals.DealListController
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.DealsCatalogViewModel
import com.welvitix.core.viewmodel.TravelCatalogViewModel
import com.welvitix.databinding.FragmentDealsListBinding
import com.welvitix.tools.SpeedyLinearLayoutManager
import com.welvitix.ui.base.BaseTabFragment
import com.welvitix.ui.root.RootActivity
import com.welvitix.ui.root.deals.controller.ServiceDealListController
import com.welvitix.ui.root.deals.controller.TravelDealListController
import com.welvitix.ui.root.deals.onboarding.smalldealcards.SmallDealCardsOnboardingFragment
import com.welvitix.ui.root.deals.onboarding.smalldealcards.SmallDealCardsOnboardingListener
import com.welvitix.ui.root.deals.presenters.DealsPresenter
import com.welvitix.ui.root.deals.presenters.ServiceDealsPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal abstract class DealsFragment : BaseTabFragment<DealsView, DealsPresenter<DealsView>>(), DealsView,
    ScrollToTopListener, ToRootCategoryListener, BackButtonListener, SmallDealCardsOnboardingListener {

    private lateinit var binding: FragmentDealsListBinding

    /**
     * Chosen by setupController from the Screen; it is lateinit, so any update call before
     * setupController throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: DealListController
    private lateinit var layoutManager: SpeedyLinearLayoutManager
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener
    /**
     * Kept so that a second showCurrentCityDialog, or hideCurrentCityDialog, can dismiss the
     * dialog already on screen.
     */
    private var dialogWithCurrentCity: MaterialDialog? = null
    private var isBackButtonVisible = false
    /**
     * True when the back button was shown with fromStub; onBackPressed then leaves the back press
     * to the host.
     */
    private var fromStub = false
    /**
     * These three flags mirror the sorting and filter button visibility, so onCreateView can
     * restore it when the view is inflated again for the same fragment instance.
     */
    private var isSortBadgeShow = false
    private var isFilterBtnShow = false
    private var isSortBtnShow = false

    /**
     * Loaded lazily on first use in showLeadForm, so the fragment must be attached to a context by
     * then.
     */
    private val inAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    }

    private val outAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    /**
     * Set only by showLeadForm; while it is null, closeLeadForm skips hiding the bottom sheet.
     */
    private var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Becomes true after the presenter accepts the email, and switches the connect button from
     * submitting to closing.
     */
    private var isValidStateOfLeadForm = false

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentDealsListBinding.inflate(layoutInflater)
        // The view can be inflated again for the same fragment instance, so visibility comes from
        // the flags that the show and hide methods last set, not from the layout defaults.
        binding.sortingButton.visibility = if (isSortBtnShow) View.VISIBLE else View.GONE
        binding.sortingButtonBadge.visibility = if (isSortBadgeShow) View.VISIBLE else View.GONE
        binding.filterButton.visibility = if (!isFilterBtnShow) View.GONE else View.VISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.searchView) {
            // The presenter is told only when focus is gained and receives the current hint text,
            // which may be null; onResume clears focus so the field does not stay focused.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onSearchClicked(binding.searchView.queryHint?.toString())
                }
            }

            // Binds the search view to the searchable configuration of RootActivity, so submitted
            // queries are handled through that activity's search setup.
            with((context.getSystemService(Context.SEARCH_SERVICE) as SearchManager)) {
                val componentName = ComponentName(requireActivity().applicationContext, RootActivity::class.java)
                val searchableInfo = getSearchableInfo(componentName)
                setSearchableInfo(searchableInfo)
            }
        }

        // Must be created here, before setupAdapter registers it on the list. While the controller
        // shows a page-load error, no new page is requested; the reload then goes through the
        // error item's onReloadNextPage.
        loadMoreScrollListener = LoadMoreScrollListener {
            if (!controller.isShowError) {
                presenter.onScrollToNextPage()
            }
        }

        binding.backButton.setOnClickListenerWithDebounce { presenter.onBackButtonClicked() }
        binding.mapButton.setOnClickListenerWithDebounce { presenter.onMapButtonClicked() }
        binding.categoryButton.setOnClickListenerWithDebounce { presenter.onCategoryButtonClicked() }
        binding.filterButton.setOnClickListenerWithDebounce { presenter.onFilterButtonClicked() }
        binding.sortingButton.setOnClickListenerWithDebounce { presenter.onSortButtonClicked() }

        binding.qrCodeButton.visibility = if (!isFrendiFlavor()) View.VISIBLE else View.GONE
        binding.qrCodeButton.setOnClickListenerWithDebounce { presenter.onQrButtonClicked() }

        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
            // A fresh view pool is installed after each refresh, so cached holders from the old
            // content are dropped.
            setOnRefreshListener {
                presenter.onRefresh()
                prepareViewPool()
            }
        }

        binding.searchView.setTextSize(Resources.dimen(requireContext(), R.dimen.search_view_text_size))

        with(binding.bottomsheetLeadForm) {
            leadFormHeader.setFactory {
                TextView(context, null, 0, R.style.LeadFormHeader)
            }

            leadFormText.setFactory {
                TextView(context, null, 0, R.style.LeadFormText)
            }
        }

        // Called last, so that listeners and loadMoreScrollListener already exist for whatever the
        // base class triggers.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun updateScreen() = controller.update()

    override fun onResume() {
        super.onResume()
        binding.searchView.clearFocus()
        // The model is rebuilt and the view pool replaced on every resume, so the list reflects
        // state that may have changed while paused.
        controller.requestModelBuild()
        prepareViewPool()
    }

    /**
     * Replaces the list's pool with a new one in which holders of view type
     * R.layout.block_popular_service are never kept, since the limit is 0. Every other type uses
     * the default pool limits.
     */
    private fun prepareViewPool() {
        val viewPool = RecyclerView.RecycledViewPool()
        viewPool.setMaxRecycledViews(R.layout.block_popular_service, 0)
        binding.dealsListView.setRecycledViewPool(viewPool)
    }

    /**
     * Casts to ServiceDealsPresenter, so this throws ClassCastException for any other presenter
     * type.
     */
    override fun smallDealCardsOnBoardingShown() {
        (presenter as ServiceDealsPresenter).smallDealCardsOnBoardingShown()
    }

    /**
     * Consumes the back press only when all checks pass. Short-circuit evaluation means
     * presenter.onBackButtonClicked runs only if the fragment is resumed, the back button is
     * visible and it was not shown from a stub.
     */
    @SuppressLint("RestrictedApi")
    override fun onBackPressed(): Boolean =
        isResumed && isBackButtonVisible && !fromStub && presenter.onBackButtonClicked()

    @SuppressLint("RestrictedApi")
    override fun onScrollToTopPressed(): Boolean {
        binding.appBarLayout.setExpanded(true, true)
        (binding.dealsListView.layoutManager as LinearLayoutManager?)
            ?.findFirstVisibleItemPosition()
            .let {
                if (it != 0) {
                    binding.dealsListView.scrollToTop()
                    return true
                }
            }
        return false
    }

    override fun onToRootCategoryPressed() = presenter.toRootCategory()

    @SuppressLint("SetTextI18n")
    override fun showLeadForm() {
        // 200 ms fades are shared by both text switchers; setCurrentText below switches without
        // animating, and setText later animates.
        inAnim.duration = 200
        outAnim.duration = 200

        binding.bottomsheetLeadForm.run {
            leadFormHeader.inAnimation = inAnim
            leadFormHeader.outAnimation = outAnim

            leadFormText.inAnimation = inAnim
            leadFormText.outAnimation = outAnim

            leadFormHeader.setCurrentText(getText(R.string.connect_to_welvitix_header))
            leadFormText.setCurrentText(getText(R.string.connect_to_welvitix_text))

            leadFormView.visibility = View.VISIBLE

            // Hiding the sheet in any way, by swipe or by closeLeadForm, reports onCloseLeadForm
            // to the presenter.
            BottomSheetBehavior.from(binding.bottomsheetLeadForm.leadFormView).apply { addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            presenter.onCloseLeadForm()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                }
            ) }.also {
                sheetBehavior = it
            }

            leadFormConnectBtn.setOnClickListener {
                // A two-step button. The first taps submit the email until the presenter accepts
                // it, which switches the form to the thanks texts with an OK button; any tap after
                // that closes the form.
                if (!isValidStateOfLeadForm) {
                    if (presenter.onConnectToOnLeadForm(leadFormEmail.text.toString())) {
                        isValidStateOfLeadForm = true

                        leadFormEmailHint.isErrorEnabled = false
                        leadFormConnectBtn.text = getString(R.string.ok)
                        leadFormConnectBtn.invalidate()

                        leadFormEmailHint.visibility = View.GONE

                        leadFormHeader.setText(getString(R.string.connect_to_welvitix_thanks_header))
                        leadFormText.setText(
                            getString(
                                R.string.connect_to_welvitix_thanks_text,
                                leadFormEmail.text.toString()
                            )
                        )

                    } else {
                        // On a rejected email the form stays in input state, so the next tap
                        // validates again.
                        leadFormEmailHint.error = getString(R.string.email_validation_error)
                    }
                } else {
                    presenter.onCloseLeadForm()
                }
            }
        }
    }

    //region DealsView
    override fun showRefresh(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }

    /**
     * Layout manager state is turned into bytes, so the presenter can hold scroll position without
     * keeping Android objects. It is null when no layout manager is set.
     */
    override fun getListSavedState(): ByteArray? =
        binding.dealsListView.layoutManager?.onSaveInstanceState()?.marshall()

    override fun setListSavedState(savedState: ByteArray?) {
        binding.dealsListView.apply {
            // Restoring is posted so it runs after pending layout work. It is skipped if the
            // fragment is no longer added or there is nothing to restore.
            post {
                if (!isAdded || savedState == null) {
                    return@post
                }
                layoutManager?.onRestoreInstanceState(
                    savedState.unmarshall(LinearLayoutManager.SavedState.CREATOR)
                )
            }
        }
    }

    override fun setupController(screen: Screen) {
        // Screen.DEALS gets the service controller and Screen.TOURS_AND_HOTELS the travel
        // controller; each is wired to presenter callbacks, and the last callback differs. Any
        // other screen throws IllegalArgumentException.
        controller = when (screen) {
            Screen.DEALS -> ServiceDealListController(
                requireContext(),
                presenter::onOfferClicked,
                presenter::onLikeClick,
                presenter::onPopularCategoryClicked,
                presenter::onDealOfferShown
            )

            Screen.TOURS_AND_HOTELS -> TravelDealListController(
                requireContext(),
                presenter::onOfferClicked,
                presenter::onLikeClick,
                presenter::onPopularCategoryClicked,
                presenter::onShowAllBtnClicked
            )

            else -> throw IllegalArgumentException("screen must be '${Screen.DEALS}' or '${Screen.TOURS_AND_HOTELS}'")
        }

        layoutManager = SpeedyLinearLayoutManager(context)
        binding.dealsListView.layoutManager = layoutManager
        prepareViewPool()
    }

    /**
     * Reads controller.adapter and loadMoreScrollListener, so setupController and onViewCreated
     * must both have run first.
     */
    override fun setupAdapter() {
        binding.dealsListView.apply {
            adapter = controller.adapter
            addOnScrollListener(loadMoreScrollListener)
        }
    }

    override fun back() {
        activity?.onBackPressed()
    }

    override fun hideAllBlocks() {
        binding.errorLayout.hide()
        binding.appBarLayout.setExpanded(true, true)

        // The safe casts hide only the popular block that the current controller type has, so this
        // works on both screens.
        controller.update {
            hideDeals()
            hideSubCategories()
            hideBanners()
            hideGeoBanner()
            hideError()

            (this as? ServiceDealListController)?.hidePopularDeals()
            (this as? TravelDealListController)?.hidePopularTravelDeals()

            hideChangeListModeButton()
        }
    }

    /**
     * Does nothing unless the service controller is active.
     */
    override fun showSmallDealCardsOnBoarding() {
        (controller as? ServiceDealListController)?.let {
            val pos = it.getDealsCountViewPosition()

            with(binding.dealsListView) {
                // The first post scrolls so the change-mode button gets laid out. The nested post
                // waits for that layout before reading the button's position. The dialog fragment
                // is skipped once the state is saved, because showing it then would throw
                // IllegalStateException.
                post {
                    scrollToPosition(pos)
                    post {
                        if (!isAdded || isStateSaved) return@post
                        (controller as ServiceDealListController).changeModeButton?.let { btn ->
                            showSmallCardsOnboardingFragment(btn)
                        }
                    }
                }
            }
        }
    }

    override fun showSearchHint(name: String) {
        // Guards against requireContext throwing when the presenter calls after the fragment was
        // detached.
        if (!isDetached) {
            binding.searchView.queryHint = requireContext().getString(R.string.search_in, name)
        }
    }

    override fun showSearchHint(stringResource: Int) {
        if (!isDetached) {
            binding.searchView.queryHint = requireContext().getString(stringResource)
        }
    }

    override fun clearSearchQuery() = binding.searchView.run {
        // Empties the text without submitting and drops focus, so the focus listener can report
        // the next tap again.
        setQuery("", false)
        clearFocus()
    }

    /**
     * The fromStub value is remembered so that onBackPressed knows whether to handle the hardware
     * back key.
     */
    override fun showBackButton(fromStub: Boolean) {
        binding.backButton.visibility = View.VISIBLE
        isBackButtonVisible = true
        this.fromStub = fromStub
    }

    override fun hideBackButton() {
        binding.backButton.visibility = View.GONE
        isBackButtonVisible = false
        fromStub = false
    }

    override fun showCategoryButtonText(title: String) {
        binding.categoryButton.text = title
    }

    override fun showCurrentCityBlock(cityName: String) {
        controller.update {
            showCity(cityName,
                presenter::onCurrentCityChangeCityClicked,
                presenter::onCurrentCityCloseBlockClicked
            )
        }
    }

    override fun hideCurrentCityBlock() {
        controller.update {
            hideCity()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showCurrentCityDialog(city: City) {
        // Dismissing first keeps at most one city dialog on screen. The positive and negative
        // buttons each report to the presenter and then dismiss.
        dialogWithCurrentCity?.dismiss()
        MaterialDialog(requireActivity()).show {
            customView(R.layout.dialog_current_city, noVerticalPadding = true)
            getCustomView().run {
                // The !! casts assume R.layout.dialog_current_city contains these ids; a missing
                // id throws NullPointerException.
                val btnPositive = findViewById<Button>(R.id.dialog_curr_city_btn_positive)!!
                btnPositive.setOnClickListener {
                    presenter.onConfirmCurrentCityPositiveClicked()
                    dismiss()
                }

                val btnNegative = findViewById<Button>(R.id.dialog_curr_city_btn_negative)!!
                btnNegative.setOnClickListener {
                    presenter.onConfirmCurrentCityNegativeClicked()
                    dismiss()
                }

                findViewById<TextView>(R.id.dialog_curr_city_name)!!.text =
                    requireContext().getString(R.string.your_city_question, city.name)
            }

            show()
            dialogWithCurrentCity = this
        }
    }

    override fun hideCurrentCityDialog() {
        dialogWithCurrentCity?.dismiss()
        dialogWithCurrentCity = null
    }

    override fun hideFeedbackItem() {
        controller.update {
            hideFeedback()
        }
    }

    override fun showFiltersButton() {
        binding.filterButton.visibility = View.VISIBLE
        isFilterBtnShow = true
    }

    override fun hideFiltersButton() {
        binding.filterButton.visibility = View.GONE
        isFilterBtnShow = false
    }

    /**
     * Pull-to-refresh is disabled while a page loads and enabled again in hideLoading, so a
     * refresh cannot start during a load.
     */
    override fun showLoading() {
        binding.refreshLayout.isEnabled = false
        controller.update {
            isShowLoading = true
        }
    }

    override fun hideLoading() {
        binding.refreshLayout.isEnabled = true
        // Tells the paging listener that the load has finished.
        loadMoreScrollListener.loadingStopped()

        controller.update {
            isShowLoading = false
        }
    }

    override fun showRefresh() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun hideRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showErrorOnLoadScreen() {
        binding.errorLayout.show(presenter::onReload)
    }

    override fun showErrorOnNextPage() {
        controller.update {
            showError(presenter::onReloadNextPage)
        }
    }

    override fun showMapButton(show: Boolean) {
        binding.mapButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSortingButton(withBadge: Boolean) {
        // The badge flag is saved along with the button flag, so onCreateView restores both
        // together.
        binding.sortingButton.visibility = View.VISIBLE
        binding.sortingButtonBadge.visibility = if (withBadge) View.VISIBLE else View.GONE
        isSortBadgeShow = withBadge
        isSortBtnShow = true
    }

    override fun hideSortingButton() {
        binding.sortingButton.visibility = View.GONE
        binding.sortingButtonBadge.visibility = View.GONE
        isSortBadgeShow = false
        isSortBtnShow = false
    }

    override fun showSubCategories(subCategories: List<CategoryViewModel>, parentCategory: CategoryViewModel?) {
        controller.update {
            showSubCategories(subCategories, parentCategory, presenter::onSubCategorySelected)
        }
    }

    /**
     * Every section is either shown or hidden, so one model fully replaces the previous list
     * state. For example, an empty offers list calls hideDeals, and a null geoBanner calls
     * hideGeoBanner.
     */
    override fun showDeals(model: DealsViewModel) {
        controller.update {
            isFavoritesEnabled = model.isFavoritesEnabled

            showChangeListModeButton(
                model.offersTotalCount,
                presenter::onListModeChanged
            )

            if (model.offers.isNotEmpty()) {
                showDeals(model.offers)
            } else {
                hideDeals()
            }

            if (model.geoBanner != null) {
                showGeoBanner(model.geoBanner!!, presenter::onGeoBannerClicked)
            } else {
                hideGeoBanner()
            }

            if (model.showFeedbackItem) {
                showFeedback(
                    presenter::onShowFeedbackClicked,
                    presenter::onFeedBackCloseClicked,
                    presenter::onOpenGooglePlayClicked
                )
            } else {
                hideFeedback()
            }

            if (model.banners != null) {
                showBanners(model.banners!!, presenter::onBannerClicked, presenter::onBannerShown)
            } else {
                hideBanners()
            }

            // The lead form is shown when either the in-list flag or the bottom flag is set; both
            // flags go to the controller, which decides where it appears.
            if (model.showLeadFormInList || model.showLeadFormOnBottom) {
                showLeadForm(
                    model.showLeadFormInList, model.showLeadFormOnBottom,
                    presenter::onCloseLeadForm,
                    presenter::onConnectToOnLeadForm,
                    presenter::onLeadFormNeedToShow,
                    presenter::onLeadFormShown
                )
            } else {
                hideLeadForm()
            }
        }
    }

    /**
     * Casts to TravelDealListController, so calling this on the services screen throws
     * ClassCastException. Plain deals are hidden in favour of the catalog blocks.
     */
    override fun showDeals(travelCatalog: TravelCatalogViewModel) {
        (controller as TravelDealListController).update {
            hideDeals()

            if (travelCatalog.banners.isNotEmpty()) {
                showBanners(
                    travelCatalog.banners,
                    presenter::onBannerClicked,
                    presenter::onBannerShown
                )
            } else {
                hideBanners()
            }

            showPopularTravelDeals(travelCatalog.popularDeals)
        }

        // After a catalog swap the list jumps to the top and the app bar opens fully.
        binding.dealsListView.scrollToPosition(0)
        binding.appBarLayout.setExpanded(true, true)
    }

    /**
     * Casts to ServiceDealListController, so this is only valid on the DEALS screen. It shows
     * banners if any exist, then popular deals, then a banner that links to the map.
     */
    override fun showDeals(dealsCatalog: DealsCatalogViewModel) {
        (controller as ServiceDealListController).update {
            hideDeals()

            if (dealsCatalog.banners.isNotEmpty()) {
                showBanners(dealsCatalog.banners, presenter::onBannerClicked, presenter::onBannerShown)
            } else {
                hideBanners()
            }

            showPopularDeals(dealsCatalog.popularDeals)

            showBannerToMap(
                R.string.deal_list_banner_offers_near_your,
                "https://static.example/img/GeoBanner/Frame2.png",
                presenter::onMapBannerPressed
            )
        }

        binding.dealsListView.scrollToPosition(0)
        binding.appBarLayout.setExpanded(true, true)
    }

    /**
     * Passes the list straight to the controller with no empty check, unlike the model overload.
     */
    override fun showDeals(deals: List<DealOffer>) {
        controller.update {
            showDeals(deals)
        }
    }

    override fun setDealCardMode(dealCardMode: DealCardMode) {
        controller.update {
            this.dealCardMode = dealCardMode
        }
    }

    /**
     * Hides both lead-form variants: the list item through the controller and the bottom sheet
     * through its behaviour. If the sheet was never shown, the second step is skipped.
     */
    override fun closeLeadForm() {
        controller.update {
            hideLeadForm()
        }

        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }
    //endregion

    private fun showSmallCardsOnboardingFragment(view: View) {
        // Coordinates are relative to rootLayout, so the onboarding overlay can point at the
        // button inside its own layout.
        val (x, y) = view.getRelativeXY(binding.rootLayout)
        SmallDealCardsOnboardingFragment
            .newInstance(x, y)
            .show(childFragmentManager, "SmallDealCardsOnboardingFragment")
    }

    /**
     * The view's drawing rect, in its own coordinates, is moved into the parent's coordinates and
     * its top-left corner is returned. For example, a button 40 px from the left and 300 px from
     * the top of the parent gives [40, 300]. The view must be a descendant of parent, or
     * offsetDescendantRectToMyCoords throws IllegalArgumentException.
     */
    private fun View.getRelativeXY(parent: ViewGroup): IntArray {
        val result = IntArray(2)
        val rect = Rect()
        this.getDrawingRect(rect)
        parent.offsetDescendantRectToMyCoords(this, rect)
        result[0] = rect.left
        result[1] = rect.top
        return result
    }
}
