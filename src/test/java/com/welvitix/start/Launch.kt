package com.welvitix.start

import android.app.Activity
import android.content.Intent
import android.view.View
import com.welvitix.Stand
import com.welvitix.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as a launcher does and follows the activities it starts, in Android's lifecycle order. */
internal object Launch {

    private val all = HashMap<Activity, ActivityController<out Activity>>()
    private var of: Any? = null

    /** The activities of this test's application only (a new test lets go of the last one's). */
    private val controllers: HashMap<Activity, ActivityController<out Activity>>
        get() {
            if (of !== Stand.app) all.clear()
            of = Stand.app
            return all
        }

    fun intent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(Stand.app, SplashActivity::class.java)

    /** Runs the launcher activity with [intent] and returns the activity it opens. */
    fun app(intent: Intent = intent()): Activity = next(open(SplashActivity::class.java, intent))

    /** Creates and shows an activity, as Android does for [intent]. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        val c = Robolectric.buildActivity(cls, intent).setup()
        controllers[c.get()] = c
        Stand.settle(c.get())
        return c.get()
    }

    /** The activity [from] has started last: [from] pauses, the new one shows; one started for a result knows its caller. */
    fun next(from: Activity): Activity {
        // A task stack (TaskStackBuilder) starts several: the last one is shown.
        // Permission requests are recorded as started too; they name no activity class.
        val started = generateSequence { shadowOf(from).nextStartedActivityForResult }.lastOrNull { it.intent.component != null }
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        controllers[from]?.pause()
        val cls = Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java)
        val c = Robolectric.buildActivity(cls, started.intent)
        if (started.requestCode >= 0) shadowOf(c.get()).setCallingActivity(from.componentName)
        c.setup()
        controllers[c.get()] = c
        controllers[from]?.stop()
        Stand.settle(c.get())
        return c.get()
    }

    /** Clicks the row (the nearest clickable view around it) that shows [text]. */
    fun clickRow(a: Activity, text: String) {
        val v = Stand.withText(a, text)
        Stand.click(generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: v, a)
    }

    /** [done] has finished: [to] gets its result and shows again. */
    fun result(to: Activity, done: Activity) {
        controllers[done]?.pause()
        shadowOf(to).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        controllers[to]?.restart()?.start()?.resume()
        controllers[done]?.stop()?.destroy()
        Stand.settle(to)
    }
}
