/*
 * Shows a Google map with a search toolbar and filter button, and passes user actions and camera
 * moves to MapPresenter. Navigation arguments go into a Bundle in newInstance and are read back
 * with the same keys in createPresenter, which passes them to the Dagger factory. The presenter
 * calls back through the MapView methods to set the query, hint and markers and to draw the
 * distance circle. The camera idle listener is attached once per map and reset when the view is
 * destroyed.
 */
package com.welvitix.ui.map.coords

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
import com.welvitix.core.tools.KeyboardUtil
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.setTextSize
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.map.base.BaseMapFragment
import com.welvitix.ui.root.RootActivity
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

class MapFragment : BaseMapFragment<MapView, MapPresenter>(), MapView {

    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that creates the
     * fragment, normally the main thread.
     */
    private val handler = Handler()
    private lateinit var searchAutoComplete: AutoCompleteTextView
    private var isMapIdleListenerInited = false
    /**
     * Holds the circle last drawn by showMaxDistanceCircle, so the next call can remove it and
     * only one circle shows at a time.
     */
    private var lastMaxDistanceCircle: Circle? = null

    /**
     * Each key must match the one used in newInstance, or the value arrives as null. The deal list
     * was stored as an ArrayList, which is why casting it back to List works.
     */
    override fun createPresenter(): MapPresenter =
        DaggerMapComponent.factory()
            .create(
                view = this,
                screen = arguments?.get("screen") as Screen?,
                query = arguments?.get("query") as String?,
                filter = arguments?.get("filter") as String?,
                maxDistance = arguments?.get("max_distance") as Int?,
                selectedHotelFilters = arguments?.get("selected_filters") as SelectedHotelFilters?,
                dealOffers = arguments?.get("deal_offers_and_search") as List<DealOffer>?,
                router = appComponent.router,
                useCasesComponent = useCasesComponent as UseCasesComponent
            ).getPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the search view has no close button, the safe call skips the listener and no error is
        // thrown.
        binding.toolbarMapSearchContainer.searchView.findViewById<View>(R.id.search_close_btn)?.apply {
            setOnClickListener {
                presenter.onSearchClearClick()
            }
        }
        searchAutoComplete =
            binding.toolbarMapSearchContainer.searchView.findViewById(R.id.search_src_text)

        // Posting runs after the current message finishes, so the cursor moves to the start of the
        // text once the view has taken its contents.
        handler.post {
            searchAutoComplete.setSelection(0)
        }
        binding.toolbarMapSearchContainer.searchView.setTextSize(
            Resources.dimen(
                requireContext(),
                R.dimen.search_view_text_size
            )
        )
        binding.toolbarMapSearchContainer.root.visibility = View.VISIBLE
        initActionBar(binding.toolbarMapSearchContainer.searchToolbar)
        addSearchToToolbar()
        binding.toolbarMapSearchContainer.filterButton.setOnClickListenerWithDebounce {
            presenter.onFiltersClick()
        }
        // Every toolbar view is wired up before the base class's onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.toolbarMapSearchContainer.searchView.clearFocus()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            KeyboardUtil.hideKeyboard(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view gets a new map, which needs its own camera idle listener.
        isMapIdleListenerInited = false
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun setupCameraIdleListeners() {
        // The flag makes sure the camera idle listener is attached only once per map, even if
        // this is called again.
        if (!isMapIdleListenerInited) {
            isMapIdleListenerInited = true
            googleMap.setOnCameraIdleListener {
                // The zoom is cut down to an integer, so 14.7 is passed as 14. The visible region
                // is passed along with it.
                presenter.onCameraIdle(
                    googleMap.projection.visibleRegion,
                    googleMap.cameraPosition.zoom.toInt()
                )
                // Lets the cluster manager re-cluster markers for the new camera position. Nothing
                // happens if clusterManager is null.
                clusterManager?.onCameraIdle()
            }
        }
    }

    override fun hideSearch() {
        binding.toolbarMapSearchContainer.searchToolbar.visibility = View.GONE
    }

