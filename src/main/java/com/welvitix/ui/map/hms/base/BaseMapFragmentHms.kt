/*
 * Hosts the Huawei map inside the fragment and implements the HMS map view contract for a
 * presenter. onViewCreated adds the map fragment and requests the map asynchronously; onMapReady
 * stores it, builds the cluster manager and its tap callbacks, then starts the presenter.
 * huaweiMap is lateinit and set only in onMapReady. markers mirrors every site handed to the
 * cluster manager, and redrawMarkers and addSites keep the two in step. The carousel controller
 * built by setupCarousel backs the bottom list, and the camera helpers fit one point at zoom 14 or
 * several points with padding.
 */
package com.welvitix.ui.map.hms.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.R
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.core.requiredgeopermission.RequiredGeoPermission
import com.welvitix.core.tools.GpsUtils
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.welvitix.databinding.FragmentMapBinding
import com.welvitix.support.ui.design_system.WelvitixDefaultDialog
import com.welvitix.ui.map.MapBottomSheetController
import com.welvitix.ui.map.MapGpsListener
import com.welvitix.ui.map.hms.clustering.CustomMarkerHms
import com.welvitix.ui.map.viewmodel.DecoratedDealSite
import com.welvitix.ui.map.viewmodel.toLatLngHms
import com.huawei.clustering.Cluster
import com.huawei.clustering.ClusterManager
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds

/**
 * BaseMapFragment for Huawei maps: the same screen drawn with HMS Map Kit and its clustering.
 */
