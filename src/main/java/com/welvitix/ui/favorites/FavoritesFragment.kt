/*
 * Shows the user's favorite deal offers in a paged, pull-to-refresh list and acts as the passive
 * view for FavoritesPresenter, which a Dagger component builds with this fragment as its view. The
 * presenter pushes state through the FavoritesView methods, and each one either changes the
 * binding directly or rebuilds the list inside controller.update. User actions flow back the other
 * way: the toolbar, buttons, refresh gesture, card clicks and reaching the list's end all call
 * presenter methods. The controller and scroll listener live as long as the fragment instance,
 * while the binding is replaced on every onCreateView.
 */
package com.welvitix.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.R
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.marshall
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.tools.unmarshall
import com.welvitix.core.tools.update
import com.welvitix.databinding.FragmentFavoritesBinding
import com.welvitix.di.component.UseCasesComponent

/**
 * Фрагмент избранных предложений
 * */
class FavoritesFragment : BasePresenterFragment<FavoritesPresenter>(), FavoritesView,
    ScrollToTopListener {

    private lateinit var loadMoreScrollListener: LoadMoreScrollListener
    private lateinit var binding: FragmentFavoritesBinding

    /**
     * Created once per fragment instance and re-attached to each new RecyclerView, so list
     * contents outlive a view recreation.
     */
    private lateinit var controller: FavoritesDealListController

    override fun createPresenter(): FavoritesPresenter {
        return DaggerFavoritesComponent.builder()
            .view(this)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .build()
            .presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.emptyContentText.setText(R.string.no_favorites)
        // On a recreated view the existing controller and listener are reused rather than rebuilt,
        // keeping their state and presenter callbacks.
        if (!::controller.isInitialized) {
            controller = FavoritesDealListController(
                requireContext(),
                presenter::onOfferSelected,
                presenter::onFavoritesClicked,
            )

            // Paging is suppressed while the controller shows a page error, so the user retries
            // through the error item instead of each scroll firing a request.
            loadMoreScrollListener = LoadMoreScrollListener {
                if (!controller.isShowError) {
                    presenter.onScrollToNextPage()
                }
            }
        }

        binding.apply {

            // Missing arguments or a missing key default to false, which hides the bar; a
            // non-Boolean value under this key would throw on the cast.
            appBarLayout.isVisible = (arguments?.get("show_back_button") ?: false) as Boolean
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_back_button)
                setNavigationOnClickListener {
                    presenter.onBackClicked()
                }
            }

            goToDealsButton.setOnClickListenerWithDebounce {
                presenter.onGoToServicesPressed()
            }

            authButton.setOnClickListenerWithDebounce {
                presenter.onAuthButtonClicked()
            }

            offersRecyclerView.setController(controller)
            offersRecyclerView.addOnScrollListener(loadMoreScrollListener)

            refreshLayout.apply {
                setColorSchemeColors(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
                setOnRefreshListener(presenter::onRefresh)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Signed-out state: refresh is disabled and the empty and auth groups appear together; show
     * false reverses all three.
     */
    override fun showAuthContent(show: Boolean) {
        binding.refreshLayout.isEnabled = !show
        binding.emptyGroup.isVisible = show
        binding.authGroup.isVisible = show
    }

    override fun showNoDealsContent(show: Boolean) {
        binding.emptyGroup.isVisible = show
    }

    override fun hideDeals() {
        controller.update {
            hideDeals()
            hideChangeListModeButton()
        }
    }

    override fun updateDeals() {
        controller.update()
    }

    override fun showErrorOnLoadPage() {
        controller.update {
            showError(presenter::onScrollToNextPage)
        }
    }

    override fun showErrorOnLoadScreen() {
        binding.errorLayout.show(presenter::onRefresh)
    }

    override fun hideError() {
        binding.errorLayout.hide()
        controller.update {
            hideError()
        }
    }

    override fun showLoading() {
        binding.refreshLayout.setRefreshing(true)
    }

    override fun hideLoading() {
        // Tells the load-more listener that the pending load has ended, alongside stopping the
        // refresh spinner.
        loadMoreScrollListener.loadingStopped()
        binding.refreshLayout.setRefreshing(false)
    }

    override fun getSavedState(): ByteArray? {
        // Returns null when no layout manager is set; otherwise the parcelable state is marshalled
        // into bytes.
        return binding.offersRecyclerView.layoutManager?.onSaveInstanceState()?.marshall()
    }

    override fun restoreViewState(bytes: ByteArray) {
        // The bytes must come from a LinearLayoutManager state, since that type's CREATOR rebuilds
        // them.
        binding.offersRecyclerView.layoutManager?.onRestoreInstanceState(
            bytes.unmarshall(
                LinearLayoutManager.SavedState.CREATOR
            )
        )
    }

    override fun showDeals(offerList: List<DealOffer>, totalCount: Int) {
        controller.update {
            // An empty offerList still shows the mode button with totalCount, but the deal cards
            // are hidden.
            isFavoritesEnabled = true
            showChangeListModeButton(totalCount, presenter::onListModeChanged)

            if (offerList.isNotEmpty()) {
                showDeals(offerList)
            } else {
                hideDeals()
            }
        }
    }

    override fun setDealCardMode(dealCardMode: DealCardMode) {
        controller.update {
            this.dealCardMode = dealCardMode
        }
    }

    override fun onScrollToTopPressed(): Boolean {
        val firstItem =
            (binding.offersRecyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        // A null position from a non-linear manager also counts as not at top. For example, with
        // item 5 first visible it scrolls and returns true, while at item 0 it returns false so
        // the press is left unhandled.
        if (firstItem != 0) {
            binding.offersRecyclerView.scrollToTop()
            return true
        }
        return false
    }
}
