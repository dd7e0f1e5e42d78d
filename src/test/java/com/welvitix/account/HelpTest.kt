/*
 * Opens help from the Profile tab and checks the support phone and the signed-in user's prefilled
 * e-mail. It then sends a message and presses back. The Profile tab starts help as an activity, so
 * Open.next builds it from the recorded intent.
 */
package com.welvitix.account

import android.view.View
import android.widget.EditText
import com.welvitix.R
import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** Profile → Чат с поддержкой (chat off) opens help: the support phone, the user's e-mail, and the message reaches support. */
    @Test
    fun messageToSupport() {
        Stand.signIn(b, "anna@example.com")
        // tap records the started intent on the root activity, and next turns that intent into a
        // built, settled activity.
        val a = Open.next(Open.profile().also { Open.tap(it, "Чат с поддержкой") })
        val shown = Stand.texts(a)
        assertTrue(shown, "+7 495 000-00-00" in shown && "Звонок по Москве" in shown)
        assertEquals("anna@example.com", a.findViewById<EditText>(R.id.emailEdit).text.toString())

        a.findViewById<EditText>(R.id.messageEdit).setText("Не пришёл купон на почту")
        Stand.click(a.findViewById(R.id.sendButton), a)
        // single fails unless the send stored exactly one feedback entry.
        val sent = b.store.feedback.single()
        // startsWith leaves whatever follows the message unchecked; the 'mobile' tag here differs
        // from the 'app' tag that FeedbackTest expects.
        assertTrue(sent, sent.startsWith("mobile|anna@example.com|Не пришёл купон на почту"))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.block_help_done).visibility)
        // Back closes help: its presenter leaves back to the screen.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
