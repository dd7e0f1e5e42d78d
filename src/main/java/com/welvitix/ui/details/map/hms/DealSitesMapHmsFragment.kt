/*
 * Shows a deal's sites as clustered markers on an HMS map and serves as the view that its
 * presenter drives through the DealSitesMapHmsView methods. The presenter is built from the
 * fragment arguments that newInstance writes. The map arrives later through onMapReady, which
 * creates the cluster manager, configures the map and only then notifies the presenter. The
 * map-using methods therefore depend on being called after that point. Camera moves go through
 * moveToPoint, which uses a fixed zoom, or moveToBounds, which uses padded bounds, either
 * instantly or animated. Location permission, GPS activation and a settings alert are handled here
 * as callbacks that the presenter requests.
 */
package com.welvitix.ui.details.map.hms

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.requiredgeopermission.RequiredGeoPermission
import com.welvitix.core.tools.applyDarkStatusBar
import com.welvitix.core.tools.applyDefaultStatusBar
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.core.tools.GpsUtils
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.R
import com.welvitix.databinding.FragmentDealDetailsSiteMapBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.map.MapGpsListener
import com.welvitix.ui.map.hms.clustering.CustomMarkerHms
import com.welvitix.ui.map.viewmodel.toLatLngHms
import com.huawei.clustering.Cluster
import com.huawei.clustering.ClusterManager
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds

