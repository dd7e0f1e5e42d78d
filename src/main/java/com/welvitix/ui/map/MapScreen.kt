/*
 * Builds the explicit intents that start MapActivity, with one subclass for each way of opening
 * the map. Each subclass writes the extra keys that MapActivity's onCreate checks, so the strings
 * must match exactly; a renamed key lands in another branch or in the fallback. Model objects are
 * cast to Serializable so that putExtra takes its Serializable overload, and lists are copied into
 * an ArrayList, which is Serializable.
 */
package com.welvitix.ui.map

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.core.navigation.ActivityScreen
import com.welvitix.core.tools.DealsNavigationData
import java.io.Serializable

sealed class MapScreen : ActivityScreen() {

    /**
     * Reaches MapActivity's dealOffer branch; a null selectedSiteId is written as null and read
     * back as null.
     */
    class ByDealsNavigationData(private val dealOffer: DealOffer,
                                private val selectedSiteId: String?,
                                private val dealsNavigationData: DealsNavigationData) : MapScreen() {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("navigation_data", dealsNavigationData as Serializable)
            intent.putExtra("dealOffer", dealOffer as Serializable)
            intent.putExtra("selected_site_id", selectedSiteId)
            return intent
        }
    }

    /**
     * Writes only deal_offers, so MapActivity takes its second branch.
     */
    class ByDeals(private val deals: List<DealOffer>) : MapScreen() {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("deal_offers", ArrayList(deals))
            return intent
        }
    }

    /**
     * Also writes screen, but MapActivity checks deal_offers_and_search first, so this opens the
     * list-and-screen branch with a null query.
     */
    class ByDealsAndSearch(private val screen: Screen, private val deals: List<DealOffer>) : MapScreen() {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("deal_offers_and_search", ArrayList(deals))
            intent.putExtra("screen", screen as Serializable)
            return intent
        }
    }

    /**
     * Reaches the filter branch; no max_distance is written, so it arrives as null.
     */
    class ByFilter(private val filter: String) : MapScreen() {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("filter", filter)
            return intent
        }
    }

    /**
     * Writes none of the first four keys, so MapActivity's else branch runs, with a non-null query
     * and a null selected_filters.
     */
    class BySearch(private val query: String, private val screen: Screen) : MapScreen() {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("query", query)
            intent.putExtra("screen", screen as Serializable)
            return intent
        }
    }

    /**
     * With only screen set, query and selected_filters are both null in MapActivity's else branch.
     */
    class ByScreen(private val screen: Screen) : MapScreen() {
        override fun getIntent(context: Context): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("screen", screen as Serializable)
            return intent
        }
    }
}
