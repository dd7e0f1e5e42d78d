/*
 * Feeds PushListener two kinds of RemoteMessage and checks the notification that is shown. For the
 * yamp payload it also checks the delivery report sent to the backend. notifications() reads
 * everything posted through the shadow NotificationManager. Each test starts its own backend and
 * stops it at the end.
 */
package com.welvitix.components

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.welvitix.service.push.PushListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushListenerTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun firebaseMessageShowsNotification() {
        val b = backend.Backend().start(); b.pointApp(app)
        val service = Robolectric.buildService(PushListener::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // These are the keys RemoteMessage reads for a notification message with a title and a
            // body.
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Скидки недели")
            putString("gcm.notification.body", "Новые акции в вашем городе")
        }))
        val shown = notifications().single()
        assertEquals("Скидки недели", shown.extras.getString("android.title"))
        assertEquals("Новые акции в вашем городе", shown.extras.getString("android.text"))
        b.stop()
    }

    @Test
    fun appMetricaMessageShowsNotificationAndReportsDelivery() {
        val b = backend.Backend().start(); b.pointApp(app)
        val service = Robolectric.buildService(PushListener::class.java).create().get()
        // d holds the title under e and the text under g. c nests a JSON string whose push_id, 77,
        // the delivery report must carry.
        val yamp = """{"d":{"e":"Кэшбэк вырос","g":"До 10% в магазинах"},"c":"{\"push_id\":\"77\"}"}"""
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("yamp", yamp) }))
        // The report is sent in the background, so the loop idles the main looper and polls for up
        // to ten seconds.
        val end = System.currentTimeMillis() + 10_000
        while (b.store.pushEvents.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        // The recorded events are the assertion message, so a failure shows what was sent instead.
        assertTrue(b.store.pushEvents.toString(), b.store.pushEvents.single().startsWith("/push/delivered") && "77" in b.store.pushEvents.single())
        assertEquals("Кэшбэк вырос", notifications().single().extras.getString("android.title"))
        b.stop()
    }
}
