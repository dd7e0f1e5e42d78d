/*
 * Helpers the account tests use to reach screens as a user would. They build the root activity,
 * tap the Profile tab, tap a row by its text, and build whatever activity was last started. Under
 * Robolectric a started intent is only recorded, so next reads it off the shadow and builds that
 * activity. buy adds purchases straight to the backend store, paid or not, without going through
 * any checkout screen.
 */
package com.welvitix.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.ui.root.RootActivity
import com.welvitix.ui.root.RootScreen
import backend.Backend
import backend.Purchase
import backend.User
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the account tests share: the app's start screen with its Profile tab open, and bought coupons. */
object Open {

    fun root(): RootActivity =
        Robolectric.buildActivity(RootActivity::class.java, RootScreen.OpenEmpty().getIntent(Stand.app)).setup().get()
            .also { Stand.settle() }

    /** The tab bar's Profile item tapped, as the user does (the Main tab is not laid out before). */
    fun profile(): RootActivity = root().also {
        // Stand.click lays the activity out first, so the tab bar item has a position to touch.
        Stand.click(it.findViewById(R.id.profile), it)
    }

    /** Taps the row that shows [text], as a finger would: the nearest view that takes clicks. */
    fun tap(a: Activity, text: String) {
        var v: View = Stand.withText(a, text)
        // The loop climbs from the text to the first ancestor with an OnClickListener, such as the
        // row that holds the text. If no ancestor has one, it stops at the root, which then gets
        // the tap.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        Stand.click(v, a)
    }

    /** The texts of a view tree (a dialog's window), one a line. */
    fun texts(root: View): String {
        // Unlike Stand.layout, the height is AT_MOST 2000, so a dialog's window wraps its content
        // and is laid out at its measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        val out = StringBuilder()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out.toString()
    }

    /** Builds the activity [from] started last, as Android would. */
    fun next(from: Activity): Activity {
        // nextStartedActivity removes the intent it returns, so the next call reads the start
        // after this one.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The activity is built with the same intent, so it sees the extras its starter put in.
        return Robolectric.buildActivity(cls, intent).setup().get().also { Stand.settle(it) }
    }

    /** A paid (or, with paid = false, waiting) purchase of the deal's first price. */
    fun buy(b: Backend, u: User, dealId: Int, quantity: Int = 1, paid: Boolean = true): Purchase {
        val d = b.store.deal(dealId)!!
        // The purchase always uses the deal's first price.
        val price = d.prices.first()
        // Totals are the price's final and original amounts times quantity: a final price of 1000
        // with quantity 3 gives 3000.
        val p = Purchase(b.store.nextId().toString(), u.id, d.id, price.id, quantity, null, price.final * quantity, price.original * quantity)
        b.store.purchases += p
        // With paid = false, pay is skipped; ProfileTest expects such a coupon under В обработке
        // with Ожидает оплаты.
        if (paid) b.store.pay(p, "card")
        return p
    }
}
