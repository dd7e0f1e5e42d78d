/*
 * Hosts one map screen. On a fresh start it reads the launch intent's extras, picks a fragment by
 * which key is present, and places it in the window's content view. It uses the HMS-based fragment
 * variant whenever isHmsAvailable reports true. After an activity result with a matching request
 * code, it notifies the navigator's current fragment through MapGpsListener. Back presses pop the
 * fragment back stack before falling back to the default handling. A required extra that is
 * missing or of the wrong type makes onCreate throw BadParamsException.
 */
package com.welvitix.ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welvitix.common.model.hotels.SelectedHotelFilters
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.BaseActivity
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.navigation.ActivityFragmentNavigator
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.core.tools.isHmsAvailable
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.ui.details.map.DealSitesMapFragment
import com.welvitix.ui.details.map.hms.DealSitesMapHmsFragment
import com.welvitix.ui.map.coords.MapFragment
import com.welvitix.ui.map.deals.DealsBasedMapFragment
import com.welvitix.ui.map.hms.coords.MapFragmentHms
import com.welvitix.ui.map.hms.deals.DealsBasedMapFragmentHms
import com.huawei.hms.maps.MapsInitializer

class MapActivity : BaseActivity() {

    /**
     * Created on first access and bound to android.R.id.content, the same container that onCreate
     * puts the map fragment into.
     */
    override val navigator: ActivityFragmentNavigator by lazy {
        ActivityFragmentNavigator(this, supportFragmentManager, android.R.id.content) { false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The HMS map key is set before any HMS map fragment is created below; on devices without
        // HMS this step is skipped.
        if (isHmsAvailable(this)) {
            MapsInitializer.setApiKey("YOUR_HMS_MAPS_API_KEY")
        }
        (application as IBaseApp).appComponent.firebaseAnalytics.selectContent(ContentType.MAP)
        // Fragments are built only on a fresh start, because after recreation the fragment manager
        // restores the existing fragment and adding it again would stack a second copy. The
        // analytics event just above is outside this check, so it is sent on every creation,
        // including recreation.
        if (savedInstanceState == null) {
            // With no extras the result is null, nothing is committed and the content area stays
            // empty. The when checks keys in order and the first match wins. An intent from
            // ByDealsAndSearch also carries "screen" but matches the deal_offers_and_search
            // branch, while BySearch and ByScreen match none of the first four keys and reach
            // else.
            val screenFragment: Fragment? = intent.extras?.let {
                when {
                    // dealOffer and navigation_data are required, and a missing key or a value
                    // that fails the as? cast both become null and throw. selected_site_id is
                    // optional and becomes null the same way.
                    it.containsKey("dealOffer") -> {
                        if(isHmsAvailable(this)) {
                            DealSitesMapHmsFragment.newInstance(
                                dealOffer = it["dealOffer"] as? DealOffer ?: throw BadParamsException("dealOffer is missing or null!"),
                                selectedSiteId = it["selected_site_id"] as? String,
                                dealsNavigationData = it["navigation_data"] as? DealsNavigationData ?: throw BadParamsException("navigation_data is missing or null!")
                            )
                        } else {
                            // Takes the same arguments as the HMS branch; only the fragment class
                            // differs.
                            DealSitesMapFragment.newInstance(
                                    dealOffer = it["dealOffer"] as? DealOffer ?: throw BadParamsException("dealOffer is missing or null!"),
                                    selectedSiteId = it["selected_site_id"] as? String,
                                    dealsNavigationData = it["navigation_data"] as? DealsNavigationData ?: throw BadParamsException("navigation_data is missing or null!")
                            )
                        }
                    }
                    // Takes only a list of offers; the list is required, and a missing key or a
                    // value that is not a List throws.
                    it.containsKey("deal_offers") -> {
                        if(isHmsAvailable(this)) {
                            DealsBasedMapFragmentHms.newInstance(it["deal_offers"] as? List<DealOffer>
                                    ?: throw BadParamsException("deal_offers is missing or null!"))
                        } else {
                            DealsBasedMapFragment.newInstance(it["deal_offers"] as? List<DealOffer>
                                    ?: throw BadParamsException("deal_offers is missing or null!"))
                        }
                    }
                    // The list and screen are required. query is optional, and ByDealsAndSearch
                    // does not write one, so from that screen it arrives as null.
                    it.containsKey("deal_offers_and_search") -> {
                        if(isHmsAvailable(this)) {
                            MapFragmentHms.newInstance(
                                    it["screen"] as? Screen ?: throw BadParamsException("screen is missing or null!"),
                                    it["deal_offers_and_search"] as? List<DealOffer>
                                            ?: throw BadParamsException("deal_offers_and_search is missing or null!"),
                                    it["query"] as? String
                            )
                        } else {
                            MapFragment.newInstance(
                                    it["screen"] as? Screen ?: throw BadParamsException("screen is missing or null!"),
                                    it["deal_offers_and_search"] as? List<DealOffer>
                                            ?: throw BadParamsException("deal_offers_and_search is missing or null!"),
                                    it["query"] as? String
                            )
                        }
                    }
                    // filter is required. max_distance is optional and accepted only as an Int, so
                    // a Long value, for example, becomes null.
                    it.containsKey("filter") -> {
                        if(isHmsAvailable(this)) {
                            MapFragmentHms.newInstance(
                                    filter = it["filter"] as? String ?: throw BadParamsException("filter is missing or null!"),
                                    maxDistance = it["max_distance"] as? Int
                            )
                        } else {
                            MapFragment.newInstance(
                                    filter = it["filter"] as? String ?: throw BadParamsException("filter is missing or null!"),
                                    maxDistance = it["max_distance"] as? Int
                            )
                        }
                    }
                    else -> {
                        // This is the fallback for extras without any of the four keys above.
                        // screen is required, so an intent with extras but no screen throws, while
                        // query and selected_filters may be null.
                        if(isHmsAvailable(this)) {
                            MapFragmentHms.newInstance(
                                    it["screen"] as? Screen ?: throw BadParamsException("screen is missing or null!"),
                                    query = it["query"] as? String,
                                    selectedHotelFilters = it["selected_filters"] as? SelectedHotelFilters
                            )
                        } else {
                            MapFragment.newInstance(
                                    it["screen"] as? Screen ?: throw BadParamsException("screen is missing or null!"),
                                    query = it["query"] as? String,
                                    selectedHotelFilters = it["selected_filters"] as? SelectedHotelFilters
                            )
                        }
                    }
                }
            }
            // The fragment is added with replace but without addToBackStack, so it is not on the
            // back stack and onBackPressed finishes the activity from it.
            if (screenFragment != null) {
                supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, screenFragment)
                        .commit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so code 142 counts only with RESULT_OK, while code 423 counts
        // with any result, e.g. 423 with RESULT_CANCELED still notifies. If the current fragment
        // does not implement MapGpsListener, the as? cast gives null and nothing happens.
        if (requestCode == 142 && resultCode == Activity.RESULT_OK || requestCode == 423) {
            (navigator.currentFragment as? MapGpsListener)?.onGpsEnabled()
        }
    }

    override fun onBackPressed() {
        // Fragments pushed after the first one are popped one at a time, with the keyboard hidden
        // first; with an empty stack the default handling runs.
        if (supportFragmentManager.backStackEntryCount > 0) {
            hideSoftKeyboard()
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