    override fun showFilterButton() {
        binding.toolbarMapSearchContainer.filterButton.visibility = View.VISIBLE
    }

    /**
     * A null query leaves the current text alone, but the cursor is still moved to the start.
     */
    override fun showSearchQuery(query: String?) {
        query?.let {
            binding.toolbarMapSearchContainer.searchView.setQuery(it, false)
        }
        handler.post {
            searchAutoComplete.setSelection(0)
        }
    }

    override fun showSearchHint(hint: String?) {
        hint?.let {
            binding.toolbarMapSearchContainer.searchView.queryHint = it
        } ?: try {
            binding.toolbarMapSearchContainer.searchView.queryHint = getString(R.string.map_search_on_map)
        } catch (e: Exception) {
            binding.toolbarMapSearchContainer.searchView.queryHint = "Поиск на карте"
        }
        handler.post {
            searchAutoComplete.setSelection(0)
        }
    }

    override fun showSearchHint(hintResource: Int) {
        binding.toolbarMapSearchContainer.searchView.queryHint = getString(hintResource)
        handler.post {
            searchAutoComplete.setSelection(0)
        }
    }

    override fun hideAllMarkers() {
        // Removes only the cluster items. The distance circle is a separate map object and stays
        // on the map.
        clusterManager?.clearItems()
    }

    override fun showMaxDistanceCircle(location: Coordinates, maxDistance: Int) {
        // Removes the previous circle before the new one is added, so calling this again replaces
        // the circle rather than stacking one on another.
        lastMaxDistanceCircle?.remove()
        lastMaxDistanceCircle =
            googleMap.addCircle(
                CircleOptions()
                    .center(
                        LatLng(
                            location.latitude.toDouble(),
                            location.longitude.toDouble()
                        )
                    )
                    .radius(maxDistance.toDouble())
                    .fillColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.map_max_distance_circle_background
                        )
                    )
                    .strokeColor(Color.TRANSPARENT)
                    .strokeWidth(0f)
            )
    }

    private fun addSearchToToolbar() {
        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Search settings come from RootActivity's entry in the SearchManager, not from this
        // fragment.
        val searchableInfo =
            searchManager.getSearchableInfo(ComponentName(requireActivity().applicationContext, RootActivity::class.java))
        binding.toolbarMapSearchContainer.apply {
            searchView.setSearchableInfo(searchableInfo)
            // Clearing focus is posted so it runs after the view is laid out. The isAdded check
            // skips it if the fragment has been detached in the meantime.
            searchView.post {
                if (isAdded) {
                    searchView.clearFocus()
                }
            }
            searchView.setOnQueryTextFocusChangeListener(focusChangeListener)
        }
    }

    override fun showTitle(stringResource: Int) {}

    override fun showTitle(title: String) {}

    /**
     * This property is initialized when the fragment is constructed, so it is already set when
     * addSearchToToolbar registers it.
     */
    private var focusChangeListener: View.OnFocusChangeListener? =
        View.OnFocusChangeListener { view, hasFocus ->
            // When focus changed
            if (hasFocus) {
                // When the field gains focus, the presenter receives the map search string. Losing
                // focus does nothing.
                presenter.onSearchClick(requireContext().getString(R.string.map_search_on_map))
            }
        }

    companion object {
        fun newInstance(
            screen: Screen? = null,
            dealList: List<DealOffer>? = null,
            query: String? = null,
            selectedHotelFilters: SelectedHotelFilters? = null,
            filter: String? = null,
            maxDistance: Int? = null,
        ): MapFragment {
            // The list is copied into an ArrayList so the Bundle can store it. Every argument may
            // be null, and a null value is stored under its key as null.
            val args = bundleOf(
                "screen" to screen,
                "deal_offers_and_search" to dealList?.let { ArrayList(it) },
                "query" to query,
                "selected_filters" to selectedHotelFilters,
                "filter" to filter,
                "max_distance" to maxDistance,
            )

            return MapFragment().apply { arguments = args }
        }
    }
}
