/*
 * Checks that a signed-in user who opened two deals from the lists, with the survey A/B test on,
 * is offered the survey bottom sheet on the root screen. The count is raised through the survey
 * use case directly, not by browsing. Confirming must close the sheet, make the use case refuse to
 * offer it again, and start a web page carrying the user's city and id.
 */
package com.welvitix.account

import android.content.Intent
import com.welvitix.BuildConfig
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.view.SurveyBottomDialog
import io.reactivex.schedulers.Schedulers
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
class SurveyTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    // The Main tab stays unlaid: only the dialog is looked at.

    /** With the survey test on, a signed-in user who opened two deals from the lists is offered the survey once. */
    @Test
    fun surveyOfferedOnceAfterTwoDeals() {
        // The user is added with a name, and the greeting checked below uses it.
        b.store.addUser("anna@example.com", "secret1", "Анна")
        Stand.signIn(b, "anna@example.com")
        val app = Stand.app as IBaseApp
        // The test flag is saved before the root screen opens, which is when the offer is decided.
        app.appComponent.abTesting.saveTest("survey_monkey", true)
        val survey = app.createUseCasesComponent().surveyUseCases
        // Two increments match the two deals the test name speaks of.
        repeat(2) { survey.increaseCategoryToDealNavigationCount().subscribeOn(Schedulers.io()).blockingAwait() }

        val root = Open.root()
        // The Main tab's first-start hint is a dialog too: the survey is the bottom sheet.
        val dialog = Stand.until(null) { ShadowDialog.getShownDialogs().filterIsInstance<SurveyBottomDialog>().lastOrNull() }
        assertTrue(dialog.isShowing)
        val shown = Open.texts(dialog.window!!.decorView)
        assertTrue(shown, "Анна, помогите нам сделать Welvitix лучше" in shown)

        val ok = dialog.findViewById<android.view.View>(R.id.okButton)!!
        assertTrue(ok.isShown && ok.isEnabled)
        // No activity is passed, so the touch goes straight to the dialog window, the ok button's
        // root.
        Stand.click(ok)
        assertFalse(dialog.isShowing)
        // The first element of the returned pair being false shows the survey will not be offered
        // again.
        assertFalse(survey.canShowSurveyRootScreen().subscribeOn(Schedulers.io()).blockingGet().first)
        // The survey of signed-in users opens on its page, with the user's city and id.
        val page = generateSequence { shadowOf(root).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.data
        // Only the part before '?' is compared, and that path ends in the build's hash for
        // signed-in users.
        assertEquals("https://www.surveymonkey.com/r/${BuildConfig.SURVEY_MONKEY_AUTH_USER_HASH}", page.toString().substringBefore('?'))
        assertEquals("Москва", page!!.getQueryParameter("city"))
        assertEquals(b.store.userByEmail("anna@example.com")!!.id, page.getQueryParameter("userId"))
    }
}