class DealSitesMapHmsFragment : BasePresenterFragment<DealSitesMapHmsPresenter>(), DealSitesMapHmsView,
        OnMapReadyCallback, MapGpsListener {

    private lateinit var binding: FragmentDealDetailsSiteMapBinding
    private lateinit var clusterManager: ClusterManager<CustomMarkerHms>
    private lateinit var map: HuaweiMap
    /**
     * Main-looper handler that showSites uses to defer its first camera move to a later UI-thread
     * message, after the marker items have been added.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built lazily because requireContext needs the fragment attached. Its open-settings action is
     * routed to the presenter.
     */
    private val requiredGeoPermissionAlert: RequiredGeoPermission by lazy {
        RequiredGeoPermission(requireContext())
                .apply {
                    setOnOpenSettingClick {
                        presenter.toDetailsSettings()
                    }
                }
    }

    /**
     * Reads the three arguments under the same keys that newInstance writes. The casts fail if
     * those arguments are absent, and only the selected site id may be null.
     */
    override fun createPresenter(): DealSitesMapHmsPresenter {
        return DaggerDealSitesMapHmsComponent.builder()
                .view(this)
                .dealsNavigationData(requireArguments().getSerializable("navigation_data") as DealsNavigationData)
                .dealOffer(requireArguments().getSerializable("dealOffer") as DealOffer)
                .selectedSiteId(requireArguments().getSerializable("selected_site_id") as String?)
                .useCasesComponent(useCasesComponent as UseCasesComponent)
                .router(appComponent.router)
                .build()
                .createPresenter()
    }

    /**
     * The dark status bar applied here is reset to the default in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDealDetailsSiteMapBinding.inflate(layoutInflater)
            .also { requireActivity().applyDarkStatusBar() }
        return binding.root
    }

    override fun onDestroyView() {
        requireActivity().applyDefaultStatusBar()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        MapsInitializer.setApiKey("YOUR_HMS_MAP_API_KEY");

        // After recreation the child fragment manager restores the map fragment, so it is reused
        // here instead of a second one being added.
        val restoredMapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment
        val mapFragment = restoredMapFragment
                ?: SupportMapFragment.newInstance(HuaweiMapOptions().zoomControlsEnabled(true));

        // A new map fragment is added as a child before getMapAsync, and onMapReady arrives later.
        // Any code touching the map field must wait for that callback.
        if (restoredMapFragment == null) {
            childFragmentManager.beginTransaction().add(R.id.map_fragment, mapFragment).commit();
        }

        // Both a restored and a new map fragment report back to this fragment's onMapReady.
        mapFragment.getMapAsync(this)

        initActionBar(binding.toolbarGradient.toolbar)

        binding.toolbarGradient.toolbar.setTitle(R.string.deal_sites_map_title)

        super.onViewCreated(view, savedInstanceState)
        // The zoom buttons act on the map field, which onMapReady assigns, and animate one zoom
        // step per tap.
        binding.zoomInButton.setOnClickListenerWithDebounce {
            map.animateCamera(CameraUpdateFactory.zoomIn())
        }
        binding.zoomOutButton.setOnClickListenerWithDebounce {
            map.animateCamera(CameraUpdateFactory.zoomOut())
        }
        binding.myLocationButton.setOnClickListenerWithDebounce {
            presenter.myLocationClicked()
        }
        binding.buyButton.setOnClickListenerWithDebounce {
            presenter.onBuyClicked()
        }
    }

    override fun showMapControls() {
        binding.mapControlsLayout.visibility = View.VISIBLE
    }

    /**
     * Returns true only when fine location is granted, so coarse location alone yields false.
     */
    override fun checkLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses the fragment's requestPermissions, so the result returns to this fragment with the
     * presenter's request code.
     */
    override fun requestLocationPermission(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
    }

    override fun showLocationLoading(show: Boolean) {
        binding.myLocationButton.showLoading(show)
    }

    /**
     * Asks GpsUtils to turn GPS on, passing 142 as its second argument. The success lambda goes
     * through onGpsEnabled, which forwards to the presenter.
     */
    override fun checkGspEnabled() {
        GpsUtils(requireActivity()).turnGPSOn({
            onGpsEnabled()
        }, 142)
    }

    override fun moveCameraToPosition(coordinates: Coordinates) {
        moveToPoint(coordinates.toLatLngHms(), true)
    }

    /**
     * The order matters. The cluster manager must exist before setupHuaweiMap installs the
     * camera-idle listener that calls it, and both must be ready before presenter.onMapReady,
     * which may then call showSites or the camera methods.
     */
    override fun onMapReady(map: HuaweiMap) {
        this.map = map
        setupClusterManager()
        setupHuaweiMap(map)
        presenter.onMapReady()
    }

    override fun showBuyBtnText(text: Int, finalPrice: Int) {
        binding.buyButton.text = requireContext().getString(text, finalPrice)
    }

    /**
     * An empty list throws. Otherwise the items are added and the camera move is posted to run
     * after the current message. With a selected id, the camera jumps to the matching site at zoom
     * 17; an id that matches no site leaves the camera where it is. Without an id, the bounds
     * cover all sites. For example, sites at (50,30) and (51,31) give a box from (50,30) to
     * (51,31), which moveToBounds then pads.
     */
    override fun showSites(sites: List<CustomMarkerHms>, selectedSiteId: String?) {
        if (sites.isEmpty()) throw IllegalArgumentException("sites array cant be empty")
        clusterManager.addItems(sites)
        handler.post {
            if (selectedSiteId != null) {
                val site = sites.firstOrNull { it.dealSite.site.id == selectedSiteId }
                site?.let { moveToPoint(it.position, false) }
            } else {
                val bounds = LatLngBounds.builder().apply { sites.forEach { include(it.position) } }
                moveToBounds(bounds.build(), false)
            }
        }
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows the user's location dot but keeps the built-in button hidden, because the layout
     * supplies its own location button.
     */
    override fun showUserLocationPoint() {
        map.isMyLocationEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = false
    }

    override fun buyButtonEnabled(isShow: Boolean) {
        binding.buyButton.isEnabled = isShow
    }

    /**
     * A single item goes to moveToPoint at zoom 17, since one point gives bounds with no extent.
     * Several items are fitted as bounds. An empty collection moves nothing, but clustering still
     * runs if it is requested.
     */
    override fun moveCameraToPositionWithClusterBounds(
        items: Collection<CustomMarkerHms>,
        isNeedClustering: Boolean,
        withAnimation: Boolean
    ) {
        if (items.size == 1) {
            moveToPoint(items.first().position, withAnimation)
        } else if (items.isNotEmpty()) {
            val bounds = LatLngBounds.builder().apply { items.forEach { include(it.position) } }
            moveToBounds(bounds.build(), withAnimation)
        }
        if (isNeedClustering) clusterManager.cluster()
    }

    override fun onGpsEnabled() {
        presenter.onGpsEnabled()
    }

    /**
     * Returning true from both callbacks consumes the click. Single markers do nothing further,
     * while a cluster click passes the cluster to the presenter.
     */
    private fun setupClusterManager() {
        clusterManager = ClusterManager<CustomMarkerHms>(requireContext(), map).apply {
            setCallbacks(object : ClusterManager.Callbacks<CustomMarkerHms> {
                override fun onClusterItemClick(p0: CustomMarkerHms): Boolean {
                    return true
                }

                override fun onClusterClick(p0: Cluster<CustomMarkerHms>): Boolean {
                    presenter.onClusterClick(p0)
                    return true
                }
            })
        }
    }

    /**
     * The zoom cap equals the zoom that moveToPoint uses, so a jump to a point lands at the
     * deepest allowed level. The top and bottom padding keep markers clear of the toolbar gradient
     * and the bottom area. The idle listener lets the cluster manager regroup markers after each
     * camera movement. The built-in controls are off because the layout provides the zoom and
     * location buttons.
     */
    private fun setupHuaweiMap(huaweiMap: HuaweiMap) {

        huaweiMap.setMaxZoomPreference(MAX_ZOOM_LEVEL);

        val topPadding: Int = Resources.dimen(requireContext(), R.dimen.map_gradient_height);
        val bottomPadding: Int = Resources.dimen(requireContext(), R.dimen.map_bottom_padding);

        huaweiMap.setPadding(0, topPadding, 0, bottomPadding);
        huaweiMap.setOnCameraIdleListener {
            clusterManager.onCameraIdle();
        }

        //--- UiSettings
        val uiSettings = huaweiMap.uiSettings

        uiSettings.isZoomControlsEnabled = false;
        uiSettings.isCompassEnabled = false;
        uiSettings.isMapToolbarEnabled = false;
        uiSettings.isMyLocationButtonEnabled = false;

        huaweiMap.isMyLocationEnabled = false

    }

    /**
     * Fits the bounds inside the map with map_bounds_padding on every side, then either animates
     * or jumps, depending on the flag.
     */
    private fun moveToBounds(bounds: LatLngBounds, withAnimation: Boolean) {
        val padding: Int = Resources.dimen(requireContext(), R.dimen.map_bounds_padding)
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        if (withAnimation)
            map.animateCamera(cameraUpdate)
        else
            map.moveCamera(cameraUpdate)
    }

    /**
     * Always centres at MAX_ZOOM_LEVEL, regardless of the current zoom.
     */
    private fun moveToPoint(point: LatLng, withAnimation: Boolean) {
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(point, MAX_ZOOM_LEVEL)
        if (withAnimation)
            map.animateCamera(cameraUpdate)
        else
            map.moveCamera(cameraUpdate)
    }

    /**
     * The isShowing check keeps a repeated denial from showing the alert again while it is already
     * visible.
     */
    override fun showGeoAccessDenied() {
        if (!requiredGeoPermissionAlert.isShowing) {
            requiredGeoPermissionAlert.show()
        }
    }

    override fun hideGeoAccessDenied() {
        requiredGeoPermissionAlert.hide()
    }

    /**
     * The activity's rationale check returns true after an earlier denial that still allows asking
     * again. It returns false before any request or once the user has chosen not to be asked
     * again.
     */
    override fun askAgainGeoPermissionSelected(): Boolean {

        val perm = requireActivity().shouldShowRequestPermissionRationale(
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        return perm

    }

    companion object {

        /**
         * Serves both as the map's zoom cap and as the zoom for every point move.
         */
        private const val MAX_ZOOM_LEVEL = 17f

        /**
         * Stores the arguments under the keys that createPresenter reads back with
         * getSerializable. selectedSiteId may be null, in which case showSites fits all sites
         * instead.
         */
        fun newInstance(
            dealOffer: DealOffer,
            selectedSiteId: String?,
            dealsNavigationData: DealsNavigationData
        ): DealSitesMapHmsFragment {
            return DealSitesMapHmsFragment().apply {
                arguments = bundleOf(
                    "dealOffer" to dealOffer,
                    "selected_site_id" to selectedSiteId,
                    "navigation_data" to dealsNavigationData
                )
            }
        }
    }
}
