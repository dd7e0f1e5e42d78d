package com.welvitix.account

import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.view.SurveyBottomDialog
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    // The Main tab stays unlaid: only the dialog is looked at.

    /** With the survey test on, a signed-in user who opened two deals from the lists is offered the survey once. */
    @Test
    fun surveyOfferedOnceAfterTwoDeals() {
        b.store.addUser("anna@example.com", "secret1", "Анна")
        Stand.signIn(b, "anna@example.com")
        val app = Stand.app as IBaseApp
        app.appComponent.abTesting.saveTest("survey_monkey", true)
        val survey = app.createUseCasesComponent().surveyUseCases
        repeat(2) { survey.increaseCategoryToDealNavigationCount().subscribeOn(Schedulers.io()).blockingAwait() }

        Open.root()
        // The Main tab's first-start hint is a dialog too: the survey is the bottom sheet.
        val dialog = Stand.until(null) { ShadowDialog.getShownDialogs().filterIsInstance<SurveyBottomDialog>().lastOrNull() }
        assertTrue(dialog.isShowing)
        val shown = Open.texts(dialog.window!!.decorView)
        assertTrue(shown, "Анна, помогите нам сделать Welvitix лучше" in shown)

        dialog.findViewById<android.view.View>(R.id.okButton)!!.performClick()
        Stand.settle()
        assertFalse(dialog.isShowing)
        assertFalse(survey.canShowSurveyRootScreen().subscribeOn(Schedulers.io()).blockingGet().first)
    }
}
