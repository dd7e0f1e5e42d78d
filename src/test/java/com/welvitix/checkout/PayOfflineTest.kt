/*
 * Tests paying without a card: at a terminal, by SMS from a mobile account, and saving the
 * terminal details as a screenshot to share. payBy opens the dinner deal, goes to payment, opens
 * the method list and picks a row by its label. Each test then presses pay and checks both the
 * shown text and the order in the store. The screenshot test also answers the runtime permission
 * request and follows the share dialog to the intent it starts.
 */
package com.welvitix.checkout

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.appcompat.widget.Toolbar
import com.welvitix.Stand
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class PayOfflineTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * The label must match the text in the method list exactly, because Buy.row finds the row by
     * that text.
     */
    private fun payBy(method: String) = Buy.open(Buy.dinner(b)).also { a ->
        Buy.toPayment(a)
        Buy.tap(a, a.findViewById(R.id.change_payment_button))
        Buy.tap(a, Buy.row(a, method))
    }

    /** Paying at a terminal: the backend's payment number and the sum are shown; the order waits for the money. */
    @Test
    fun terminalPaymentShowsItsNumber() {
        Stand.signIn(b)
        val a = payBy("Через терминал")
        Stand.click(Buy.shown(a, R.id.pay_button), a)
        val order = Buy.order(b)
        val shown = Stand.texts(a)
        // The payment number is "8" followed by the order id left-padded with zeros to 9 digits,
        // so id "42" gives "8000000042".
        assertTrue(shown, shown.contains("8" + order.id.padStart(9, '0')) && shown.contains("800"))
        // Choosing the terminal does not pay the order, so it stays at status "0".
        assertEquals("0", order.status)
    }

    /** Paying by SMS: the phone typed is where the operator's request goes, as the instructions say. */
    @Test
    fun smsPaymentNamesTheTypedPhone() {
        Stand.signIn(b)
        val a = payBy("Со счёта мобильного")
        Buy.type(a, R.id.phone_edit_text, "9123456789")
        Stand.click(Buy.shown(a, R.id.pay_button), a)
        val shown = Stand.texts(a)
        // The instructions must contain both the typed phone's first digits and the 800 ₽ sum.
        assertTrue(shown, shown.contains("912") && shown.contains("800"))
        assertEquals("0", Buy.order(b).status)
    }

    /** The terminal payment's screenshot: the storage permission is asked, and once given the saved picture is shared. */
    @Test
    fun terminalScreenshotIsSavedAndShared() {
        // As on a device, the public Pictures folder lies under the external storage root (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        Stand.signIn(b)
        val a = payBy("Через терминал")
        Buy.tap(a, Buy.shown(a, R.id.pay_button))
        val menu = a.findViewById<Toolbar>(R.id.toolbar).menu
        // The menu item is added only after the payment answer arrives, so until polls for it.
        val item = Stand.until(a) { menu.findItem(R.id.menu_item_screenshot) }
        assertTrue(item.isVisible && item.isEnabled)
        menu.performIdentifierAction(R.id.menu_item_screenshot, 0)
        Stand.settle(a)
        // The system's answer: what the manifest declares is granted (the user allows), anything else is denied.
        val ask = shadowOf(a).lastRequestedPermission
        // Each requested permission is mapped to its checkPermission result, so the answer marks
        // every permission as granted or denied.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, ask.requestedPermissions.map { a.packageManager.checkPermission(it, a.packageName) }.toIntArray())
        Stand.settle(a)

        // This dialog appears once the screenshot is saved; its positive button shares the
        // picture.
        val share = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
        Buy.tap(a, share)
        // The started activity wraps the real send intent in EXTRA_INTENT, which is unwrapped
        // here.
        val send = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val picture = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Pictures/Welvitix must hold exactly one file, and that file must not be empty.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Welvitix").listFiles()!!.single()
        assertTrue(saved.length() > 0)
        // The shared Uri comes from the file provider, whose "external" path stands for the
        // storage root, so the file's path under that root follows it.
        assertEquals("content://com.welvitix.fileprovider/external/Pictures/Welvitix/" + saved.name, picture.toString())
    }
}
