/*
 * Checks the signed-in user's settings rows. The gender and birthday pickers write to the user
 * record, the cities, feedback and phone rows open their screens, and logout asks before signing
 * out. signedIn gives the user a phone and two newsletter cities before settings opens, so the
 * screen has them to show.
 */
package com.welvitix.settings

import android.content.DialogInterface
import android.widget.TextView
import com.welvitix.Stand
import com.welvitix.settings.genderpicker.GenderPickerDialog
import com.welvitix.settings.view.SupportedDatePickerDialog
import com.welvitix.ui.authorization.activity.AuthorizationActivity
import com.welvitix.ui.feedback.FeedbackFragment
import com.welvitix.ui.locations.subscription.LocationsSubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    private fun signedIn(): backend.User = Stand.signIn(b).also {
        it.phone = "79161112233"
        it.subscribedCities += listOf("1", "2")
    }

    @Test
    fun genderAndBirthdayAreSavedAndShown() {
        val u = signedIn()
        val a = SettingsKit.open()
        val shown = Stand.texts(a)
        // Cities "1" and "2" show as "Москва, Санкт-Петербург", and 79161112233 shows as +7 916
        // 111-22-33.
        assertTrue(shown, shown.contains("+7 916 111-22-33") && shown.contains("Москва, Санкт-Петербург"))

        SettingsKit.click(a, "Пол")
        val genders = ShadowDialog.getLatestDialog() as GenderPickerDialog
        Stand.click(genders.findViewById<TextView>(R.id.female)!!, a)
        // Choosing the female entry stores "f" on the user.
        assertEquals("f", u.gender)

        SettingsKit.click(a, "Дата рождения")
        val picker = ShadowDialog.getLatestDialog() as SupportedDatePickerDialog
        // DatePicker months count from 0, so month 2 is March. The user gets a birth date starting
        // 19900315, and the row shows 15.03.1990.
        picker.updateDate(1990, 2, 15)
        Stand.click(picker.getButton(DialogInterface.BUTTON_POSITIVE), a)
        assertTrue(u.birthDate, u.birthDate.startsWith("19900315"))
        val after = Stand.texts(a)
        assertTrue(after, after.contains("Женский") && after.contains("15.03.1990"))
    }

    @Test
    fun rowsOpenCitiesFeedbackAndPhoneChange() {
        val u = signedIn()
        val a = SettingsKit.open()
        SettingsKit.click(a, "Города рассылки")
        val cities = shadowOf(a).nextStartedActivityForResult
        assertEquals(LocationsSubscriptionActivity::class.java.name, cities.intent.component?.className)
        // Each row starts its screen for a result with its own request code: 24 for cities here,
        // and 32 for sign-in in the logout test.
        assertEquals(24, cities.requestCode)
        SettingsKit.click(a, "Обратная связь")
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.container) is FeedbackFragment)
        // Back pops the feedback fragment, and the settle lets that finish, so the settings rows
        // can be clicked again.
        a.onBackPressed()
        Stand.settle(a)

        // Once they agree, a code goes to the user's e-mail (AttachPhoneTest types it in).
        SettingsKit.click(a, "Телефон")
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The confirmation names the user's e-mail, which is where the code is sent.
        assertTrue(ask.findViewById<TextView>(android.R.id.message)!!.text.contains(u.email))
        Stand.click(ask.getButton(DialogInterface.BUTTON_POSITIVE), a)
        assertTrue(b.store.codes.containsKey("email:${u.id}"))
    }

    @Test
    fun logoutAsksFirstThenOffersSignIn() {
        signedIn()
        val a = SettingsKit.open()
        SettingsKit.click(a, "Выйти")
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        Stand.click(ask.getButton(DialogInterface.BUTTON_POSITIVE), a)
        val shown = Stand.texts(a)
        // After logout neither the personal data section nor the logout row remains; a sign-in row
        // takes their place.
        assertFalse(shown, shown.contains("Личные данные") || shown.contains("Выйти"))

        SettingsKit.click(a, "Вход")
        val auth = shadowOf(a).nextStartedActivityForResult
        assertEquals(AuthorizationActivity::class.java.name, auth.intent.component?.className)
        assertEquals(32, auth.requestCode)
    }
}
