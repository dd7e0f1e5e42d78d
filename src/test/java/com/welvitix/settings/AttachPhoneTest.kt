/*
 * Checks the attach-phone flow reached from settings: the user first confirms their e-mail with a
 * code, then enters a new number and confirms it with an SMS code. The codes are read from
 * b.store.codes, keyed "email:" plus the user id or "phone:" plus the full number, so the test
 * types exactly what was issued. Digits are entered without the country prefix and stored with a
 * leading 7, so "9161112233" becomes "79161112233".
 */
package com.welvitix.settings

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welvitix.Stand
import com.welvitix.settings.attachphone.AttachPhoneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AttachPhoneTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** Settings opens the attach-phone screen in its container once the user agrees to the phone change. */
    private fun open(u: backend.User): SettingsActivity {
        val a = SettingsKit.open()
        SettingsKit.click(a, "Телефон")
        // The phone row first asks for agreement in an AlertDialog. Its positive button must be
        // shown and enabled before it is clicked.
        val ok = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(ok.isShown && ok.isEnabled)
        Stand.click(ok, a)
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.container) is AttachPhoneFragment)
        return a
    }

    private fun type(a: SettingsActivity, id: Int, text: String) {
        a.findViewById<EditText>(id).setText(text)
        // Settles after each edit, so the screen has reacted to the text before the next check.
        Stand.settle(a)
    }

    private fun confirmEmail(a: SettingsActivity, u: backend.User) {
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Мы отправили код на"))
        // The "code sent" text must be on screen first, so the code goes into the e-mail step and
        // not an earlier screen.
        type(a, R.id.code_edit_text, b.store.codes["email:${u.id}"]!!)
    }

    private fun newPhone(a: SettingsActivity, digits: String) {
        type(a, R.id.phone_edit_text, digits)
        Stand.click(a.findViewById(R.id.mainButton), a)
    }

    @Test
    fun phoneIsAttachedByCodes() {
        val u = Stand.signIn(b)
        val a = open(u)
        // A wrong code only gives a toast and leaves the flow on the e-mail step, so the right
        // code can still be typed afterwards.
        type(a, R.id.code_edit_text, "00000")
        assertEquals("Неверный код", ShadowToast.getTextOfLatestToast())
        confirmEmail(a, u)

        newPhone(a, "9161112233")
        // The SMS prompt groups the number as +7 916 111 22 33, while the attached number later
        // appears as +7 916 111-22-33.
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Мы отправили СМС с кодом на номер +7 916 111 22 33"))
        type(a, R.id.code_edit_text, b.store.codes["phone:79161112233"]!!)

        assertEquals("79161112233", u.phone)
        assertEquals("Номер привязан", ShadowToast.getTextOfLatestToast())
        assertTrue(Stand.texts(a), Stand.texts(a).contains("+7 916 111-22-33"))
    }

    @Test
    fun emptyOrTakenPhoneIsRefused() {
        // Another account already owns this number, so attaching it must be refused.
        b.store.addUser("other@example.com", "secret1").phone = "79031112233"
        val u = Stand.signIn(b)
        val a = open(u)
        confirmEmail(a, u)

        // An empty number is refused on the screen itself, in the error label, and not by a toast.
        newPhone(a, "")
        val label = a.findViewById<TextView>(R.id.phone_error_label)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Неверный номер телефона", label.text.toString())

        newPhone(a, "9031112233")
        assertEquals("Этот номер уже привязан к другому аккаунту", ShadowToast.getTextOfLatestToast())
        // After both refusals the user still has no phone.
        assertEquals("", u.phone)
    }

    @Test
    fun userWithPhoneConfirmsTheOldNumberFirst() {
        val u = Stand.signIn(b).also { it.phone = "79161112233" }
        val a = open(u)
        // No SMS goes to the old number before the e-mail is confirmed.
        assertEquals(null, b.store.codes["phone:79161112233"])
        confirmEmail(a, u)
        // The old number is masked down to its last two digits, 33.
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Мы отправили СМС с кодом на номер +7 *** ***-**-33"))
        type(a, R.id.code_edit_text, b.store.codes["phone:79161112233"]!!)

        newPhone(a, "9257654321")
        type(a, R.id.code_edit_text, b.store.codes["phone:79257654321"]!!)
        assertEquals("79257654321", u.phone)
    }
}
