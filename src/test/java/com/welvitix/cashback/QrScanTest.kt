/*
 * Drives the receipt scanner end to end. The camera's decoder is shadowed, so a frame yields
 * whatever code the test puts in inView. showToCamera creates the preview surface, sets the code
 * and pushes one preview frame; the activity then sends the receipt to the backend and shows a
 * dialog whose message the tests read. Manual entry goes through the date and time pickers and
 * four text fields, and the send button stays disabled until every field holds a usable value. The
 * last test switches on recommendations through a saved experiment before the scanner opens.
 */
package com.welvitix.cashback

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.hardware.Camera
import android.util.SparseArray
import android.view.SurfaceView
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.welvitix.Stand
import com.welvitix.cashback.qrscan.QrScanActivity
import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.cashback.qrscan.entermanually.EnterManuallyActivity
import com.welvitix.cashback.qrscan.scansucces.ScanSuccessDialogFragment
import com.welvitix.core.base.IBaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** The QR decoder of the camera: it "sees" the code a test holds up (the decoding library needs a device). */
@Implements(BarcodeDetector::class)
class ShadowBarcodeDetector {
    companion object {
        /**
         * Shared by all detectors and tests, and cleared in stop so a code doesn't leak into the
         * next test.
         */
        var inView: String? = null
    }

    @Implementation
    fun detect(frame: Frame): SparseArray<Barcode> = SparseArray<Barcode>().apply {
        // Returns one QR barcode at key 0, with the held text as both raw and display value. With
        // nothing held the array stays empty, and no code is seen.
        inView?.let { put(0, Barcode().apply { format = Barcode.QR_CODE; rawValue = it; displayValue = it }) }
    }

    @Implementation
    fun isOperational() = true
}

