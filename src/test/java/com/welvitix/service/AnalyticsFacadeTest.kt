/*
 * Sends one analytics event through the app's facade and checks that two of its trackers saw it.
 * It looks at what those SDKs leave behind in shared preferences and in the Robolectric log. A
 * city is picked first, and the send runs on an io thread and is awaited, so the event has left
 * the facade before the checks start.
 */
package com.welvitix.service

import com.welvitix.Stand
import com.welvitix.core.base.IBaseApp
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsFacadeTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * The coupon-count screen's event, sent as CouponsCountPresenter sends it, reaches AppsFlyer and AppMetrica.
     * (Its A/B copy goes to Firebase Analytics, which under Robolectric records nothing visible: measurement is off.)
     */
    @Test
    fun theFacadeSendsEachEventToItsTrackers() {
        Stand.pickCity()
        val facade = (Stand.app as IBaseApp).appComponent.analyticsFacade

        facade.couponsCountOpened().subscribeOn(Schedulers.io()).blockingAwait()

        val event = "Акция: число купонов"
        // AppsFlyer's SDK keeps the name of the last event it logged
        val appsFlyer = Stand.app.getSharedPreferences("appsflyer-data", 0)
        var rounds = 0
        // The SDK may write its preference later, so the test calls Stand.settle at most 100 times
        // and stops as soon as the name matches. rounds++ < 100 counts the tries from 0 to 99.
        while (appsFlyer.getString("prev_event_name", null) != event && rounds++ < 100) Stand.settle(rounds = 4)
        // Repeated outside the loop so that a timeout fails with the expected and actual event
        // names.
        assertEquals(event, appsFlyer.getString("prev_event_name", null))
        // the facade's AppMetrica sender logs each event AppMetrica.reportEvent took
        val metrica = ShadowLog.getLogsForTag("ANAL LOG success: ").map { it.msg }
        assertTrue(metrica.toString(), event in metrica)
    }
}
