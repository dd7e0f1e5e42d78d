/*
 * Shows the main deals list screen and relays user actions to a presenter. createPresenter reads a
 * MainListViewModel from the fragment arguments and builds the presenter through a Dagger
 * component. onCreate builds the Epoxy controller, whose click callbacks are bound to presenter
 * methods, and onViewCreated wires each view to a presenter call. The presenter then drives the
 * screen through the MainListView methods, which either change views directly or change the
 * controller inside update blocks. binding and controller are lateinit, so the view methods must
 * not run before onCreate and onCreateView.
 */
package com.welvitix.ui.root.main.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.welvitix.R
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.navigation.BackButtonListener
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.update
import com.welvitix.databinding.FragmentMainScreenBinding
import com.welvitix.ui.base.BaseTabFragment
import com.welvitix.ui.root.main.list.viewmodel.MainListViewModel

class MainListFragment : BaseTabFragment<MainListView, MainListPresenter>(), MainListView, BackButtonListener,
    ScrollToTopListener {
    private lateinit var binding: FragmentMainScreenBinding
    private lateinit var controller: MainListController

    override fun createPresenter(): MainListPresenter {
        // The arguments must hold a non-null "model" entry or BadParamsException is thrown; a
        // value of another type fails the cast with ClassCastException.
        val model = (arguments?.get("model") ?: throw BadParamsException("model is missing or null!"))
            as MainListViewModel

        return DaggerMainListComponent.factory()
            .create(
                view = this,
                customization = appComponent.customization,
                router = appComponent.router,
                viewModel = model,
                useCasesComponent = useCasesComponent
            )
            .getPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound references such as presenter::onDealOfferClicked read presenter when the
        // controller is built, so presenter must already exist here; the controller is ready
        // before onViewCreated attaches it to the recycler view.
        initController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The same flavor check picks the logo and the app bar colour, and also hides the QR
        // button.
        if (isFrendiFlavor()) {
            binding.logo.setImageResource(R.drawable.splash_groupon_logo)
        } else {
            binding.logo.setImageResource(R.drawable.img_main_logo)
        }


        if (isFrendiFlavor()) {
            binding.appBarLayout.setBackgroundResource(R.color.colorStatusBarDark)
        } else {
            binding.appBarLayout.setBackgroundResource(R.color.colorPrimary)
        }

        binding.mapButton.setOnClickListener {
            presenter.onMapClicked()
        }

        // The QR listener is still set when the button is hidden, but a gone view cannot be
        // tapped.
        binding.qrCodeButton.isGone = isFrendiFlavor()
        binding.qrCodeButton.setOnClickListener {
            presenter.onQrCodeClicked()
        }


        binding.searchEditText.apply {
            // Gaining focus counts as a search tap, and the current hint is passed on; it may be
            // null or empty, or for example "search in" text with the city name that showData
            // sets.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onSearchClicked(binding.searchEditText.hint?.toString())
                }
            }
            // Focus is cleared here and again in onResume, so that when the user comes back the
            // next focus change fires the search callback again.
            clearFocus()
        }
        binding.backButton.apply {
            isVisible = true
            setOnClickListener {
                presenter.onBackClicked()
            }
        }


        binding.refreshLayout.apply {
            setOnRefreshListener {
                presenter.onRefresh()
            }
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
        }

        binding.tvCity.setOnClickListener {
            presenter.onCityClicked()
        }

        binding.recyclerView.setController(controller)
        // The tracker gives the Epoxy models visibility callbacks while the list scrolls.
        EpoxyVisibilityTracker().attach(binding.recyclerView)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.searchEditText.clearFocus()
    }

    /**
     * The app bar is always expanded. The result is true only when a scroll was started, and false
     * when item 0 is already first. If the layout manager is not a LinearLayoutManager, the as?
     * cast yields null, which is not 0, so it scrolls and returns true.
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

    // region MainListView
    override fun showErrorOnLoadScreen() {
        // The retry action in the error layout calls presenter.onReload.
        binding.errorLayout.show(presenter::onReload)
    }

    override fun hideError() {
        binding.errorLayout.hide()
    }

    override fun showRefreshing() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        // Pull-to-refresh stays off while the controller shows its loading state, and hideLoading
        // turns it back on.
        binding.refreshLayout.isEnabled = false
        controller.update {
            showLoading()
        }
    }

    override fun hideLoading() {
        binding.refreshLayout.isEnabled = true
        controller.update {
            hideLoading()
        }
    }

    override fun updateScreen() {
        controller.update()
    }

    override fun showData(data: MainListViewModel) {
        with(binding) {
            appBarLayout.setExpanded(true, true)
            // An empty city name clears the hint. showCity tests isNotBlank instead, so a name
            // made only of spaces gets a hint while tvCity is hidden.
            val searchInHint = data.city.name.let {
                if (it.isEmpty()) ""
                else requireContext().getString(R.string.search_in, it)
            }
            searchEditText.hint = searchInHint
            showCity(data.city)
        }

        controller.update {
            isFavoritesEnabled = data.isFavoritesEnabled
            // The title and the deals go to the controller together as one Pair.
            showSelection(data.title to data.deals)
        }
    }

    override fun showCity(city: City) {
        if (city.name.isNotBlank()) {
            binding.tvCity.isVisible = true
            binding.tvCity.text = city.name
        } else {
            binding.tvCity.isVisible = false
        }
    }

    override fun hideData() {
        binding.errorLayout.hide()
        controller.update {
            hideSelection()
        }
    }

    override fun setDealCardMode(dealCardMode: DealCardMode) {
        controller.update {
            setDealCardMode(dealCardMode)
        }
    }
    // endregion

    private fun initController() {
        controller = MainListController(
            context = requireContext(),
            dealOfferClickListener = presenter::onDealOfferClicked,
            dealFavoritesClickListener = presenter::onLikeClick,
            changeCardModeListener = presenter::onCardModeChanged
        )
    }

    /**
     * The back press is always consumed and handled like a tap on the toolbar back button.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackClicked()
        return true
    }
}
