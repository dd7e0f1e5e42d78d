/*
 * Opens the chat screen as a guest, with the app pointed at a local backend. It then checks the
 * intent sent to ChatActivity and what that activity shows. showChatScreen(null) starts
 * ChatActivity with a placeholder e-mail extra. The activity built from that intent shows a single
 * TextView with the unavailable message.
 */
package com.welvitix.components

import android.app.Activity
import android.widget.TextView
import com.welvitix.navigation.screen.showChatScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.livetex.sdkui.chat.ChatActivity

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    @Test
    fun chatOpensForAGuest() {
        // The backend is started and the app pointed at it before any screen opens, so the app's
        // requests reach it.
        val b = backend.Backend().start(); b.pointApp(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        activity.showChatScreen(null)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals("Не авторизован", started.getStringExtra("EMAIL_FIELD"))
        // The activity is built from the captured intent so it receives the extras the screen set.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started).setup().get()
        val text = chat.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals("Чат поддержки сейчас недоступен", text.text.toString())
        b.stop()
    }
}
