/*
 * Hosts the Main tab and implements MainView, which the presenter uses to change the screen.
 * createPresenter builds the presenter through DaggerMainComponent. onCreate wraps that presenter
 * in a MainController, and onViewCreated wires the buttons, search field, pull-to-refresh and
 * list. The data methods pass state to the controller inside update. The other view methods toggle
 * the refresh layout or error layout, or show dialogs, toasts and other screens. currentCityDialog
 * keeps the one city question that may be open.
 */
package com.welvitix.ui.root.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.welvitix.R
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.User
import com.welvitix.core.navigation.BackButtonListener
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.update
import com.welvitix.databinding.DialogFullTextBinding
import com.welvitix.databinding.FragmentMainScreenBinding
import com.welvitix.navigation.screen.showChatScreen
import com.welvitix.ui.base.BaseTabFragment
import com.welvitix.ui.help.HelpScreen
import com.welvitix.ui.root.main.onboarding.MainScreenOnboardingFragment
import com.welvitix.ui.root.main.onboarding.MainScreenOnboardingListener
import com.welvitix.ui.root.main.viewmodel.MainViewModel

/**
 * The Main tab: search field, city, map and QR buttons above the list of the page's sections.
 */
class MainFragment : BaseTabFragment<MainView, MainPresenter>(), MainView, BackButtonListener,
    ScrollToTopListener, MainScreenOnboardingListener {

    private lateinit var binding: FragmentMainScreenBinding
    private lateinit var controller: MainController
    /**
     * Holds the open city dialog so a new one can replace it and hideCurrentCityDialog can close
     * it.
     */
    private var currentCityDialog: AlertDialog? = null

    /**
     * The fragment passes itself as the view along with the app's customization and router, then
     * takes the presenter from the new component.
     */
    override fun createPresenter(): MainPresenter =
        DaggerMainComponent.factory()
            .create(
                view = this,
                customization = appComponent.customization,
                router = appComponent.router,
                useCasesComponent = useCasesComponent
            )
            .getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is made once per fragment, not per view, so appended pages and the card
        // mode survive a recreated view.
        controller = MainController(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flavor picks the logo and app bar background, and the QR button is hidden for it.
        if (isFrendiFlavor()) {
            binding.logo.setImageResource(R.drawable.splash_groupon_logo)
            binding.appBarLayout.setBackgroundResource(R.color.colorStatusBarDark)
        } else {
            binding.logo.setImageResource(R.drawable.img_main_logo)
            binding.appBarLayout.setBackgroundResource(R.color.colorPrimary)
        }
        binding.backButton.isVisible = false
        binding.mapButton.setOnClickListener { presenter.onMapClicked() }
        binding.qrCodeButton.isGone = isFrendiFlavor()
        binding.qrCodeButton.setOnClickListener { presenter.onQrCodeClicked() }
        binding.chatButton.setOnClickListener { presenter.chatClicked() }
        binding.searchEditText.apply {
            // Focus opens the search screen with the current hint instead of typing here.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onSearchClicked(binding.searchEditText.hint?.toString())
                }
            }
            // Clearing focus at once keeps the field from starting focused and opening search by
            // itself.
            clearFocus()
        }
        binding.refreshLayout.apply {
            setOnRefreshListener { presenter.onRefresh() }
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
        }
        binding.tvCity.setOnClickListener { presenter.onCityClicked() }
        binding.recyclerView.setController(controller)
        // The tracker follows item visibility on the list for models that react to it.
        EpoxyVisibilityTracker().attach(binding.recyclerView)

        // super runs last, once the binding and controller are wired, so any view call made during
        // it finds them in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Clearing focus on return from search lets the next tap gain focus again and open search
        // once more.
        binding.searchEditText.clearFocus()
    }

    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    /**
     * The bar is always expanded. The result is true only when the list had to scroll: a first
     * visible position of 0 gives false, and a layout manager that is not a LinearLayoutManager
     * gives null, which counts as not at top.
     */
    override fun onScrollToTopPressed(): Boolean =
        with(binding) {
            appBarLayout.setExpanded(true, true)
            if ((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() != 0) {
                recyclerView.scrollToTop()
                true
            } else {
                false
            }
        }

    override fun onBoardingShown() {
        presenter.onBoardingShown()
    }

    // region MainView
    override fun showData(data: MainViewModel) {
        // An empty city name leaves an empty hint; otherwise the hint reads search_in with the
        // name, and that hint is what a focus tap sends to search.
        binding.searchEditText.hint = data.city.name.let {
            if (it.isEmpty()) "" else requireContext().getString(R.string.search_in, it)
        }
        binding.tvCity.isVisible = data.city.name.isNotBlank()
        binding.tvCity.text = data.city.name
        controller.update {
            setData(data)
        }
    }

    override fun hideData() {
        // Clearing also drops the appended pages and resets the next-page request, so the next
        // data starts a fresh endless list.
        binding.errorLayout.hide()
        controller.update {
            clear()
        }
    }

    override fun showNextPageOfInfiniteDeals(deals: List<DealOffer>) {
        controller.update {
            addNextPage(deals)
        }
    }

    override fun setDealCardMode(dealCardMode: DealCardMode) {
        controller.update {
            setDealCardMode(dealCardMode)
        }
    }

    override fun updateScreen() {
        controller.update()
    }

    override fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showRefreshing() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun showChatScreen(user: User?) {
        requireContext().showChatScreen(user)
    }

    override fun showLoading() {
        // Turning the refresh layout off during loading stops a pull from starting a second load;
        // hideLoading turns it back on.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        binding.refreshLayout.isEnabled = true
        binding.refreshLayout.isRefreshing = false
    }

    override fun hideError() {
        binding.errorLayout.hide()
    }

    override fun showFullDescription(description: String) {
        val dialogBinding = DialogFullTextBinding.inflate(layoutInflater)
        dialogBinding.fullText.text = description
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()
        dialogBinding.closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun copyPromoCodeAndShowCopiedMessage(promoCode: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The promo code serves as both the clip label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(promoCode, promoCode))
        Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
    }

    override fun showSupportScreen() {
        startActivity(HelpScreen().getIntent(requireContext()))
    }

    override fun showErrorOnLoadScreen() {
        // The retry action of the error layout goes to presenter.onReload.
        binding.errorLayout.show(presenter::onReload)
    }

    override fun hideBackButton() {
        binding.backButton.isVisible = false
    }

    override fun showBackButton() {
        binding.backButton.isVisible = true
    }

    override fun showCurrentCityDialog(city: City) {
        // Any earlier dialog is closed first, so repeated calls never stack city questions.
        currentCityDialog?.dismiss()
        currentCityDialog = AlertDialog.Builder(requireContext())
            .setMessage(requireContext().getString(R.string.your_city_question, city.name))
            .setPositiveButton(R.string.yes) { _, _ -> presenter.onConfirmCurrentCityPositiveClicked(city) }
            .setNegativeButton(R.string.no) { _, _ -> presenter.onConfirmCurrentCityNegativeClicked() }
            .show()
    }

    override fun hideCurrentCityDialog() {
        currentCityDialog?.dismiss()
        // Setting the field to null makes a second hide do nothing.
        currentCityDialog = null
    }

    override fun showOnBoarding() {
        // The tag names the onboarding fragment inside the child fragment manager.
        MainScreenOnboardingFragment.newInstance().show(childFragmentManager, ONBOARDING_TAG)
    }
    // endregion

    companion object {
        private const val ONBOARDING_TAG = "main_screen_onboarding"
    }
}
