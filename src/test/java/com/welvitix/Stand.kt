/*
 * Shared helpers for Robolectric tests: they start the backend, sign in through the app's own use
 * cases, and drive screens by pumping the main looper and walking view trees. Most helpers first
 * lay the activity's decor view out at 1080×4000, so that sizes and window positions exist before
 * texts are read, views are found or taps are aimed. settle, until and click build on each other:
 * click sends a touch and then settles, and until repeats short settles until its finder returns
 * non-null. Every blocking call subscribes its Rx chain on Schedulers.io() and waits, so the test
 * thread sees the stored state before it moves on.
 */
package com.welvitix

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvitix.core.base.IBaseApp
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the tests share: the backend stand-in, a signed-in buyer, the main looper, the screen's texts, a finger's tap. */
object Stand {

    /**
     * This is a getter, not a stored value, so each access returns the application Robolectric
     * built for the current test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun start(): backend.Backend = backend.Backend().start().also { it.pointApp(app) }

    /** Signs in as the sign-in page does and picks Moscow, as a user who has passed the start screens. */
    fun signIn(b: backend.Backend, email: String = "buyer@example.com"): backend.User {
        // The !! fails the test here when signIn gives null, so the use case below never runs
        // without an address.
        val url = b.signIn(email, "secret1")!!
        val uc = (app as IBaseApp).createUseCasesComponent()
        // blockingAwait holds the test thread until the Completable completes, so the city step
        // and any screen built later see the loaded user.
        uc.userUseCases.loadUserAndSave(url).subscribeOn(Schedulers.io()).blockingAwait()
        pickCity()
        // The store's user object is returned, and tests change its fields (balance, bonus,
        // favorites) directly after sign-in.
        return b.store.userByEmail(email)!!
    }

    /**
     * The first call below throws NoSuchElementException when no available city has this id.
     */
    fun pickCity(id: String = "1") {
        val uc = (app as IBaseApp).createUseCasesComponent()
        val city = uc.locationUseCases.availableCities().subscribeOn(Schedulers.io()).blockingGet().first { it.id == id }
        uc.locationUseCases.saveCurrentCity(city).subscribeOn(Schedulers.io()).blockingAwait()
    }

