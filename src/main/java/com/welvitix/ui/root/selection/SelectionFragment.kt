/*
 * Runs the screen for one deal selection, passed in the fragment arguments under "data". The
 * presenter calls the view methods here, and they forward changes to a SelectionController, which
 * draws the list in the recycler view, and to the swipe-refresh and error layouts. User actions
 * from the toolbar, buttons, list and scroll go back to presenter methods. The controller and the
 * load-more listener are built once per fragment instance and reused each time the view is
 * recreated. The dark status bar set in onCreateView is reset in onDestroyView.
 */
package com.welvitix.ui.root.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.R
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.model.selection.SelectionDataModel
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.navigation.BackButtonListener
import com.welvitix.core.navigation.ScrollToTopListener
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.applyDarkStatusBar
import com.welvitix.core.tools.applyDefaultStatusBar
import com.welvitix.core.tools.scrollToTop
import com.welvitix.core.tools.update
import com.welvitix.databinding.FragmentSelectionBinding
import com.welvitix.ui.base.BaseTabFragment

class SelectionFragment : BaseTabFragment<SelectionView, SelectionPresenter>(),
	SelectionView,
	ScrollToTopListener,
	BackButtonListener {

	private lateinit var binding: FragmentSelectionBinding

	private lateinit var controller: SelectionController

	private lateinit var loadMoreScrollListener: LoadMoreScrollListener

	/**
	 * Builds the presenter from a Dagger component; a missing or null "data" argument throws
	 * BadParamsException before any presenter exists.
	 */
	override fun createPresenter() = DaggerSelectionComponent.builder()
		.view(this)
		.router(appComponent.router)
		.useCasesComponent(useCasesComponent)
		.selection(arguments?.get("data") as Selection? ?: throw BadParamsException("data is missing or null!"))
		.build()
		.presenter

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentSelectionBinding.inflate(layoutInflater)

		requireActivity().applyDarkStatusBar()

		return binding.root
	}

	override fun onDestroyView() {
		requireActivity().applyDefaultStatusBar()

		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// These fields outlive onDestroyView, so a recreated view is attached to the same
		// controller and listener and keeps their state.
		if (!::controller.isInitialized) {
			controller = SelectionController(
				context = requireContext(),
				dealClickListener = presenter::onDealClicked,
				dealFavoritesClickListener = presenter::onLikeClick,
				changeModeListener = presenter::onCardModeChanged,
				onSortBtnClick = presenter::onSortBtnClick
			)

			// No next-page request is made while a page error is shown; that retry goes through
			// onReloadPage instead.
			loadMoreScrollListener = LoadMoreScrollListener { if(!controller.isErrorShown()) presenter.onScrollToNextPage() }
		}

		with(binding) {
			with(recyclerView) {
				setController(controller)
				addOnScrollListener(loadMoreScrollListener)
			}

			with(toolbar) {
				val iconColor = ContextCompat.getColor(toolbar.context, android.R.color.white)
				// mutate() lets the white tint apply to this icon alone, not to other users of the
				// same drawable resource.
				navigationIcon = ContextCompat.getDrawable(
					toolbar.context,
					R.drawable.ic_back_arrow
				)?.mutate()?.apply { setTint(iconColor) }
				setNavigationOnClickListener { presenter.onBackClicked() }
			}

			qrCodeButton.setOnClickListener { presenter.onQrClicked() }
			mapButton.setOnClickListener { presenter.onMapClicked() }

			refreshLayout.setColorSchemeColors(
				ContextCompat.getColor(
					refreshLayout.context,
					R.color.colorAccent
				)
			)
			refreshLayout.setOnRefreshListener { presenter.onRefresh() }
		}

		super.onViewCreated(view, savedInstanceState)
	}

	override fun onBackPressed(): Boolean {
		presenter.onBackClicked()
		// The press is always reported as handled, and the presenter decides where to navigate.
		return true
	}

	override fun onScrollToTopPressed(): Boolean {
		with(binding) {
			appBarLayout.setExpanded(true, true)
			// Despite the name, this is true when the first visible item is not at position 0, or
			// when the layout manager is not a LinearLayoutManager. For example, first visible
			// item 7 scrolls up and returns true, while item 0 returns false after only expanding
			// the app bar.
			val topSmallerThanThreshold = (recyclerView.layoutManager as? LinearLayoutManager)
				?.findFirstVisibleItemPosition()?.let { it != 0 } ?: true
			if (topSmallerThanThreshold) {
				recyclerView.scrollToTop()
				return true
			}
		}
		return false
	}

	override fun showLoading() {
		// Pull-to-refresh stays off while the list loads and is turned back on in hideLoading.
		binding.refreshLayout.isEnabled = false
		controller.update {
			showLoading()
		}
	}

	override fun hideLoading() {
		binding.refreshLayout.isEnabled = true
		// Tells the load-more listener that the load has ended.
		loadMoreScrollListener.loadingStopped()
		controller.update { hideLoading() }
	}

	override fun showRefresh() {
		binding.refreshLayout.isRefreshing = true
	}

	override fun hideRefresh() {
		binding.refreshLayout.isRefreshing = false
	}

	override fun showErrorOnLoadScreen() {
		// A full-screen error whose retry calls onReload, unlike showErrorOnLoadPage, which puts
		// the error inside the list with onReloadPage as retry.
		binding.errorLayout.show(presenter::onReload)
	}

	override fun showErrorOnLoadPage() {
		controller.update {
			showError(presenter::onReloadPage)
		}
	}

	override fun showImage(imageUrl: String) {
		// A blank URL falls back to a fixed default banner image.
		GlideApp.with(this)
			.load(if (imageUrl.isBlank()) "https://static.example/img/banners/banner.png" else imageUrl)
			.into(binding.imageView)
	}

	override fun showSelection(selection: SelectionDataModel) {
		controller.update {
			showTitle(selection.title)
			showDescription(selection.description)
			showTotalCount(selection.totalCount)
			setFavoritesEnabled(selection.isFavoritesEnabled)
			showDeals(selection.deals)
		}
	}

	override fun hideSelection() {
		// Clears the full-screen error and every section of the list, leaving an empty screen.
		binding.errorLayout.hide()
		controller.update {
			hideDeals()
			hideTitle()
			hideDescription()
			hideTotalCount()
			hideLoading()
			hideError()
		}
	}

	override fun hideError() {
		binding.errorLayout.hide()

		controller.update {
			hideError()
		}
	}

	override fun setDealCardMode(dealCardMode: DealCardMode) {
		controller.update { setDealCardMode(dealCardMode) }
	}

	override fun updateScreen() {
		controller.update()
	}

	override fun showSortingButton(withBadge: Boolean) {
		controller.update {
			// The sort button stays in the list, and only its badge is switched on or off.
			if (withBadge) {
				showSortBadge()
			} else {
				hideSortBadge()
			}
		}
	}
}
