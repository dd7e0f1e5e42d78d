/*
 * Checks two app rules on the plain Robolectric application: how an A/B value is chosen, and how
 * an incoming link's campaign is recorded. The A/B test goes through the layers in order: built-in
 * default, then Remote Config default, then local override. It ends with initAndFetch clearing the
 * overrides. Remote Config is shared by the whole run, so the After method resets its defaults;
 * its let {} makes the method return Unit, as JUnit expects.
 */
package com.welvitix.service

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welvitix.common.model.ab.ABVariants
import com.welvitix.core.base.IBaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceRulesTest {

    private val app = RuntimeEnvironment.getApplication() as IBaseApp

    /** Remote Config is one instance for the whole run: the next tests get its defaults back. */
    @After fun resetRemote() = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>()).let {}

    @Test
    fun abValueIsLocalOverrideThenRemoteThenDefault() {
        val ab = app.appComponent.abTesting
        assertFalse(ab.isSurveyMonkeyOn())
        assertEquals(ABVariants.GeoBanner.A, ab.getGeoBannerVariant())

        // Remote value 2 picks the third variant, C, so the variants count from 0 for A.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("survey_monkey" to true, "android_geo_banner" to 2))
        assertTrue(ab.isSurveyMonkeyOn())
        assertEquals(ABVariants.GeoBanner.C, ab.getGeoBannerVariant())

        ab.saveTest("survey_monkey", false)
        // This override is a string where an int is read, so the variant stays at the Remote
        // Config value C.
        ab.saveTest("android_geo_banner", "3")   // not an int: ignored
        assertFalse(ab.isSurveyMonkeyOn())
        assertEquals(ABVariants.GeoBanner.C, ab.getGeoBannerVariant())

        ab.initAndFetch().blockingAwait()        // a new start drops the overrides
        assertTrue(ab.isSurveyMonkeyOn())
    }

    @Test
    fun incomingLinkWithoutSourceIsCreditedToTheReferrer() {
        val facade = app.appComponent.analyticsFacade
        // each storage instance keeps its own memory cache: read through a fresh one each time
        fun campaign() = app.createUseCasesComponent().analyticsUseCases.getCampaignInfo()!!
        // This link has a campaign and a medium but no utm_source. The referrer becomes the source
        // and the medium is replaced by "referrer", while the campaign is kept.
        facade.sendIncomingUrl("https://shop.example/deals/spa?utm_campaign=winter&utm_medium=email&push_title=sale", "partner.example")
        // The !! in campaign fails the test at once if no campaign was stored.
        val info = campaign()
        assertEquals("winter", info.utmCampaign)
        assertEquals("partner.example", info.utmSource)
        assertEquals("referrer", info.utmMedium)

        // With utm_source present and no referrer, the link's own source and medium are stored
        // unchanged.
        facade.sendIncomingUrl("https://shop.example/deals/spa?utm_source=news&utm_medium=email", null)
        assertEquals("news" to "email", campaign().let { it.utmSource to it.utmMedium })
    }
}
