/*
 * Pushes the feedback screen through the app router on top of the root activity and sends it
 * twice. The first send has an e-mail with no domain ending, the second a full one. The first send
 * must raise a toast and store nothing; the second must store one feedback entry and show the
 * thanks layout.
 */
package com.welvitix.account

import android.widget.EditText
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.core.base.IBaseApp
import com.welvitix.ui.feedback.FeedbackScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** The feedback screen (opened as the deals list and settings open it) sends the text and thanks; a bad e-mail is refused. */
    @Test
    fun feedbackIsSent() {
        Stand.signIn(b)
        val a = Open.root()
        (Stand.app as IBaseApp).appComponent.router.navigateTo(FeedbackScreen())
        Stand.settle(a)

        a.findViewById<EditText>(R.id.emailEdit).setText("oleg@example")
        a.findViewById<EditText>(R.id.feedbackEdit).setText("Добавьте фильтр по метро")
        Stand.click(a.findViewById(R.id.sendButton), a)
        // ShadowToast keeps the text of the latest toast, so the refusal can be read without any
        // toast view on screen.
        assertEquals("Неверный e-mail", ShadowToast.getTextOfLatestToast())
        assertTrue(b.store.feedback.isEmpty())

        a.findViewById<EditText>(R.id.emailEdit).setText("oleg@example.com")
        Stand.click(a.findViewById(R.id.sendButton), a)
        // The entry joins a source tag, the e-mail and the message with '|'. Since the list holds
        // exactly this one element, the refused try stored nothing.
        assertEquals(listOf("app|oleg@example.com|Добавьте фильтр по метро"), b.store.feedback)
        assertTrue(Stand.texts(a), a.findViewById<android.view.View>(R.id.thanksLayout).visibility == android.view.View.VISIBLE)
    }
}