/** Scanning a till receipt: by the camera, by hand (a field missing first), and the success dialog with recommended deals. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBarcodeDetector::class], instrumentedPackages = ["com.google.android.gms.vision"])
class QrScanTest {
    private val b = Stand.start()

    @After fun stop() {
        ShadowBarcodeDetector.inView = null
        b.stop()
    }

    /**
     * Its fn matches receipt store 201's fiscal number and its s field gives the sum of 850 the
     * first test expects. Its i and fp values are the ones the duplicate test seeds.
     */
    private val qr = "t=20240310T1230&s=850.00&fn=9282000100111111&i=12345&fp=987654321&n=1"

    /** The scanner as the Cashback tab's QR button opens it, with the camera allowed. */
    private fun scanner(): QrScanActivity {
        // Granted before opening, so the scanner can start the camera rather than ask for the
        // permission.
        shadowOf(Stand.app).grantPermissions(Manifest.permission.CAMERA)
        return Cb.open(QrScanActivity::class.java, QrScanScreen(Cb.codes.qrScanRequestCode).getIntent(Stand.app))
    }

    /** The device shows the preview surface; the camera sends a frame with the receipt's QR code in view. */
    private fun showToCamera(a: QrScanActivity, code: String) {
        val holder = shadowOf(Cb.views(a, SurfaceView::class.java).single()).fakeSurfaceHolder
        // Iterates a copy of the callbacks, so a callback that changes the list can't disturb the
        // loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        ShadowBarcodeDetector.inView = code
        // The camera instance is read out of the activity's private fields by reflection, so the
        // frame goes to the camera the scanner actually opened.
        val source = a.javaClass.getDeclaredField("cameraSource").apply { isAccessible = true }.get(a)
        val camera = source.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(source) as Camera
        val size = camera.parameters.previewSize
        // A preview buffer of 1.5 bytes per pixel, the NV21 frame size: a 640×480 preview would
        // take 460800 bytes.
        shadowOf(camera).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2))
        Stand.settle(a)
    }

    /**
     * An alert dialog's message is read through its shadow; any other dialog is read from its
     * android.R.id.message view.
     */
    private fun message(): String = when (val d = ShadowDialog.getLatestDialog()) {
        is AlertDialog -> shadowOf(d).message.toString()
        else -> d.findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun scannedReceiptIsSentForCheck() {
        val u = Stand.signIn(b)
        Cb.stores(b)
        val a = scanner()
        showToCamera(a, qr)
        assertEquals("Чек принят на проверку", message())
        val r = b.store.receipts.single { it.userId == u.id }
        assertEquals("201", r.storeId)
        assertEquals(850.0, r.sum, 0.001)
        assertEquals("2024-03-10 12:30:00", r.date)
    }

    @Test
    fun aReceiptSentBeforeIsRefusedWithTheServerMessage() {
        val u = Stand.signIn(b)
        Cb.stores(b)
        // Same fn, i and fp as the scanned code, so the backend treats the scan as a receipt
        // already sent.
        b.store.receipts += backend.Receipt("9", u.id, "9282000100111111", "12345", "987654321", 850.0, "2024-03-10 12:30:00", "201")
        val a = scanner()
        showToCamera(a, qr)
        assertEquals("Этот чек уже зарегистрирован", message())
        // The refused receipt is not stored, so the user still has only the one seeded before.
        assertEquals(1, b.store.receipts.count { it.userId == u.id })
    }

    @Test
    fun receiptEnteredByHandOnceAllFieldsAreFilled() {
        val u = Stand.signIn(b)
        Cb.stores(b)
        val scan = scanner()
        Stand.click(scan.findViewById(R.id.enterManuallyButton), scan)
        val a = Cb.next(scan, EnterManuallyActivity::class.java)

        Stand.click(a.findViewById(R.id.time_input_stub), a)
        // The date picker's month is zero-based, so 2 stands for the third month. The time picker
        // appears once the date is confirmed, and it sets the receipt's time to 18:05.
        Stand.click((ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 2, 12) }.getButton(DialogInterface.BUTTON_POSITIVE), a)
        Stand.click((ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(18, 5) }.getButton(DialogInterface.BUTTON_POSITIVE), a)
        a.findViewById<EditText>(R.id.sum_edit_text).setText("640.5")
        a.findViewById<EditText>(R.id.fn_edit_text).setText("9282000100222222")
        a.findViewById<EditText>(R.id.fd_edit_text).setText("00777")
        assertFalse("no FP yet", a.findViewById<android.view.View>(R.id.send_button).isEnabled)

        a.findViewById<EditText>(R.id.fp_edit_text).setText("1234567890")
        // "." alone doesn't parse as a sum, so the button goes off again even though every field
        // is filled.
        a.findViewById<EditText>(R.id.sum_edit_text).setText(".")
        assertFalse("a sum that is no number", a.findViewById<android.view.View>(R.id.send_button).isEnabled)
        a.findViewById<EditText>(R.id.sum_edit_text).setText("640.5")
        assertTrue(a.findViewById<android.view.View>(R.id.send_button).isEnabled)
        Stand.click(a.findViewById(R.id.send_button), a)
        assertEquals("Чек принят на проверку", message())
        val r = b.store.receipts.single { it.userId == u.id }
        assertEquals("202", r.storeId)
        assertEquals(640.5, r.sum, 0.001)
        // The fd typed as 00777 comes back without its leading zeros.
        assertEquals("777", r.fd)
        assertEquals("2024-03-12 18:05:00", r.date)
    }

    @Test
    fun scanSuccessRecommendsDeals() {
        Stand.signIn(b)
        Cb.stores(b)
        val titles = listOf("Массаж «Тест-один»", "Ужин «Тест-два»", "Квест «Тест-три»")
        titles.forEach { b.store.addDeal(it, "3", 2000, 50).rating = 5.0 }
        (Stand.app as IBaseApp).appComponent.abTesting.saveTest("android_qr_recommends", 1)
        val a = scanner()
        showToCamera(a, qr)
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<ScanSuccessDialogFragment>().single()
        // The dialog fragment's view lies in its own window, so textsOf lays it out and reads it
        // directly.
        val shown = Cb.textsOf(dialog.requireView())
        assertTrue(shown, titles.all { shown.contains(it) })
    }
}
