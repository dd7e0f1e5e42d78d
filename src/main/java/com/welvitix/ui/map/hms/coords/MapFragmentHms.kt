/*
 * Shows a map screen with a search toolbar and filter button, and forwards user and camera events
 * to MapPresenterHms, which calls back through MapViewHms. newInstance packs the navigation
 * arguments into the fragment's Bundle under the companion keys, and createPresenter reads them
 * back by the same keys to build the Dagger component. Search widgets are wired in onViewCreated
 * before the base class setup runs. The camera-idle listener is attached once per view and reports
 * the visible region and whole-number zoom. Only one max-distance circle exists at a time; each
 * new one replaces the last.
 */
package com.welvitix.ui.map.hms.coords

import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.welvitix.R
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.core.tools.dimen
import com.welvitix.core.tools.hideKeyboard
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.core.tools.setTextSize
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.map.hms.base.BaseMapFragmentHms
import com.welvitix.ui.root.RootActivity
import com.huawei.hms.maps.model.Circle
import com.huawei.hms.maps.model.CircleOptions
import com.huawei.hms.maps.model.LatLng

class MapFragmentHms :
    BaseMapFragmentHms<MapViewHms, MapPresenterHms>(),
    MapViewHms {

    /**
     * Gaining focus in the search field notifies the presenter, passing the default search text;
     * the listener is detached in onDestroyView.
     */
    private var focusChangeListener: View.OnFocusChangeListener? =
        View.OnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                presenter.onSearchClick(requireContext().getString(R.string.map_search_on_map))
            }
        }

    private lateinit var searchAutoComplete: AutoCompleteTextView
    /**
     * A Handler built without a Looper uses the constructing thread's looper. Posting
     * setSelection(0) to it runs the call after the field has taken its new text.
     */
    private val handler = Handler()
    private var lastMaxDistanceCircle: Circle? = null

    /**
     * The cast to List<DealOffer> is unchecked because the Bundle holds an ArrayList whose element
     * type is erased; absent keys yield null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createPresenter(): MapPresenterHms {
        return DaggerMapComponentHms.factory().create(
            view = this,
            screen = arguments?.get(KEY_SCREEN) as Screen?,
            query = arguments?.get(KEY_QUERY) as String?,
            filter = arguments?.get(KEY_FILTER) as String?,
            maxDistance = arguments?.get(KEY_MAX_DISTANCE) as Int?,
            selectedHotelFilters = arguments?.get(KEY_SELECTED_FILTERS) as SelectedHotelFilters?,
            dealOffers = arguments?.get(KEY_DEAL) as List<DealOffer>?,
            router = appComponent.router,
            useCasesComponent = useCasesComponent as UseCasesComponent
        ).getPresenter()
    }

    /**
     * Title requests from the presenter have no effect on this screen.
     */
    override fun showTitle(stringResource: Int) {}

    override fun showTitle(title: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarMapSearchContainer.searchView
            .apply {
                // The close button lookup may return null, hence the safe call; clearing is handed
                // to the presenter.
                findViewById<View?>(R.id.search_close_btn)?.setOnClickListener {
                    presenter.onSearchClearClick()
                }
                // The lateinit field is set here, so any posted setSelection call that runs before
                // onViewCreated would throw.
                searchAutoComplete = findViewById(androidx.appcompat.R.id.search_src_text)
                // Keep the beginning of the text visible in the search field
                handler.post { searchAutoComplete.setSelection(0) }
            }
            .apply {
                setTextSize(
                    requireContext().dimen(R.dimen.search_view_text_size)
                )
            }

        binding.toolbarMapSearchContainer.root.visibility = View.VISIBLE

        val searchToolbar = binding.toolbarMapSearchContainer.searchToolbar
        initActionBar(searchToolbar)

        addSearchToToolbar()

        binding.toolbarMapSearchContainer.filterButton.setOnClickListenerWithDebounce { presenter.onFiltersClick() }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Dropping focus on resume avoids firing focusChangeListener, and with it onSearchClick,
        // just from returning to the screen.
        binding.toolbarMapSearchContainer.searchView.clearFocus()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The keyboard is hidden whenever the fragment becomes visible again.
            activity.hideKeyboard()
        }
    }

    override fun onDestroyView() {
        binding.toolbarMapSearchContainer.searchView.setOnQueryTextFocusChangeListener(null)
        super.onDestroyView()
        // Resetting the flag lets the next view's map get its own idle listener.
        isMapIdleListenerInited = false
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private var isMapIdleListenerInited = false

    /**
     * The flag keeps repeated calls from stacking work; only the first call per view attaches the
     * listener.
     */
    override fun setupCameraIdleListeners() {
        if(!isMapIdleListenerInited){
            isMapIdleListenerInited = true
            huaweiMap.setOnCameraIdleListener {
                val visibleRegion = huaweiMap.getProjection().getVisibleRegion()
                val cameraPosition = huaweiMap.getCameraPosition()
                val zoom = cameraPosition.zoom
                // Zoom is truncated, so 14.7 reaches the presenter as 14; re-clustering follows
                // each camera stop.
                presenter.onCameraIdle(visibleRegion, zoom.toInt())
                clusterManager?.cluster()
            }
        }
    }

    override fun hideSearch() {
        binding.toolbarMapSearchContainer.searchToolbar.visibility = View.GONE
    }

    override fun showFilterButton() {
        binding.toolbarMapSearchContainer.filterButton.visibility = View.VISIBLE
    }

    override fun showSearchQuery(query: String?) {
        // A null query leaves the current text as is; passing false sets the text without
        // submitting it.
        query?.let { binding.toolbarMapSearchContainer.searchView.setQuery(query, false) }
        handler.post { searchAutoComplete.setSelection(0) }
    }

    override fun showSearchHint(hint: String?) {
        // A null hint falls back to the default search-on-map string.
        if (hint == null) {
            binding.toolbarMapSearchContainer.searchView.queryHint = getString(R.string.map_search_on_map)
        } else {
            binding.toolbarMapSearchContainer.searchView.queryHint = hint
        }
        handler.post { searchAutoComplete.setSelection(0) }
    }

    override fun showSearchHint(hintResource: Int) {
        binding.toolbarMapSearchContainer.searchView.queryHint = getString(hintResource)
        handler.post { searchAutoComplete.setSelection(0) }
    }

    override fun hideAllMarkers(){
        clusterManager?.clearItems()
    }

    override fun showMaxDistanceCircle(location: Coordinates, maxDistance: Int) {
        // Removing the previous circle first keeps a single overlay; without it, circles would
        // pile up on each call.
        lastMaxDistanceCircle?.remove()
        huaweiMap.addCircle(
            CircleOptions()
                .center(LatLng(location.latitude.toDouble(), location.longitude.toDouble()))
                .radius(maxDistance.toDouble())
                .fillColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.map_max_distance_circle_background
                ))
                .strokeColor(Color.TRANSPARENT)
                .strokeWidth(0F)
        ).let {
            lastMaxDistanceCircle = it
        }
    }

    private fun addSearchToToolbar() {
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The searchable configuration is taken from RootActivity, so searches from this field go
        // to that activity.
        val searchableInfo = searchManager.getSearchableInfo(
            ComponentName(requireActivity().applicationContext, RootActivity::class.java))

        binding.toolbarMapSearchContainer.apply {
            searchView.setSearchableInfo(searchableInfo)

            // Focus is cleared after the view has been laid out; the isAdded check skips this if
            // the fragment has already been detached.
            searchView.post {
                if (isAdded) {
                    searchView.clearFocus()
                }
            }

            searchView.setOnQueryTextFocusChangeListener(focusChangeListener)
        }
    }

    companion object {
        private const val KEY_SCREEN = "screen"
        private const val KEY_DEAL = "deal_offers_and_search"
        private const val KEY_QUERY = "query"
        private const val KEY_SELECTED_FILTERS = "selected_filters"
        private const val KEY_FILTER = "filter"
        private const val KEY_MAX_DISTANCE = "max_distance"

        fun newInstance(
            screen: Screen? = null,
            dealList: List<DealOffer>? = null,
            query: String? = null,
            selectedHotelFilters: SelectedHotelFilters? = null,
            filter: String? = null,
            maxDistance: Int? = null
        ) = MapFragmentHms().apply {
            // Null arguments are stored as null entries and read back as null. The deal list is
            // copied into an ArrayList, a type bundleOf can store.
            arguments = bundleOf(
                KEY_SCREEN to screen,
                KEY_DEAL to dealList?.let { ArrayList(it) },
                KEY_QUERY to query,
                KEY_SELECTED_FILTERS to selectedHotelFilters,
                KEY_FILTER to filter,
                KEY_MAX_DISTANCE to maxDistance
            )
        }
    }
}