    /** Lets the io threads answer and runs what they post to the main looper; the clock moves on too. */
    fun settle(a: Activity? = null, rounds: Int = 40) {
        // With the default 40 rounds, this sleeps 1.6 s of real time so io threads can finish. It
        // also moves the looper clock 2 s in 50 ms steps, running the tasks and delayed posts that
        // fall due.
        repeat(rounds) {
            Thread.sleep(40)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Layout comes after the looper work, so views that the results have just filled get sizes
        // and positions.
        a?.let { layout(it) }
    }

    /** Settles in rounds until [find] gives something (slow machines load later); fails after about 15 s. */
    fun <T> until(a: Activity?, find: () -> T?): T {
        // Each try settles 4 rounds, which is 160 ms of sleep and 200 ms of looper clock. The
        // non-local return hands back the first non-null result, and 100 tries bound the wait.
        repeat(100) { settle(a, 4); find()?.let { return it } }
        // When an activity is given, the failure message carries its screen texts; otherwise only
        // the heading.
        throw AssertionError("not shown:\n" + (a?.let { texts(it) } ?: ""))
    }

    fun layout(a: Activity) {
        val root = a.window.decorView
        // The 4000-pixel exact height lays out views far below a phone-sized window, so texts,
        // withText, overlaps and click can all reach them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        // idle runs the tasks already due on the main looper, including ones the layout pass
        // posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts the screen shows, one a line. */
    fun texts(a: Activity): String {
        layout(a)
        val out = StringBuilder()
        fun walk(v: View) {
            // A view that is invisible or gone hides its whole subtree, so the walk stops there.
            if (v.visibility != View.VISIBLE) return
            // EditText is a TextView, so typed input shows up too; texts come depth-first, with
            // children in index order.
            if (v is TextView && v.text.isNotEmpty()) out.append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out.toString()
    }

    /** The shown view whose text contains [text]. */
    fun withText(a: Activity, text: String): View {
        layout(a)
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            // The match is on contains, so part of a longer text matches, and the first visible
            // match in depth-first order wins.
            if (v is TextView && v.text.contains(text)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // The screen's texts go into the error, so a failing test shows what was there instead.
        return find(a.window.decorView) ?: throw AssertionError("no \"$text\" on the screen:\n" + texts(a))
    }

    /** Taps [v] as a finger does: a touch down and up at its centre, through the activity (or the dialog) whose window shows it. */
    fun click(v: View, a: Activity? = null) {
        a?.let { layout(it) }
        // Coordinates are relative to the window, which is what a root view's dispatchTouchEvent
        // takes.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // Both events share one time, so the up lands 0 ms after the down: a tap, not a long
        // press.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // For example, a 200×100 view at window position (40, 500) is touched at (140, 550).
            val touch = MotionEvent.obtain(time, time, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0)
            // A view in the activity's own window goes through Activity.dispatchTouchEvent. A
            // dialog's view has a different root, so its event goes straight to that root, as it
            // does for every view when no activity is given.
            if (a != null && v.rootView === a.window.decorView) a.dispatchTouchEvent(touch) else v.rootView.dispatchTouchEvent(touch)
            touch.recycle()
        }
        // With no activity, settle still pumps the looper and only skips the layout step.
        settle(a)
    }

    /** [v]'s rectangle in its window, cut to what its parents show; null where nothing of it shows. */
    fun onScreen(v: View): Rect? {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val r = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
        var p = v.parent
        // The walk climbs parents up to the view root and ends at the first parent that is not a
        // View, such as ViewRootImpl.
        while (p is View) {
            p.getLocationInWindow(at)
            // intersect shrinks r in place to the overlap. For example, a view spanning x
            // 1000–1200 inside a parent 1080 wide becomes 1000–1080, and no overlap with any
            // ancestor means the view is clipped away.
            if (!r.intersect(at[0], at[1], at[0] + p.width, at[1] + p.height)) return null
            p = p.parent
        }
        // An empty rectangle, such as one with zero width or height, counts as not shown.
        return r.takeIf { !it.isEmpty }
    }

    /**
     * The pairs of shown texts and controls of [a]'s window whose rectangles on screen intersect while neither holds the other.
     * The views of [over] and what they hold are left out: the code means them to lie over others.
     */
    fun overlaps(a: Activity, vararg over: Int): List<String> {
        layout(a)
        val shown = mutableListOf<Pair<View, Rect>>()
        fun walk(v: View) {
            // The NO_ID check comes first, so views without an id never match over; a match skips
            // the view together with everything under it.
            if (v.visibility != View.VISIBLE || v.id != View.NO_ID && v.id in over) return
            // Only non-empty texts and clickable views are compared; layouts that merely hold them
            // are not.
            if (v is TextView && v.text.isNotEmpty() || v.isClickable) onScreen(v)?.let { shown += v to it }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        // This is true when outer is any ancestor of inner, so a button and the text inside it are
        // not reported.
        fun holds(outer: View, inner: View) = generateSequence(inner.parent) { it.parent }.any { it === outer }
        // A view is named by its quoted text, else by its id's resource name, else by its class
        // name when the id lookup throws.
        fun name(v: View) = (v as? TextView)?.text?.let { "\"$it\"" } ?: runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        // Each pair is checked once, since view i is compared only with the views after it: n
        // shown views give n(n−1)/2 checks, and each overlapping pair gives one line.
        return shown.flatMapIndexed { i, (v, r) ->
            shown.drop(i + 1).filter { (w, q) -> Rect.intersects(r, q) && !holds(v, w) && !holds(w, v) }.map { (w, q) -> "${name(v)} $r over ${name(w)} $q" }
        }
    }
}
