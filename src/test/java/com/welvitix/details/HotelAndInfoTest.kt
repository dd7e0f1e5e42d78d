package com.welvitix.details

import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.checkout.activity.CheckoutActivity
import com.welvitix.ui.details.info.DetailsInfoActivity
import com.welvitix.ui.details.info.DetailsInfoScreen
import com.welvitix.ui.details.info.DetailsInfoType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotelAndInfoTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()


    /** A deal text page shows its title and the HTML text as plain text. */
    @Test
    fun dealTextPage() {
        val intent = DetailsInfoScreen(DetailsInfoType.DESCRIPTION, "Описание", "<p>Первый абзац.</p><p>Второй <b>абзац</b>.</p>")
            .getIntent(Stand.app)
        val a = Robolectric.buildActivity(DetailsInfoActivity::class.java, intent).setup().get()
        Stand.settle(a)
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Описание") && shown.contains("Первый абзац.") && shown.contains("Второй абзац.") && !shown.contains("<p>"))
    }
}
