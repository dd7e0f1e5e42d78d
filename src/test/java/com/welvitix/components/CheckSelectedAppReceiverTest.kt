/*
 * Sends CheckSelectedAppReceiver the broadcast the system chooser makes once an app is picked,
 * then checks the analytics event it reports. The test subscribes to the analytics stream before
 * sending, so the event is collected. Idling the main looper delivers the broadcast.
 */
package com.welvitix.components

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.welvitix.core.analytics.AnalyticsEvent
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.receivers.CheckSelectedAppReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckSelectedAppReceiverTest {

    @Test
    fun chosenMapAppIsReportedWithTheDeal() {
        val app = RuntimeEnvironment.getApplication()
        val b = backend.Backend().start(); b.pointApp(app)
        val events = mutableListOf<AnalyticsEvent>()
        (app as IBaseApp).appComponent.analytics.eventsStream().subscribe { events += it }
        // EXTRA_CHOSEN_COMPONENT carries the picked app. The expected vendor is that component's
        // package name, and deal_id passes through unchanged.
        app.sendBroadcast(Intent(app, CheckSelectedAppReceiver::class.java)
            .putExtra("deal_id", "1001")
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("ru.yandex.yandexmaps", "ru.yandex.yandexmaps.MainActivity")))
        shadowOf(Looper.getMainLooper()).idle()
        // Other events may also arrive, but exactly one with this name is expected.
        val event = events.single { it.eventName == "deal_map_route_did_tap" }
        assertEquals(mapOf("deal_id" to "1001", "vendor" to "ru.yandex.yandexmaps"), event.params)
        b.stop()
    }
}
