package com.welvitix.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.welvitix.Stand
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.IBaseApp
import com.welvitix.ui.root.RootActivity
import com.welvitix.ui.root.RootScreen
import com.welvitix.ui.root.RootScreenRoute
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the search, sort and filter tests share: a signed-in buyer on the services catalogue and a few screen helpers. */
object Finder {

    /** Signs in, loads the server's feature toggles as the start screen does, and keeps only [deals] in the store. */
    fun prepare(b: backend.Backend, vararg deals: Triple<String, String, Int>) {
        Stand.signIn(b)
        val uc = (Stand.app as IBaseApp).createUseCasesComponent()
        uc.featureToggleUseCases.updateFeatures().subscribeOn(Schedulers.io()).blockingAwait()
        b.store.deals.clear()
        deals.forEach { (title, category, price) -> b.store.addDeal(title, category, price) }
    }

    /** Opens the app on the services catalogue tab. */
    fun catalogue(): RootActivity =
        Robolectric.buildActivity(RootActivity::class.java, RootScreen.ByRoute(RootScreenRoute.ToTab(Screen.DEALS)).getIntent(Stand.app))
            .setup().get().also { Stand.settle(it) }

    val requests = HashMap<Activity, Intent>()

    /** Starts the activity the given one started for a result last, with its intent (Robolectric does not start it itself). */
    inline fun <reified T : Activity> next(from: Activity): T {
        val started = shadowOf(from).nextStartedActivityForResult ?: throw AssertionError("nothing was started")
        val a = Robolectric.buildActivity(T::class.java, started.intent).setup().get()
        requests[a] = started.intent
        return a.also { Stand.settle(it) }
    }

    /** Hands a finished activity's result back to the one that started it, as Android does. */
    fun returnResult(from: Activity, to: Activity) {
        if (!from.isFinishing) throw AssertionError("${from.javaClass.simpleName} is still open:\n" + Stand.texts(from))
        shadowOf(to).receiveResult(requests.remove(from)!!, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        Stand.settle(to)
    }

    fun searchView(a: Activity): SearchView = find(a.window.decorView) { it is SearchView && it.isShown } as SearchView

    /** Types into the shown search field; [submit] as the keyboard's search key does. */
    fun type(a: Activity, text: String, submit: Boolean = false) {
        searchView(a).setQuery(text, submit)
        Stand.settle(a)
    }

    /** Taps the row that shows [text]: the nearest clickable view around it. */
    fun tap(a: Activity, text: String) {
        var v: View? = Stand.withText(a, text)
        while (v != null && !v.isClickable) v = v.parent as? View
        Stand.click(v ?: throw AssertionError("\"$text\" is not clickable"), a)
    }

    /** The shown view with this id (hidden fragments of the tab keep theirs). */
    fun <T : View> shown(a: Activity, id: Int): T =
        (find(a.window.decorView) { it.id == id && it.isShown } ?: throw AssertionError("no shown view ${a.resources.getResourceEntryName(id)}")) as T

    fun find(v: View, p: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }
}
