/*
 * Helpers the cashback tests share. Screens open through Robolectric's full activity setup and are
 * then settled. A started screen is taken from the starting activity's next started intent, so
 * next must follow the action that started it, and each intent can be taken only once. The view
 * walks read only what is visible and skip a hidden view's whole subtree. stores replaces the
 * seeded store lists with fixed ones, and the tests depend on their ids, link names and fiscal
 * numbers.
 */
package com.welvitix.cashback

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.welvitix.Stand
import com.welvitix.common.model.root.Screen
import com.welvitix.ui.root.RootActivity
import com.welvitix.ui.root.RootPresenter
import com.welvitix.ui.root.RootScreenRoute
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the cashback tests share: the tab opened as the app opens it, the screens it starts, test stores. */
internal object Cb {
    /**
     * A getter, so the root request codes are read anew on every use.
     */
    val codes get() = RootPresenter.getRootRequestCodes()

    /** The app's shell on the Cashback tab (RootActivity's route to a tab). */
    fun tab(): RootActivity {
        val i = Intent(Stand.app, RootActivity::class.java).putExtra("route", RootScreenRoute.ToTab(Screen.CASHBACK))
        return Robolectric.buildActivity(RootActivity::class.java, i).setup().get().also { Stand.settle(it) }
    }

    /** Opens an activity from its intent as Android would. */
    fun <T : Activity> open(cls: Class<T>, i: Intent): T = Robolectric.buildActivity(cls, i).setup().get().also { Stand.settle(it) }

    /** The activity [from] started last, opened. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = open(cls, started(from, cls))

    fun started(from: Activity, cls: Class<*>): Intent {
        // Consumes the next started intent, so a second call sees the one after it. If nothing was
        // started, the test fails here.
        val i = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started by ${from.javaClass.simpleName}")
        assertEquals(cls.name, i.component?.className)
        return i
    }

    /** Taps the text as a finger would: the nearest view under it that listens to clicks. */
    fun tap(a: Activity, text: String) {
        var v: View = Stand.withText(a, text)
        // Text views inside a row often don't take clicks themselves, so this climbs to the
        // nearest ancestor with a listener or the clickable flag. If it reaches the root, it stops
        // and clicks that view.
        while (!v.hasOnClickListeners() && !v.isClickable && v.parent is View) v = v.parent as View
        Stand.click(v, a)
    }

    /** The texts a view shows, one a line (for dialogs, whose windows lie outside the activity). */
    fun textsOf(root: View): String {
        // The view is measured at exactly 1080 pixels wide and at most 4000 tall, then laid out at
        // that size before its texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        val out = StringBuilder()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is android.widget.TextView && v.text.isNotEmpty()) out.append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out.toString()
    }

    /** The shown views of a class. */
    fun <T : View> views(a: Activity, cls: Class<T>): List<T> {
        Stand.layout(a)
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (cls.isInstance(v)) out += cls.cast(v)!!
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    /** Test stores in place of the seeded ones: two online stores in two categories, two receipt stores. */
    fun stores(b: backend.Backend) = with(b.store) {
        stores.clear()
        // Online store 101 shows cashback up to 7% and 102 up to 4% with its terms; the
        // online-store tests assert these texts.
        stores += backend.CashbackStore("101", "Книжный город", "knizhny-gorod", listOf("1"), 7)
        stores += backend.CashbackStore("102", "Обувь на дом", "obuv-na-dom", listOf("2"), 4, conditions = "Кэшбэк не начисляется на товары со скидкой.")
        receiptStores.clear()
        // Each receipt store lists its fiscal numbers. A receipt with one of them is attributed to
        // that store, as the QR tests assert for 201 and 202.
        receiptStores += backend.ReceiptStore("201", "Пекарня «Колос»", "1", 6, listOf("9282000100111111"))
        receiptStores += backend.ReceiptStore("202", "Аптека «Ромашка»", "2", 4, listOf("9282000100222222"))
    }
}
