/*
 * Checks the newsletter city screen opened with LocationsSubscriptionScreen's intent and request
 * code 55. The user's subscribed cities are listed in their own section above all cities, and
 * saving adds the tapped city. Subscriptions are set on the stored user before sign-in, and u must
 * be that same user for the final check to see the saved set.
 */
package com.welvitix.start

import android.app.Activity
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.ui.locations.subscription.LocationsSubscriptionActivity
import com.welvitix.ui.locations.subscription.LocationsSubscriptionScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CitySubscriptionTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** Opened as settings' "cities of the newsletter" row opens it, through the mediator's screen. */
    @Test
    fun subscribedCitiesComeFirstAndTheChoiceIsSaved() {
        // The screen reads the user saved at sign-in: the subscriptions are made before it.
        b.store.addUser("buyer@example.com", "secret1").subscribedCities += listOf("1", "3")
        val u = Stand.signIn(b)
        val a = Launch.open(LocationsSubscriptionActivity::class.java, LocationsSubscriptionScreen(55).getIntent(Stand.app))

        val shown = Stand.until(a) { Stand.texts(a).takeIf { "Все города" in it } }
        // The text between "Города рассылки" and "Все города" is the subscribed section. Cities
        // "1" and "3" appear there as Москва and Казань.
        val subscribed = shown.substringAfter("Города рассылки\n").substringBefore("Все города\n")
        assertTrue(shown, subscribed.contains("Москва") && subscribed.contains("Казань") && !subscribed.contains("Санкт-Петербург"))

        Launch.clickRow(a, "Санкт-Петербург")
        Stand.click(a.findViewById(R.id.save_button), a)

        // Comparing as sets ignores order. The tapped Санкт-Петербург adds "2" to the existing "1"
        // and "3".
        assertEquals(setOf("1", "2", "3"), u.subscribedCities.toSet())
        assertTrue(a.isFinishing)
        // Saving finishes the screen with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }
}
