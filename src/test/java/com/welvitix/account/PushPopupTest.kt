/*
 * Opens the push activity with a popup in its intent and reads the dialog it shows. The dialog has
 * its own window, so the tests take the latest dialog from ShadowDialog and lay it out with
 * Open.texts. With a user id and a promo code, the popup shows the code and its button finishes
 * the activity. A popup with no user shows at once and leaves the activity running.
 */
package com.welvitix.account

import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.common.model.push.PushPopup
import com.welvitix.ui.push.PushActivity
import com.welvitix.ui.push.PushScreen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PushPopupTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    private fun open(popup: PushPopup): PushActivity =
        Robolectric.buildActivity(PushActivity::class.java, PushScreen.WithPopup(popup).getIntent(Stand.app)).setup().get()
            .also { Stand.settle(it) }

    /** A push popup with a promo code for the signed-in user shows the code; its button closes the popup. */
    @Test
    fun popupShowsPromoCode() {
        val u = Stand.signIn(b)
        // userId is the signed-in user's id converted to Int, so the popup is meant for the user
        // now signed in.
        val a = open(PushPopup(true, "Скидки выходных", "Только до воскресенья", "Отлично", promocodeName = "WEEKEND15", userId = u.id.toInt()))
        val dialog = ShadowDialog.getLatestDialog()
        val shown = Open.texts(dialog.window!!.decorView)
        assertTrue(shown, "Только до воскресенья" in shown && "WEEKEND15" in shown && "Отлично" in shown)

        // The button's root is the dialog's window, not a's decor view, so Stand.click sends the
        // touch straight to that root.
        Stand.click(dialog.findViewById(R.id.push_dialog_btn), a)
        assertTrue(a.isFinishing)
    }

    /** A popup for everyone (no user) shows at once. */
    @Test
    fun generalPopupShows() {
        val a = open(PushPopup(true, "Скидки выходных", "Только до воскресенья", "Отлично"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertTrue("Только до воскресенья" in Open.texts(dialog.window!!.decorView))
        // The activity is not finishing, so showing the popup alone does not close it.
        assertFalse(a.isFinishing)
    }
}
