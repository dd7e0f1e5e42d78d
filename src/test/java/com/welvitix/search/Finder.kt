/*
 * Shared setup and screen helpers for the search, sort and filter tests. prepare puts the fake
 * backend into a known state, and catalogue, openSuggests and search open the root activity on the
 * catalogue tab and go one step further each time. The remaining helpers settle, tap and launch
 * activities: activities started for a result are created with next, and their results are passed
 * back with returnResult.
 */
package com.welvitix.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.welvitix.Stand
import com.welvitix.catalog.Shelf
import com.welvitix.common.model.onboarding.OnBoarding
import com.welvitix.common.model.root.Screen
import com.welvitix.data.storage.onboarding.OnboardingStorageImpl
import com.welvitix.ui.root.RootActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the search, sort and filter tests share: a signed-in buyer on the services catalogue and a few screen helpers. */
object Finder {

    /**
     * Signs in, keeps only [deals] (title, category, price) in the store and loads the server's feature toggles. The user has
     * seen the small-card onboarding (under Robolectric its anchor button can be read before the reloaded list is laid out).
     */
    fun prepare(b: backend.Backend, vararg deals: Triple<String, String, Int>) {
        Stand.signIn(b)
        OnboardingStorageImpl(Stand.app).save(OnBoarding.SMALL_DEAL_CARDS)
        // Empties the store first, so every count on screen comes only from the given deals.
        b.store.deals.clear()
        deals.forEach { (title, category, price) -> b.store.addDeal(title, category, price) }
        Shelf.loadFeatures()
    }

    /** The app opened on the services catalogue tab, its popular deals loaded. */
    fun catalogue(): RootActivity = Shelf.openTab(Screen.DEALS).also { see(it, "Каталог услуг") }

    /** The catalogue with its search field tapped: the suggestions screen. */
    fun openSuggests(): RootActivity = catalogue().also {
        Stand.click(searchView(it).findViewById(androidx.appcompat.R.id.search_button), it)
    }

    /** Submits [query] in the suggestions, as the keyboard's search key does: the results screen. */
    fun search(query: String): RootActivity = openSuggests().also { type(it, query, true) }

    /** Waits until the screen shows all of [wanted]; gives its texts. */
    fun see(a: Activity, vararg wanted: String): String {
        // Up to 100 rounds, each settling the activity and returning as soon as every wanted text
        // is present.
        repeat(100) {
            Stand.settle(a, 4)
            Stand.texts(a).let { t -> if (wanted.all { it in t }) return t }
        }
        throw AssertionError("no ${wanted.toList()} on the screen:\n" + Stand.texts(a))
    }

    /** Taps the button with [id] and opens the activity it started for a result (Robolectric does not start it itself). */
    inline fun <reified T : Activity> open(from: Activity, id: Int): T {
        Stand.click(shown(from, id), from)
        return next(from)
    }

    inline fun <reified T : Activity> next(from: Activity): T {
        // Filter and picker screens are started for a result, so the intent is taken from the
        // for-result record and not the plain started list.
        val started = shadowOf(from).nextStartedActivityForResult ?: throw AssertionError("nothing was started")
        return Robolectric.buildActivity(T::class.java, started.intent).setup().get().also { Stand.settle(it) }
    }

    /** Hands a finished activity's result back to the one that started it, as Android does. */
    fun returnResult(from: Activity, to: Activity) {
        if (!from.isFinishing) throw AssertionError("${from.javaClass.simpleName} is still open:\n" + Stand.texts(from))
        // The finished activity's own intent is passed as the request, so Robolectric can match it
        // to the pending request from to.
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        Stand.settle(to)
    }

    /**
     * The tab keeps hidden fragments with their own search fields, so only a shown one is taken.
     */
    fun searchView(a: Activity): SearchView = find(a.window.decorView) { it is SearchView && it.isShown } as SearchView

    /** Types into the shown search field; [submit] as the keyboard's search key does. */
    fun type(a: Activity, text: String, submit: Boolean = false) {
        // With submit true, setQuery also fires the submit, as the keyboard's search key does.
        searchView(a).setQuery(text, submit)
        Stand.settle(a)
    }

    /** The shown view with this id (hidden fragments of the tab keep theirs). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> shown(a: Activity, id: Int): T {
        // Lays the window out first, so isShown reflects the current screen.
        Stand.layout(a)
        return (find(a.window.decorView) { it.id == id && it.isShown } ?: throw AssertionError("no shown view ${a.resources.getResourceEntryName(id)}:\n" + Stand.texts(a))) as T
    }

    /**
     * Pre-order search that skips hidden subtrees and returns the first view the predicate
     * accepts, or null.
     */
    fun find(v: View, p: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }
}
