/*
 * Opens the settings activity and acts on it by the text its rows show, so tests need no view ids.
 * Both row helpers start from the view Stand.withText finds and climb its parents until they reach
 * what they need.
 */
package com.welvitix.settings

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.welvitix.Stand
import org.robolectric.Robolectric

/** The settings screen as the Profile tab opens it, and clicks on its rows. */
object SettingsKit {

    /** Opens settings the way the profile's settings button does: SettingsScreen with the profile's request code. */
    fun open(): SettingsActivity {
        val intent = SettingsScreen(58).getIntent(Stand.app)
        // setup takes the activity through create, start and resume, and Stand.settle then runs
        // before it is returned.
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get().also { Stand.settle(it) }
    }

    /** Clicks the row (or button) that shows [text]: the nearest view that takes clicks. */
    fun click(a: SettingsActivity, text: String) {
        var v: View = Stand.withText(a, text)
        // Climbs until a view has click listeners or the parent is no longer a View. A label
        // inside a clickable row therefore clicks the whole row.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        Stand.click(v, a)
    }

    /** The switch in the row that shows [text]. */
    fun switchOf(a: SettingsActivity, text: String): CompoundButton {
        // Depth-first search that returns the first CompoundButton in v's subtree, or null.
        fun find(v: View): CompoundButton? = v as? CompoundButton
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View = Stand.withText(a, text)
        // Stops at the first ancestor whose subtree holds a switch, such as the row around a label
        // that also holds the row's switch.
        while (find(v) == null) v = v.parent as View
        return find(v)!!
    }
}