abstract class BaseMapFragmentHms<V : BaseMapViewHms, P : BaseMapPresenterHms<V>> : BasePresenterFragment<P>(),
    BaseMapViewHms, OnMapReadyCallback, MapGpsListener {

    protected lateinit var binding: FragmentMapBinding
    protected lateinit var huaweiMap: HuaweiMap
    /**
     * Null until onMapReady; sites added earlier still enter markers, but the clustering step is
     * skipped.
     */
    protected var clusterManager: ClusterManager<CustomMarkerHms>? = null
    /**
     * Full list of sites given to the cluster manager; redrawMarkers rebuilds the manager's items
     * from it.
     */
    private val markers = mutableListOf<CustomMarkerHms>()
    private var carouselController: MapBottomSheetController? = null

    /**
     * Created on first use, so the fragment must be attached then, and reused so
     * showGeoAccessDenied can check whether it is already showing.
     */
    private val requiredGeoPermissionAlert: RequiredGeoPermission by lazy {
        RequiredGeoPermission(requireContext()).apply {
            setOnOpenSettingClick {
                presenter.toDetailsSettings()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Zoom controls are turned off both in the options and later in uiSettings; the layout's
        // own buttons take their place.
        val mapFragment = SupportMapFragment.newInstance(HuaweiMapOptions().zoomControlsEnabled(false))
        childFragmentManager.beginTransaction()
            .replace(R.id.map_container, mapFragment)
            .commit()
        // The map arrives in onMapReady, since this fragment is the OnMapReadyCallback.
        mapFragment.getMapAsync(this)

        // These listeners read huaweiMap, which is set only in onMapReady.
        binding.zoomInButton.setOnClickListener { huaweiMap.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.zoomOutButton.setOnClickListener { huaweiMap.animateCamera(CameraUpdateFactory.zoomOut()) }
        binding.myLocationButton.setOnClickListenerWithDebounce { presenter.onMyLocationClicked() }
        binding.carouselRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onMapReady(map: HuaweiMap) {
        huaweiMap = map
        val manager = ClusterManager<CustomMarkerHms>(requireContext(), map)
        manager.setCallbacks(object : ClusterManager.Callbacks<CustomMarkerHms> {
            override fun onClusterClick(cluster: Cluster<CustomMarkerHms>): Boolean {
                // At or above zoom 17, the cap set below, the camera cannot zoom further to split
                // a cluster, so the presenter gets a separate call.
                if (map.cameraPosition.zoom >= MAX_ZOOM_LEVEL) {
                    presenter.onClusterClickWithMaxZoom(cluster)
                } else {
                    presenter.onClusterClick(cluster)
                }
                // Both callbacks return true, reporting the tap as handled.
                return true
            }

            override fun onClusterItemClick(clusterItem: CustomMarkerHms): Boolean {
                presenter.onMarkerClicked(clusterItem)
                return true
            }
        })
        clusterManager = manager
        map.setMaxZoomPreference(MAX_ZOOM_LEVEL)
        with(map.uiSettings) {
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
        }
        // onMapReady on the presenter runs before initializeMap, and both run after the cluster
        // manager exists, so sites added while initializing are clustered.
        presenter.onMapReady()
        // The zoom is truncated to Int, so 14.7 becomes 14.
        presenter.initializeMap(map.projection.visibleRegion, map.cameraPosition.zoom.toInt())
    }

    override fun onGpsEnabled() {
        presenter.onGpsEnabled()
    }

    protected fun hideSearchProgress() {
        binding.progressBar.isVisible = false
    }

    // region BaseMapViewHms
    override fun redrawMarkers(changedMarkers: List<Pair<CustomMarkerHms, CustomMarkerHms>>) {
        // Each old marker is swapped for its new one; an old marker not in the list makes remove
        // do nothing, and the new one is still added.
        changedMarkers.forEach { (oldMarker, newMarker) ->
            markers.remove(oldMarker)
            markers.add(newMarker)
        }
        // The manager is emptied and refilled from the full list, then reclustered, so replaced
        // markers are drawn with their new state.
        clusterManager?.run {
            clearItems()
            addItems(markers)
            cluster()
        }
    }

    override fun moveCameraToPos(latLng: LatLng) {
        // Jumps without animation and sets zoom 14, whatever the current zoom is.
        huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM_LEVEL))
    }

    override fun setupCameraIdleListeners() {
        // Forwards camera stops to the cluster manager so it reclusters at the new zoom.
        huaweiMap.setOnCameraIdleListener { clusterManager?.onCameraIdle() }
    }

    override fun addSites(markers: List<CustomMarkerHms>) {
        // Sites are appended, not replaced; the same marker given twice appears twice in the list.
        this.markers.addAll(markers)
        clusterManager?.run {
            addItems(markers)
            cluster()
        }
    }

    override fun showLocationLoading() {
        binding.myLocationButton.showLoading(true)
    }

    override fun hideLocationLoading() {
        binding.myLocationButton.showLoading(false)
    }

    override fun showMapControls() {
        binding.mapControlsLayout.isVisible = true
    }

    override fun showGeoAccessDenied() {
        // Checked first so a repeated denial does not show the dialog again while it is open.
        if (!requiredGeoPermissionAlert.isShowing) {
            requiredGeoPermissionAlert.show()
        }
    }

    override fun hideGeoAccessDenied() {
        requiredGeoPermissionAlert.hide()
    }

    override fun moveCameraToBounds(items: Collection<CustomMarkerHms>, isNeedClustering: Boolean) {
        // The move is always animated; the reclustering afterwards is optional.
        moveCamera(items.map { it.position }, true)
        if (isNeedClustering) {
            clusterManager?.cluster()
        }
    }

    override fun moveCameraToBounds(items: List<CustomMarkerHms>, userLocation: LatLng?, isAnimate: Boolean) {
        // A non-null user location joins the points, so two markers plus a location give bounds
        // over three points.
        moveCamera(items.map { it.position } + listOfNotNull(userLocation), isAnimate)
    }

    override fun closeBottomCarousel() {
        binding.carouselRecyclerView.isVisible = false
    }

    override fun showBottomCarousel() {
        binding.carouselRecyclerView.isVisible = true
    }

    override fun animateCameraToDeal(currDealSite: DecoratedDealSite) {
        // Centres on the deal at the current zoom; the site must have coordinates.
        huaweiMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(currDealSite.site.coordinates!!.toLatLngHms(), huaweiMap.cameraPosition.zoom)
        )
    }

    override fun setupCarousel(likeEnabled: Boolean, hideLikes: Boolean) {
        // Site and like taps go straight to the presenter; the controller is kept for later
        // carousel updates and bound to the RecyclerView.
        carouselController = MapBottomSheetController(presenter::onSiteClicked, presenter::onLikeClicked, likeEnabled, hideLikes)
            .also { binding.carouselRecyclerView.setController(it) }
    }

    override fun updateCarousel() {
        // Does nothing until setupCarousel has run.
        carouselController?.requestModelBuild()
    }

    override fun redrawCarousel(dealSiteList: List<DecoratedDealSite>) {
        carouselController?.run {
            setDeals(dealSiteList)
            requestModelBuild()
        }
    }

    override fun moveCarouselToSelectedDealAndRedraw(pos: Int, siteList: List<DecoratedDealSite>) {
        // The new list is set before the scroll, so pos refers to siteList.
        redrawCarousel(siteList)
        binding.carouselRecyclerView.scrollToPosition(pos)
    }

    override fun checkGspEnabled() {
        // 142 is the request code of the GPS enable dialog; MapActivity hands its result back.
        GpsUtils(requireActivity()).turnGPSOn({ onGpsEnabled() }, 142)
    }

    override fun askAgainGeoPermissionSelected(): Boolean =
        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun showProgress() {
        binding.progressBar.isVisible = true
    }

    override fun hideProgress() {
        binding.progressBar.isVisible = false
    }

    override fun onMapReadyPermissionGaranted() {
        showUserLocationPoint()
    }

    override fun showNoDealsMessage() {
        binding.noDealsText.isVisible = true
    }

    override fun showSurveyDialog(userName: String) {}

    override fun checkLocationPermission(): Boolean =
        ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    override fun requestLocationPermission(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
    }

    override fun showUserLocationPoint() {
        // The location layer is enabled only with the fine-location grant; without it the call is
        // skipped silently.
        if (checkLocationPermission()) {
            huaweiMap.isMyLocationEnabled = true
        }
    }

    override fun showNeedAuthorization() {
        val dialog = WelvitixDefaultDialog(requireContext())
        // The first callback belongs to the sign-in button and the second to cancel; both close
        // the dialog.
        dialog.show(getString(R.string.need_auth),
            getString(R.string.need_auth_text),
            getString(R.string.sign_in_account),
            getString(R.string.cancel),
            {
                presenter.onAuthClicked()
                dialog.dismiss()
            },
            {
                dialog.dismiss()
            }
        )
    }
    // endregion

    private fun moveCamera(points: List<LatLng>, isAnimate: Boolean) {
        val cameraUpdate = when {
            // No points means no camera change at all.
            points.isEmpty() -> return
            // One point has bounds with no size, so it is centred at zoom 14 instead; two or more
            // points are fitted with the layout's padding.
            points.size == 1 -> CameraUpdateFactory.newLatLngZoom(points.first(), DEFAULT_ZOOM_LEVEL)
            else -> CameraUpdateFactory.newLatLngBounds(
                points.fold(LatLngBounds.builder()) { builder, point -> builder.include(point) }.build(),
                Resources.dimen(requireContext(), R.dimen.map_bounds_padding)
            )
        }
        // isAnimate chooses between a smooth move and an instant jump to the same update.
        if (isAnimate) huaweiMap.animateCamera(cameraUpdate) else huaweiMap.moveCamera(cameraUpdate)
    }

    companion object {
        /**
         * Cap on how far the user can zoom in, and the threshold for the max-zoom cluster tap.
         */
        private const val MAX_ZOOM_LEVEL = 17f
        /**
         * Zoom used whenever the camera centres on a single point.
         */
        private const val DEFAULT_ZOOM_LEVEL = 14f
    }
}
