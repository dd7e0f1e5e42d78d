/*
 * Drives a Huawei map screen that shows deal sites as clustered markers with a bottom carousel.
 * fillMap turns loaded deals into one DecoratedDealSite per site id in concurrentSitesMap and one
 * CustomMarkerHms per new site in markers, then hands the whole marker set to the view. Marker and
 * cluster clicks go through siteSelected, which moves the active flag to the chosen site, and then
 * changeSelectedMarkers, which swaps in fresh marker objects for the changed sites so the view can
 * redraw them. Location permission results are routed by request code, either into the start-up
 * flow or into the my-location button flow, and camera placement falls back from user location to
 * city center.
 */
package com.welvitix.ui.map.hms.base

import android.content.pm.PackageManager
import android.location.Location
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.map.BaseMapPresenterUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.DetailsSettingsScreen
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.authorization.AuthorizationScreen
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.map.hms.clustering.CustomMarkerHms
import com.welvitix.ui.map.viewmodel.DecoratedDealSite
import com.welvitix.ui.map.viewmodel.toLatLngHms
import com.huawei.clustering.Cluster
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.VisibleRegion
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Subclasses supply cluster handling, map initialization and whether the first load should frame
 * every marker or only one near the user or city center.
 */
abstract class BaseMapPresenterHms<V : BaseMapViewHms>(
  view: V,
  logger: Logger,
  protected val abTesting: ABTesting,
  protected val router: NavigationRouter,
  protected val analytics: AnalyticsFacade,
  private val firebaseAnalytics: FBAnalytics,
  protected open val useCases: BaseMapPresenterUseCases
) : BasePresenter<V>(view, logger) {

  companion object {
    /**
     * The two request codes tell onRequestPermissionsResult which flow asked for permission, so a
     * grant either finishes start-up or just fetches the location.
     */
    private const val LOCATION_FROM_ON_MAP_READY_REQUEST_CODE = 4231
    private const val LOCATION_BY_MY_LOCATION_BUTTON_REQUEST_CODE = 1423
  }

  /**
   * Set on the first successful fillMap so setupCarousel runs only once; clearDealOffers does not
   * reset it.
   */
  private var carouselInited = false
  /**
   * Cleared whenever a location lookup errors or completes without a value; fillMap reads it to
   * choose which new marker to frame.
   */
  private var userLocation: LatLng? = null
  /**
   * Keyed by site id, so putIfAbsent in fillMap drops sites already on the map, and siteSelected
   * searches its values for the active and chosen sites.
   */
  private val concurrentSitesMap: ConcurrentHashMap<String, DecoratedDealSite> = ConcurrentHashMap()
  /**
   * The markers currently handed to the view; changeSelectedMarkers replaces entries with new
   * instances rather than mutating them.
   */
  private val markers: MutableSet<CustomMarkerHms> = mutableSetOf()
  private val currentSitesList = mutableListOf<DecoratedDealSite>()

  override fun onResume() {
    super.onResume()
    analytics.mapOpened()
  }

  abstract fun onClusterClick(cluster: Cluster<CustomMarkerHms>)

  abstract fun initializeMap(visibleRegion: VisibleRegion, maxZoom: Int, isFromSearch: Boolean = false)

  abstract fun isShowAllMarkers(): Boolean

  open fun onSurveyShowClick() = Unit

  open fun onSurveyCloseClick() = Unit

  /**
   * A single marker click makes that site the only carousel entry and the active site, replacing
   * any cluster list in currentSitesList.
   */
  open fun onMarkerClicked(marker: CustomMarkerHms, moveBottomSheet: Boolean = false) {
    execute(siteSelected(marker.dealSite), onSuccess = { (site, siteMap) ->
      view.redrawMarkers(changeSelectedMarkers(siteMap))
      currentSitesList.clear()
      currentSitesList.add(site)
      view.showBottomCarousel()
      view.animateCameraToDeal(site)
      view.redrawCarousel(arrayListOf(site))
    })
  }

  fun onSiteClicked(dealOffer: DealOffer) {
    firebaseAnalytics.dealOfferClickedOnMap(view::class.java.simpleName)
    router.navigateTo(DetailScreen.ByDealIdAndSlugAndHotel(dealOffer.id, dealOffer.isHotel, dealOffer.url, 120))
  }


  /**
   * Unlike onMapReady, a granted permission here only notifies the view and does not fetch the
   * location.
   */
  fun onMapReadyCheckPermissions() {
    if (view.checkLocationPermission()) {
      view.onMapReadyPermissionGaranted()
    } else {
      view.requestLocationPermission(LOCATION_FROM_ON_MAP_READY_REQUEST_CODE)
    }
  }

  /**
   * The camera goes to the city center first, so the map has a position even if the location later
   * fails or permission is refused.
   */
  fun onMapReady() {
    moveCameraToCityCenter()

    if (view.checkLocationPermission()) {
      onLocationPermissionGrantedOnStart()
    } else {
      view.requestLocationPermission(LOCATION_FROM_ON_MAP_READY_REQUEST_CODE)
    }

    view.showMapControls()
  }

  fun toDetailsSettings() {
    view.hideGeoAccessDenied()
    router.navigateTo(DetailsSettingsScreen(423))
  }


  /**
   * When isUserEmpty emits true, the authorization prompt is shown instead; otherwise the toggle
   * request is started and the local flag is flipped at once without waiting for it, so the
   * carousel updates immediately.
   */
  fun onLikeClicked(dealOffer: DealOffer) {
    execute(useCases.isUserEmpty(), onSuccess = {
      if (!it) {
        execute(useCases.toggleFavorites(dealOffer))
        dealOffer.isILike = !dealOffer.isILike
        view.updateCarousel()
      } else {
        view.showNeedAuthorization()
      }
    })
  }

  fun onGpsEnabled() {
    if (view.checkLocationPermission()) {
      requestLocation()
    } else {
      // When asking again is not possible, the denied message is shown instead of a permission
      // dialog that would not appear.
      if (!view.askAgainGeoPermissionSelected()) {
        view.showGeoAccessDenied()
      } else {
        view.requestLocationPermission(LOCATION_BY_MY_LOCATION_BUTTON_REQUEST_CODE)
      }
    }
  }

  /**
   * Only the first grant result is checked; unknown request codes are ignored.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    if (requestCode == LOCATION_BY_MY_LOCATION_BUTTON_REQUEST_CODE) {
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        requestLocation()
      }
    } else if (requestCode == LOCATION_FROM_ON_MAP_READY_REQUEST_CODE) {
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        view.onMapReadyPermissionGaranted()
        onLocationPermissionGrantedOnStart()
      } else {
        onLocationPermissionDeniedOnStart()
      }
    }
  }

  fun onAuthClicked() {
    router.navigateTo(AuthorizationScreen(111))
  }

  fun onMyLocationClicked() {
    view.checkGspEnabled()
  }

  fun onMapClicked() {
    view.closeBottomCarousel()
  }

  /**
   * Example: a cluster whose sites have discounts 10, 30 and 20 becomes the list 30, 20, 10, and
   * the 30 site is made active and shown at carousel index 0.
   */
  fun onClusterClickWithMaxZoom(cluster: Cluster<CustomMarkerHms>) {
    view.showBottomCarousel()

    val newSitesList = mutableListOf<DecoratedDealSite>()
    val newMarkersList = mutableListOf<CustomMarkerHms>()
    cluster.items.forEach {
      newSitesList.add(it.dealSite)
      newMarkersList.add(it)
    }

    if (newSitesList.size > 1) {
      // Sites are ordered by discount, highest first; equal discounts keep their cluster order.
      newSitesList.sortByDescending { it.dealOffer.discount }
    }

    currentSitesList.clear()
    currentSitesList.addAll(newSitesList)
    // Indexing at 0 requires the cluster to hold at least one item.
    execute(siteSelected(newSitesList[0]), onSuccess = {
      view.redrawMarkers(changeSelectedMarkers(it.second))
      view.moveCarouselToSelectedDealAndRedraw(0, newSitesList)
    })
  }

  /**
   * Markers accumulate across calls until clearDealOffers; for example, two deals listing the same
   * site id add only one marker, from whichever comes first. The camera moves only when
   * resetCameraBounds is set and this call added at least one new marker.
   */
  protected fun fillMap(loadedDeals: List<DealOffer>, resetCameraBounds: Boolean) {
    val isUserEmpty = Single.create<Set<CustomMarkerHms>> { emitter ->
      val markersList: MutableList<CustomMarkerHms> = mutableListOf()
      loadedDeals.forEach { dealOffer ->
        dealOffer.sites.forEach { site ->
          val decoratedSite = DecoratedDealSite(dealOffer, site)
          // putIfAbsent returns null only for a site id not yet in the map, so repeated loads
          // never duplicate markers.
          if (concurrentSitesMap.putIfAbsent(site.id, decoratedSite) == null) {
            markersList.add(CustomMarkerHms(decoratedSite))
            mutableListOf<MarkerOptions>().add(
              MarkerOptions().position(
                decoratedSite.site.coordinates!!.toLatLngHms()
              )
            )
          }
        }
      }
      emitter.onSuccess(markersList.toSet())
    }
    val existUser = useCases.isUserEmpty()
    // zip waits for both the marker set and the user check before touching the view.
    execute(Single.zip(isUserEmpty, existUser) { list, user ->
      list to user
    }) { (list, isUserEmpty) ->
      if (!carouselInited) {
        carouselInited = true
        view.setupCarousel(!isUserEmpty, useCases.isNewHotelMapEnabled())
      }
      markers.addAll(list)
      // The whole accumulated set is passed, not just the markers added by this call.
      view.addSites(markers.toList())
      if (resetCameraBounds && list.isNotEmpty()) {
        if (isShowAllMarkers()) {
          moveCameraToAllMarkersOrCityCenter()
        } else {
          // With a known user location the nearest of this call's new markers is framed together
          // with it; without one the camera looks for the marker nearest the city center.
          userLocation?.let { location ->
            val nearestMarker = findNearestMarker(list, location) ?: list.first()
            view.moveCameraToBounds(listOf(nearestMarker), location, false)
          } ?: moveCameraToMarkerNearCityCenter()
        }
      }
    }
  }

  /**
   * Emptying the site map lets the next fillMap add every site again as new.
   */
  protected fun clearDealOffers() {
    concurrentSitesMap.clear()
    markers.clear()
    currentSitesList.clear()
  }

  /**
   * onError and onComplete both clear userLocation and still attach the camera idle listeners, so
   * the map works whether or not a location arrives.
   */
  private fun onLocationPermissionGrantedOnStart() {
    view.showLocationLoading()
    view.showUserLocationPoint()
    execute(useCases.getLocation(), onError = {
      userLocation = null
      view.hideLocationLoading()
      view.setupCameraIdleListeners()
    }, onComplete = {
      userLocation = null
      view.hideLocationLoading()
      view.setupCameraIdleListeners()
    }, onSuccess = { location ->
      view.hideLocationLoading()
      val locationLatLng = LatLng(location.latitude.toDouble(), location.longitude.toDouble())
      view.moveCameraToPos(locationLatLng)
      userLocation = locationLatLng
      view.setupCameraIdleListeners()
    })
  }

  /**
   * Same choice as in onGpsEnabled, but reached after a refused start-up request.
   */
  private fun onLocationPermissionDeniedOnStart() {
    if (!view.askAgainGeoPermissionSelected()) {
      view.showGeoAccessDenied()
    } else {
      view.requestLocationPermission(LOCATION_BY_MY_LOCATION_BUTTON_REQUEST_CODE)
    }
  }

  /**
   * Same steps as the start-up location fetch, used after the my-location button or a grant from
   * its request.
   */
  private fun requestLocation() {
    view.showLocationLoading()
    view.showUserLocationPoint()
    execute(useCases.getLocation(), onError = {
      userLocation = null
      view.hideLocationLoading()
      view.setupCameraIdleListeners()
    }, onComplete = {
      userLocation = null
      view.hideLocationLoading()
      view.setupCameraIdleListeners()
    }, onSuccess = { location ->
      view.hideLocationLoading()
      val locationLatLng = LatLng(location.latitude.toDouble(), location.longitude.toDouble())
      view.moveCameraToPos(locationLatLng)
      userLocation = locationLatLng
      view.setupCameraIdleListeners()
    })
  }

  // Deactivates the currently active site and activates the selected one; emits the selected site with all changed sites
  private fun siteSelected(selectedSite: DecoratedDealSite): Single<Pair<DecoratedDealSite, List<DecoratedDealSite>>> {
    // Example: with A active and B clicked, A becomes inactive and selected, B becomes active, and
    // the emitted list is A then B. If the selected id is not in the map the exception turns into
    // an error from the Single.
    return Single.create { emitter ->
      val siteList: MutableList<DecoratedDealSite> = mutableListOf()
      val currentActive = concurrentSitesMap.values.find { entry -> entry.isActive }
      if (currentActive != null) {
        currentActive.isActive = false
        currentActive.isSelected = true
        siteList.add(currentActive)
      }
      concurrentSitesMap.values.forEach {
        if (it.site.id == selectedSite.site.id) {
          it.isActive = true
          it.isSelected = false
          siteList.add(it)
          emitter.onSuccess(it to siteList)
          return@create
        }
      }
      throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
  }

  /**
   * Each changed site's old marker is paired with a new one built from the updated site, so the
   * view can replace it; first throws if no marker has that site id.
   */
  private fun changeSelectedMarkers(siteList: List<DecoratedDealSite>): List<Pair<CustomMarkerHms, CustomMarkerHms>> {
    val changedMarkers: MutableList<Pair<CustomMarkerHms, CustomMarkerHms>> = mutableListOf()
    siteList.forEach { decoratedDealSite ->
      val marker = markers.first { it.dealSite.site.id == decoratedDealSite.site.id }
      val markerToChange = CustomMarkerHms(decoratedDealSite)
      changedMarkers.add(marker to markerToChange)
      markers.remove(marker)
      markers.add(markerToChange)
    }
    return changedMarkers
  }

  /**
   * If the current city has no coordinates, the camera is left where it is.
   */
  private fun moveCameraToCityCenter() {
    execute(useCases.getCurrentCity(), onSuccess = {
      val coordinates = it.coordinates
      if (coordinates != null) {
        val cityCenter = LatLng(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())
        view.moveCameraToPos(cityCenter)
      }
    })
  }

  /**
   * The marker nearest the city center is framed with the center point; with no markers only the
   * center is used.
   */
  private fun moveCameraToMarkerNearCityCenter() {
    execute(useCases.getCurrentCity(), onSuccess = {
      val coordinates = it.coordinates
      if (coordinates != null) {
        val cityCenter = LatLng(coordinates.latitude.toDouble(), coordinates.longitude.toDouble())
        if (markers.isNotEmpty()) {
          val markerNearestToCityCenter = findNearestMarker(markers, cityCenter) ?: markers.first()
          view.moveCameraToBounds(listOf(markerNearestToCityCenter), cityCenter, false)
        } else {
          view.moveCameraToPos(cityCenter)
        }
      }
    })
  }

  /**
   * Frames every marker with no extra point, or falls back to the city center when the map is
   * empty.
   */
  private fun moveCameraToAllMarkersOrCityCenter() {
    if (markers.isNotEmpty()) {
      view.moveCameraToBounds(markers.toList(), null, false)
    } else {
      moveCameraToCityCenter()
    }
  }

  /**
   * Distances come from Location.distanceBetween in meters; an empty set gives null, so callers
   * fall back to the first marker.
   */
  private fun findNearestMarker(set: Set<CustomMarkerHms>, targetLatLng: LatLng): CustomMarkerHms? {
    return set.minByOrNull { marker ->
      val distance = FloatArray(1)
      Location.distanceBetween(
        targetLatLng.latitude, targetLatLng.longitude,
        marker.position.latitude, marker.position.longitude, distance
      )
      distance[0]
    }
  }
}
