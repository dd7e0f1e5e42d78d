/*
 * Drives Robolectric activities through a start the way a launcher and the system would. open
 * builds and shows an activity; next reads the intent the current activity last started and builds
 * that one; result hands a finished activity's result back to its caller. Each controller built
 * here is kept under its activity, so later calls can pause, stop, restart or destroy the right
 * one. The usual order is app (or open), then next for each started screen, then result when a
 * started screen finishes.
 */
package com.welvitix.start

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.os.Bundle
import android.os.UserHandle
import android.content.Intent
import android.view.View
import com.welvitix.Stand
import com.welvitix.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/** Starts the app as a launcher does and follows the activities it starts, in Android's lifecycle order. */
internal object Launch {

    /**
     * A task stack (TaskStackBuilder) starts through Context.startActivitiesAsUser, which Robolectric leaves to the system
     * and does not record: this starts it through startActivities, which it records like any started activity.
     */
    @Implements(TaskStackBuilder::class)
    class TaskStack {
        /**
         * The TaskStackBuilder being shadowed; its intents and its private source context are read
         * below.
         */
        @RealObject private lateinit var real: TaskStackBuilder

        @Implementation
        fun startActivities(options: Bundle?, user: UserHandle): Int {
            // mSourceContext is read by reflection. That context starts all the stack's intents in
            // one call, and Robolectric records each of them, so next can find them.
            ReflectionHelpers.getField<Context>(real, "mSourceContext").startActivities(real.intents, options)
            return 0
        }
    }

    /**
     * Reached only through controllers, which empties it when a new test's application appears.
     */
    private val all = HashMap<Activity, ActivityController<out Activity>>()
    /**
     * The application the map was filled under, compared by identity.
     */
    private var of: Any? = null

    /** The activities of this test's application only (a new test lets go of the last one's). */
    private val controllers: HashMap<Activity, ActivityController<out Activity>>
        get() {
            // Robolectric creates a new application for each test, so a different Stand.app means
            // every entry is an activity of an earlier test.
            if (of !== Stand.app) all.clear()
            of = Stand.app
            return all
        }

    /**
     * The intent a home-screen launcher sends: MAIN action and LAUNCHER category, aimed at
     * SplashActivity by class so no resolving is needed.
     */
    fun intent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(Stand.app, SplashActivity::class.java)

    /** Runs the launcher activity with [intent] and returns the activity it opens. */
    fun app(intent: Intent = intent()): Activity = next(open(SplashActivity::class.java, intent))

    /** Creates and shows an activity, as Android does for [intent]. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // setup() runs create, start, postCreate, resume and visible in that order, so the
        // activity is showing when this returns.
        val c = Robolectric.buildActivity(cls, intent).setup()
        // Keyed by the activity, so next and result can find this controller from the activity
        // alone.
        controllers[c.get()] = c
        Stand.settle(c.get())
        return c.get()
    }

    /** The activity [from] has started last: [from] pauses, the new one shows; one started for a result knows its caller. */
    fun next(from: Activity): Activity {
        // A task stack (TaskStackBuilder) starts several: the last one is shown (Robolectric hands out the latest first).
        // Permission requests are recorded as started too; they name no activity class.
        val started = until(from) { generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component != null } }
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing\n" + org.robolectric.shadows.ShadowLog.getLogs().filter { it.type >= android.util.Log.WARN }.joinToString("\n") { "${it.tag}: ${it.msg} ${it.throwable?.stackTraceToString()?.take(1500)}" })
        // The caller is paused before the new activity is built, and it is stopped only after the
        // new one has resumed, as Android orders it.
        controllers[from]?.pause()
        // The component is never null here: the search above accepts only intents that name one.
        val cls = Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java)
        val c = Robolectric.buildActivity(cls, started.intent)
        // Robolectric records a plain startActivity with requestCode -1, so only a start for a
        // result sets the calling activity that getCallingActivity reports.
        if (started.requestCode >= 0) shadowOf(c.get()).setCallingActivity(from.componentName)
        // Set up after the caller is set, so onCreate can already read it.
        c.setup()
        controllers[c.get()] = c
        controllers[from]?.stop()
        Stand.settle(c.get())
        return c.get()
    }

    /** Settles in rounds until [find] gives non-null (about 15 s at most); null if it never does. */
    fun <T> until(a: Activity, find: () -> T?): T? {
        // Up to 100 rounds. Each round tries find and returns its first non-null result at once;
        // otherwise it settles with 4 and tries again.
        repeat(100) { find()?.let { return it }; Stand.settle(a, 4) }
        // One last try after the final round, so a result that appears during the last settle is
        // still found.
        return find()
    }

    /** Clicks the row (the nearest clickable view around it) that shows [text]. */
    fun clickRow(a: Activity, text: String) {
        val v = Stand.withText(a, text)
        // Walks up from the text view through its parents to the first one with a click listener.
        // If none has one, the text view itself is clicked.
        Stand.click(generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: v, a)
    }

    /** [done] has finished: [to] gets its result and shows again. */
    fun result(to: Activity, done: Activity) {
        // Returns in Android's order: the finished activity pauses, the caller receives the
        // result, then restarts and resumes. Only then is the finished one stopped and destroyed.
        controllers[done]?.pause()
        // receiveResult finds the caller's request code by the intent it started, which is
        // done.intent, and passes on the finished activity's result code and data.
        shadowOf(to).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        // With ?. nothing happens to an activity whose controller was not built here.
        controllers[to]?.restart()?.start()?.resume()
        controllers[done]?.stop()?.destroy()
        Stand.settle(to)
    }
}
