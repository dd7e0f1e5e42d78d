/*
 * Checks the private settings shown to a tester account. The tests override an A/B test value and
 * a feature toggle from their switches, try the no-cache and VWO debug switches, and confirm that
 * toggles still follow the server with the cache off. Each test signs in with the testing e-mail
 * through open() before touching settings, and reads the effect straight from the app's components
 * rather than from the screen.
 */
package com.welvitix.settings

import com.welvitix.Stand
import com.welvitix.core.base.IBaseApp
import com.welvitix.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ABTestsAndTogglesTest {
    private val b = Stand.start()
    /**
     * Read on each use, so it reflects Stand.app at that moment.
     */
    private val app get() = Stand.app as IBaseApp

    @After fun stop() = b.stop()

    /** A tester (a testing e-mail sees the private settings) opens settings. */
    private fun open(): SettingsActivity {
        Stand.signIn(b, "test@mail.example")
        return SettingsKit.open()
    }

    @Test
    fun abTestValueIsOverridden() {
        val a = open()
        SettingsKit.click(a, "A/B-тесты")
        val before = app.appComponent.abTesting.getTestValue("survey_monkey") as Boolean
        val switch = SettingsKit.switchOf(a, "Показать опросник SurveyMonkey")
        // The switch starts at the current value, and a click must flip it.
        assertEquals(before, switch.isChecked)
        Stand.click(switch, a)
        assertEquals(!before, app.appComponent.abTesting.getTestValue("survey_monkey"))
    }

    @Test
    fun featureToggleIsOverridden() {
        val a = open()
        SettingsKit.click(a, "Переключатели функций")
        val toggles = app.createUseCasesComponent().featureToggleUseCases
        val before = toggles.isFiltersEnabled()
        // The same flip is checked through isFiltersEnabled for the "filters" switch.
        Stand.click(SettingsKit.switchOf(a, "filters"), a)
        assertEquals(!before, toggles.isFiltersEnabled())
    }

    @Test
    fun debugSwitches() {
        val a = open()
        Stand.click(SettingsKit.switchOf(a, "Не использовать кэш"), a)
        assertTrue(app.createUseCasesComponent().featureToggleUseCases.isNoCache)

        // The VWO debug mode takes effect after a restart, 3 s after the last debug switch.
        Stand.click(SettingsKit.switchOf(a, "Отладка VWO"), a)
        assertTrue(app.appComponent.abTesting.isDebugModeAfterRestart())
        // Right after the switch, no activity has been started yet.
        assertNull(shadowOf(a).nextStartedActivity)
        Stand.settle(a, 100)
        // After settling, the app restarts itself through SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)
    }

    /** With the cache off, the feature toggles still follow the server when the app updates them. */
    @Test
    fun noCacheKeepsTogglesFromServer() {
        val a = open()
        val toggles = app.createUseCasesComponent().featureToggleUseCases
        // Loads the toggles first and waits for filters to be on, so the later check sees a real
        // change.
        toggles.updateFeatures().blockingAwait()
        Stand.until(a) { toggles.isFiltersEnabled().takeIf { it } }
        Stand.click(SettingsKit.switchOf(a, "Не использовать кэш"), a)
        // Removing "filters" from b.store.features must turn it off at the next update, even with
        // the cache off.
        b.store.features -= "filters"
        toggles.updateFeatures().blockingAwait()
        Stand.until(a) { (!toggles.isFiltersEnabled()).takeIf { it } }
    }
}
