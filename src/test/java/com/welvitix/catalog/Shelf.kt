/*
 * Helpers shared by the catalogue tests, all working through the app object Stand.app and its DI
 * components. Screens open from RootScreen.ByRoute intents, built with Robolectric and then
 * settled. Data is loaded with the app's use cases, blocked on the io scheduler. View lookups wait
 * through Stand.until until the wanted text is on screen.
 */
package com.welvitix.catalog

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import com.welvitix.Stand
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.IBaseApp
import com.welvitix.ui.root.RootActivity
import com.welvitix.ui.root.RootScreen
import com.welvitix.ui.root.RootScreenRoute
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the catalogue tests share: opening the root tabs as the app routes to them, taps, scrolls, A/B values, a location. */
object Shelf {

    val router get() = (Stand.app as IBaseApp).appComponent.router
    /**
     * Each read builds a new use-cases component with createUseCasesComponent.
     */
    private val useCases get() = (Stand.app as IBaseApp).createUseCasesComponent()

    /** RootActivity opened on a tab, as RootScreen.ByRoute(ToTab) does. */
    fun openTab(tab: Screen): RootActivity = root(RootScreenRoute.ToTab(tab))

    /** RootActivity opened on a tab with a category list as its root (RootScreenRoute.OpenCategory, as deep links do). */
    fun openCategory(tab: Screen, id: String): RootActivity {
        Stand.pickCity()   // the category list is the city's
        return root(RootScreenRoute.OpenCategory(tab, category(id)))
    }

    private fun root(route: RootScreenRoute): RootActivity {
        // Every route opens only after a city is picked.
        Stand.pickCity()
        val intent = RootScreen.ByRoute(route).getIntent(Stand.app)
        return Robolectric.buildActivity(RootActivity::class.java, intent).setup().get().also { Stand.settle(it) }
    }

    fun category(id: String): Category {
        // Searches each level before descending: it looks for the id among the list's own items,
        // then in each item's subcategories in order. For example, 132 under 131 is found while
        // scanning the subCategories of 131.
        fun find(list: List<Category>): Category? = list.firstOrNull { it.id == id } ?: list.firstNotNullOfOrNull { find(it.subCategories) }
        // Throws if no category has the id, so a wrong id fails the test at once.
        return find(useCases.categoriesUseCase.getAllProductCategories(true).subscribeOn(Schedulers.io()).blockingGet())!!
    }

    /** Reloads the server's feature toggles, as the start screen does. */
    fun loadFeatures() {
        useCases.featureToggleUseCases.updateFeatures().subscribeOn(Schedulers.io()).blockingAwait()
    }

    fun ab(key: String, value: Any) = (Stand.app as IBaseApp).appComponent.abTesting.saveTest(key, value)

    /** The user allowed location and the network provider knows where the phone is. */
    fun locate(lat: Double, lng: Double) {
        shadowOf(Stand.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = Stand.app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The fix carries the current wall-clock and elapsed-realtime stamps, so it reads as just
        // taken.
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Taps the shown view with [text], or the first clickable view around it. */
    fun tap(a: Activity, text: String) {
        val shown = view(a, text)
        var v: View? = shown
        // Walks up the parents to the first clickable view; if none is clickable, the text view
        // itself is clicked.
        while (v != null && !v.isClickable) v = v.parent as? View
        Stand.click(v ?: shown, a)
    }

    /** The shown view with [text], once it is there. */
    fun view(a: Activity, text: String): View = try {
        Stand.until(a) { runCatching { Stand.withText(a, text) }.getOrNull() }
    } catch (e: AssertionError) {
        Stand.withText(a, text)
    }

    /** The screen's texts once they hold [text]. */
    fun shows(a: Activity, text: String): String {
        // Waits for the text first, then returns the whole screen text as it stands at that
        // moment.
        view(a, text)
        return Stand.texts(a)
    }
}
