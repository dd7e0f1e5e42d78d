/*
 * Checks the coupon details screen for a purchase of two coupons: the number, PIN and status it
 * shows, the share and gift buttons that hand a generated PDF to a chooser, and the QR zoom.
 * open() creates the purchase in the fake backend, reads it back through the profile's use case
 * and launches the screen. It returns the backend purchase so tests can compare coupon numbers.
 * Each PDF is read back through the content URI in the send intent. A @Before hook clears
 * FileProvider's static path cache, and JUnit runs it before each test calls open().
 */
package com.welvitix.details

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.ui.coupondetails.CouponDetailsActivity
import com.welvitix.ui.coupondetails.CouponDetailsScreen
import com.welvitix.ui.coupondetails.image.ImageDetailActivity
import com.welvitix.ui.coupondetails.viewer.CouponViewerActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** My coupon, opened from the profile's list: number, PIN and status; share sends its PDF. */
    private fun open(): Pair<CouponDetailsActivity, backend.Purchase> {
        val u = Stand.signIn(b)
        val d = b.store.addDeal("Массаж в салоне «Лотос»", "4", 3000, 40)
        // Another deal is bought first, so the purchase list holds two entries and the lookup has
        // to match by deal id.
        b.paid(u, b.store.addDeal("Кино «Октябрь»", "3", 500, 20), 1)
        // Two coupons are bought. The tests read only the first one's number and PIN.
        val p = b.paid(u, d, 2)
        val purchase = Screens.purchases().first { it.dealId == d.id.toString() }
        val intent = CouponDetailsScreen.ByDetails(purchase.coupons.orEmpty(), purchase).getIntent(Stand.app)
        val a = Robolectric.buildActivity(CouponDetailsActivity::class.java, intent).setup().get()
        Stand.settle(a)
        return a to p
    }

    @Test
    fun couponIsShownAndSharedAsPdf() {
        val (a, p) = open()
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("На одного") && shown.contains("Активен"))
        assertTrue(shown, shown.contains(p.coupons[0].number) && shown.contains(p.coupons[0].pin))

        Stand.click(a.findViewById(R.id.share_button), a)
        // Robolectric records started activities instead of launching them, so the share button's
        // chooser is the next recorded intent.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        val pdf = pdfOf(send)
        // A one-person coupon's PDF starts with the PDF header, names the coupon number and has no
        // gift wording, which tells it apart from the gift PDF below.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Coupon No ${p.coupons[0].number}") && !pdf.contains("gift"))
    }

    /** "Present" shows the gift coupon's PDF, which can be shared from there. */
    @Test
    fun giftCouponIsShownAndShared() {
        val (a, p) = open()
        Stand.click(a.findViewById(R.id.present_button), a)
        val viewer = Screens.next(a) as CouponViewerActivity
        assertTrue(Stand.texts(viewer), Stand.texts(viewer).contains("Подарить купон"))
        Stand.click(viewer.findViewById(R.id.share_button), viewer)
        // The viewer's share also wraps its send intent in a chooser, and only the inner intent is
        // read.
        val send = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val pdf = pdfOf(send)
        assertTrue(pdf, pdf.contains("WELVITIX gift coupon") && pdf.contains("Coupon No ${p.coupons[0].number}"))
    }

    /** The shared file, read through the FileProvider (left open: closing trips Robolectric's descriptor interceptor on JDK 17). */
    private fun pdfOf(send: Intent): String =
        String(Stand.app.contentResolver.openInputStream(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.readBytes(), Charsets.ISO_8859_1)

    /** FileProvider keeps its paths per authority in a static map: forget the last test's app directories. */
    @Before
    fun forgetFileProviderPaths() {
        // Reflection reaches the private static field. Clearing it makes the next FileProvider
        // lookup rebuild its paths from the current test's app.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** A tap on the coupon's QR code shows it full screen for the cashier. */
    @Test
    fun codeZoom() {
        val (a, p) = open()
        Stand.click(a.findViewById(R.id.coupon_qrcode), a)
        val zoom = Screens.next(a) as ImageDetailActivity
        // The zoom screen gets the coupon number as its QR string, and a drawable in its image
        // view shows that the code was rendered.
        assertEquals(p.coupons[0].number, zoom.intent.getStringExtra("qr_code_string"))
        assertNotNull(zoom.findViewById<ImageView>(R.id.image_view).drawable)
    }
}
