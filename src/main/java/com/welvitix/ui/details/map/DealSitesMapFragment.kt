/*
 * Shows a deal's sites as clustered markers on a Google map and forwards taps, location and
 * permission events to a presenter that drives the screen back through the view methods.
 * newInstance packs the offer, an optional selected site id and navigation data into arguments,
 * and createPresenter reads them back under the same keys. onViewCreated attaches or reuses a
 * child SupportMapFragment and requests the map. onMapReady stores the map, builds the cluster
 * manager, configures the map and only then notifies the presenter, so the camera and marker
 * methods rely on that call having run first.
 */
package com.welvitix.ui.details.map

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
import com.welvitix.R
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.requiredgeopermission.RequiredGeoPermission
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.core.tools.GpsUtils
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.applyDarkStatusBar
import com.welvitix.core.tools.applyDefaultStatusBar
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.FragmentDealDetailsSiteMapBinding
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.map.MapGpsListener
import com.welvitix.ui.map.clustering.CustomMapRenderer
import com.welvitix.ui.map.clustering.CustomMarker
import com.welvitix.ui.map.viewmodel.toLatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager

class DealSitesMapFragment : BasePresenterFragment<DealSitesMapPresenter>(), DealSitesMapView,
    OnMapReadyCallback,
    MapGpsListener {
    /**
     * Assigned only in onMapReady; every camera helper and zoom button reads it.
     */
    private lateinit var map: GoogleMap
    private lateinit var binding: FragmentDealDetailsSiteMapBinding
    /**
     * Main-thread handler used by showSites to run the first camera move on a later message-loop
     * pass instead of inline.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Lazy because requireContext needs an attached fragment; the dialog is built on first show or
     * hide, and its settings action goes to the presenter.
     */
    private val requiredGeoPermissionAlert: RequiredGeoPermission by lazy {
        RequiredGeoPermission(requireContext()).apply {
            setOnOpenSettingClick {
                presenter.toDetailsSettings()
            }
        }
    }

    companion object {

        /**
         * Serves both as the map's zoom cap and as the zoom used for every single-point camera
         * move.
         */
        private const val MAX_ZOOM_LEVEL = 17f

        fun newInstance(
            dealOffer: DealOffer,
            selectedSiteId: String?,
            dealsNavigationData: DealsNavigationData
        ) =
                DealSitesMapFragment().apply {
                    // These keys must match the ones createPresenter reads; selected_site_id may
                    // be null.
                    arguments = bundleOf(
                        "dealOffer" to dealOffer,
                        "selected_site_id" to selectedSiteId,
                        "navigation_data" to dealsNavigationData
                    )
                }
    }

    /**
     * Each argument is cast back to its type; a missing offer or navigation data fails the cast,
     * while a null site id passes as String?.
     */
    override fun createPresenter(): DealSitesMapPresenter =
            DaggerDealSitesMapComponent.builder()
                .view(this)
                .dealsNavigationData(requireArguments().getSerializable("navigation_data") as DealsNavigationData)
                .dealOffer(requireArguments().getSerializable("dealOffer") as DealOffer)
                .selectedSiteId(requireArguments().getSerializable("selected_site_id") as String?)
                .useCasesComponent(useCasesComponent as UseCasesComponent)
                .router(appComponent.router)
                .build()
                .createPresenter()

    /**
     * Built in setupClusterManager, which needs the map, so it exists only after onMapReady.
     */
    private lateinit var clusterManager: ClusterManager<CustomMarker>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDealDetailsSiteMapBinding.inflate(layoutInflater)
        // Paired with applyDefaultStatusBar in onDestroyView, which restores the bar when the view
        // goes away.
        requireActivity().applyDarkStatusBar()
        return binding.root
    }

    override fun onDestroyView() {
        requireActivity().applyDefaultStatusBar()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the child fragment manager restores the old map fragment, so it is
        // reused rather than stacking a second one in the same container.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment
            ?: SupportMapFragment.newInstance(
                GoogleMapOptions().zoomControlsEnabled(true)
            ).also {
                childFragmentManager.beginTransaction()
                    .add(R.id.map_fragment, it).commit()
            }
        // Delivers the map to onMapReady once it is ready.
        mapFragment.getMapAsync(this)
        initActionBar(binding.toolbarGradient.toolbar)
        // The activity's title: set on the toolbar alone, the activity label replaces it in onPostCreate.
        requireActivity().setTitle(R.string.deal_sites_map_title)
        super.onViewCreated(view, savedInstanceState)

        binding.zoomInButton.setOnClickListener {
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

    override fun checkLocationPermission(): Boolean =
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

    override fun requestLocationPermission(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
    }

    override fun showLocationLoading(show: Boolean) {
        binding.myLocationButton.showLoading(show)
    }

    /**
     * When GPS gets turned on, the callback passes through onGpsEnabled to the presenter.
     */
    override fun checkGspEnabled() {
        // 142 is the request code of the GPS enable dialog
        GpsUtils(requireActivity()).turnGPSOn({ onGpsEnabled() }, 142)
    }

    override fun moveCameraToPosition(coordinates: Coordinates) {
        moveToPoint(coordinates.toLatLng(), true)
    }

    override fun onMapReady(
        map: GoogleMap
    ) {
        // Order matters: the cluster manager must exist before setupGoogleMap registers it as a
        // listener, and the presenter is told last so its calls find both ready.
        this.map = map
        setupClusterManager()
        setupGoogleMap(map)
        presenter.onMapReady()
    }

    /**
     * text is a string resource id whose format takes finalPrice, e.g. a format with one number
     * placeholder and 250.
     */
    override fun showBuyBtnText(text: Int, finalPrice: Int) {
        binding.buyButton.text = getString(text, finalPrice)
    }

    override fun showSites(
        sites: List<CustomMarker>,
        selectedSiteId: String?
    ) {
        // An empty list throws IllegalArgumentException, so the presenter must pass at least one
        // site.
        if (sites.isNotEmpty()) {
            clusterManager.addItems(sites)
            handler.post {
                if (selectedSiteId != null) {
                    // If no site has the selected id, the camera does not move at all.
                    sites.firstOrNull { it.dealSite.site.id == selectedSiteId }?.let {
                        moveToPoint(it.position, false)
                    }
                } else {
                    // Fits all sites; markers at (1,1) and (3,2) give bounds from southwest (1,1)
                    // to northeast (3,2).
                    moveToBounds(
                        sites.fold(LatLngBounds.builder(), { acc, dealSiteEntityModel ->
                            acc.include(dealSiteEntityModel.position)
                        }).build(),
                        false
                    )
                }
            }
        } else throw IllegalArgumentException("sites array cant be empty")
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (!show) View.GONE else View.VISIBLE
    }

    override fun showUserLocationPoint() {
        // The map's own location button stays hidden; the layout's myLocationButton routes through
        // the presenter instead.
        map.isMyLocationEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = false
    }

    override fun buyButtonEnabled(isShow: Boolean) {
        binding.buyButton.isEnabled = isShow
    }

    override fun moveCameraToPositionWithClusterBounds(
        items: Collection<CustomMarker>,
        isNeedClustering: Boolean,
        withAnimation: Boolean
    ) {
        // A single item zooms to MAX_ZOOM_LEVEL on it instead of fitting zero-size bounds; an
        // empty collection moves nothing, but clustering can still run.
        if (items.size == 1) {
            moveToPoint(items.first().position, withAnimation)
        } else if (items.isNotEmpty()) {
            moveToBounds(
                items.fold(LatLngBounds.builder(), { acc, cluster ->
                    acc.include(cluster.position)
                }).build(),
                withAnimation
            )
        }

        if (isNeedClustering) {
            // Recomputes clusters for the markers already held by the manager.
            clusterManager.cluster()
        }
    }

    override fun onGpsEnabled() {
        presenter.onGpsEnabled()
    }

    private fun setupClusterManager() {
        val appComponent = (requireActivity().application as IBaseApp).appComponent
        // The app's customization object is passed to the renderer that draws markers and
        // clusters.
        val customization = appComponent.customization
        clusterManager = ClusterManager(context, map)
        clusterManager.renderer = CustomMapRenderer(requireContext(), map, clusterManager, customization)
        // Returning true consumes the click, so the map's default handling is skipped and the
        // presenter decides the response, for example via moveCameraToPositionWithClusterBounds.
        clusterManager.setOnClusterClickListener { cluster ->
            presenter.onClusterClick(cluster)
            true
        }
    }

    private fun setupGoogleMap(map: GoogleMap) {
        map.setMaxZoomPreference(MAX_ZOOM_LEVEL)

        val topPadding = Resources.dimen(requireContext(), R.dimen.map_gradient_height)
        val bottomPadding = Resources.dimen(requireContext(), R.dimen.map_bottom_padding)
        // Top and bottom padding keep markers clear of the toolbar gradient and the bottom area;
        // bounds fits and point centering both respect this padding.
        map.setPadding(0, topPadding, 0, bottomPadding)
        // cluster manager as marker click and on camera idle listener
        map.setOnMarkerClickListener(clusterManager)
        // Re-clusters on each camera stop, so zooming in splits clusters and zooming out merges
        // them.
        map.setOnCameraIdleListener { clusterManager.onCameraIdle() }
        // hide unused buttons
        with(map) {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            // The location layer stays off until showUserLocationPoint turns it on.
            isMyLocationEnabled = false
        }
    }

    private fun moveToBounds(bounds: LatLngBounds, withAnimation: Boolean) {
        // Inset in pixels between the fitted bounds and the map's padded edges.
        val padding = Resources.dimen(requireContext(), R.dimen.map_bounds_padding)
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        if (withAnimation) {
            map.animateCamera(cameraUpdate)
        } else {
            map.moveCamera(cameraUpdate)
        }
    }

    private fun moveToPoint(point: LatLng, withAnimation: Boolean) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(point, MAX_ZOOM_LEVEL)
        if (withAnimation) {
            map.animateCamera(cameraUpdate)
        } else {
            map.moveCamera(cameraUpdate)
        }
    }

    override fun showGeoAccessDenied() {
        // Guards against calling show again on an already visible dialog.
        if (!requiredGeoPermissionAlert.isShowing) {
            requiredGeoPermissionAlert.show()
        }
    }

    override fun hideGeoAccessDenied() {
        requiredGeoPermissionAlert.hide()
    }

    /**
     * Android returns true after an earlier denial without "don't ask again", and false when never
     * asked or permanently denied, which lets the presenter tell those cases apart.
     */
    override fun askAgainGeoPermissionSelected(): Boolean = requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
}
