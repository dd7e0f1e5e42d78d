/*
 * Opens the city picker from the Profile tab by tapping the current city, Москва. An explanation
 * of location access must come first; declining it must lead to the city list, including a city
 * added to the store just before.
 */
package com.welvitix.account

import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** Profile → city: without location permission the city list first explains it; "Не сейчас" leads on to the cities. */
    @Test
    fun locationOnboardingBeforeCityList() {
        Stand.signIn(b)
        // Сочи is added only here, so seeing it in the list below shows the list was read from the
        // store.
        b.store.cities += backend.City("77", "Сочи", "sochi", 43.6, 39.7)
        val a = Open.next(Open.profile().also { Open.tap(it, "Москва") })
        val shown = Stand.texts(a)
        assertTrue(shown, "Акции рядом с вами" in shown && "Разрешить" in shown)

        // Robolectric grants no runtime permission unless a test grants it, so the explanation is
        // shown and "Не сейчас" moves past it.
        Stand.click(Stand.withText(a, "Не сейчас"), a)
        val cities = Stand.texts(a)
        assertTrue(cities, "Акции рядом с вами" !in cities && "Сочи" in cities && "Москва" in cities)
    }
}
