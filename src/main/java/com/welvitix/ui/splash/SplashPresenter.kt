/*
 * Decides where the app goes after the splash screen. It looks at the launch intent: a push launch
 * is handled by its action code, and any other launch goes through the deep-link URI or falls back
 * to the empty root screen. Push parameters are read either from a JSON payload extra or from
 * plain intent extras. Routing waits until A/B testing has initialized. Feature toggles and the
 * splash analytics event are fired from onCreate without waiting for that.
 */
package com.welvitix.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.CampaignInfo
import com.welvitix.common.model.root.Screen
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.analytics.AnalyticsUseCase
import com.welvitix.common.usecase.dealoffers.DealOffersUseCases
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.location.LocationUseCases
import com.welvitix.common.usecase.push.PushUseCase
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.splashScreenLoaded
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.DateHelper
import com.welvitix.deeplink.DeepLink
import com.welvitix.deeplink.DeepLinkParser
import com.welvitix.navigation.navigateToDeepLink
import com.welvitix.navigation.screen.DealReviewStackScreen
import com.welvitix.ui.push.PushScreen
import com.welvitix.ui.root.RootScreen
import com.welvitix.ui.root.viewmodel.PushFilterData
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URI
import java.util.Date
import javax.inject.Inject
import org.json.JSONObject

class SplashPresenter @Inject constructor(
    view: SplashView,
    logger: Logger,
    private val intent: Intent?,
    private val router: NavigationRouter,
    private val userUseCase: UserUseCase,
    private val dealOffersUseCases: DealOffersUseCases,
    private val analyticsFacade: AnalyticsFacade,
    private val featureToggleUseCases: FeatureToggleUseCases,
    private val locationUseCases: LocationUseCases,
    private val pushUseCase: PushUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val abTesting: ABTesting,
    private val analytics: Analytics
) : BasePresenter<SplashView>(view, logger) {

    override fun onCreate(savedInstanceState: Bundle?) {
        execute(featureToggleUseCases.updateFeatures())
        view.activityContext
        // onErrorComplete turns an A/B fetch failure into completion, so routing still happens
        // when the fetch fails. Any exception thrown while handling a push, including bad payload
        // JSON or a missing deal id, falls back to the empty root screen.
        execute(abTesting.initAndFetch().onErrorComplete()) {
            if (isFromPush()) {
                try {
                    tryProcessPush()
                } catch (e: Exception) {
                    router.replaceScreen(RootScreen.OpenEmpty())
                }
            } else {
                // Runs only for launches that are not from a push. An error is logged and leads to
                // the empty root screen, and success hands off to processDeepLink.
                execute(locationUseCases
                    .hasSubscribeCity()
                    .subscribeOn(AndroidSchedulers.mainThread()),
                    onError = {
                        logger.logNonFatalException(it)
                        router.replaceScreen(RootScreen.OpenEmpty())
                    },
                    onSuccess = {
                        if (!it) {
                            processDeepLink()
                        } else {
                            processDeepLink()
                        }
                    })
            }
        }
        // Logged in onCreate whatever route is taken, not after routing finishes.
        analytics.splashScreenLoaded()
    }

    /**
     * For example, no intent data or an invalid URI leads to OpenEmpty. A URI the parser rejects
     * also leads there. A URI that parses is reported with its referrer (empty if absent) and
     * opens as a root deep link.
     */
    private fun processDeepLink() {
        val referrer: String? = intent?.getParcelableExtra<Uri?>("android.intent.extra.REFERRER")?.toString()
        val uri = intent?.data?.toString()
        if (uri != null) {
            analyticsFacade.sendIncomingUrl(uri, referrer.orEmpty())
            val parsedUri = try { URI(uri) } catch (e: Exception) { null }
            parsedUri?.let { DeepLinkParser.parseURI(it) }?.let {
                router.replaceScreen(RootScreen.OpenDeepLink(it))
            } ?: router.replaceScreen(RootScreen.OpenEmpty())
        } else {
            router.replaceScreen(RootScreen.OpenEmpty())
        }
    }

    /**
     * The campaign info is saved and reported first. The action code "a" then picks the route, and
     * an unknown or missing code opens the empty root screen.
     */
    private fun tryProcessPush() {
        savePushData(getParamFromPushData("push_title"))
            .let {
                analyticsFacade.sendPushCampaign(it)
            }
        when (getParamFromPushData("a")) {
            "5" -> {
                val url = getParamFromPushData("app_link")
                // URI(null) or a malformed link throws and is replaced by a fixed site root, which
                // is then parsed like any other link.
                val uri = try {
                    URI(url)
                } catch (t: Throwable) {
                    URI("https://www.deals-site.example/")
                }
                DeepLinkParser.parseURI(uri)?.let {
                    // Deal links are navigated to on the existing stack, while every other target
                    // replaces the root.
                    if (it.target == DeepLink.Target.DEAL) {
                        router.navigateToDeepLink(it)
                    } else {
                        router.replaceScreen(RootScreen.OpenDeepLink(it))
                    }
                } ?: router.replaceScreen(RootScreen.OpenEmpty())
            }
            "7" -> {
                val id = getParamFromPushData("deal_id")
                val api = userUseCase
                    .getUser()
                    .ignoreElement()
                    .andThen(dealOffersUseCases.getDealOfferDetails(id!!).retry(3))
                // On success the splash screen is exited before the deal review stack is opened
                // with the deal id, its url and the loaded details.
                execute(api, onError = {
                    router.replaceScreen(RootScreen.OpenEmpty())
                }, onSuccess = {
                    router.exit()
                    router.navigateTo(DealReviewStackScreen(id, it.url, it))
                })
            }
            "8" -> {
                val filter = getParamFromPushData("filter")
                val name = getParamFromPushData("title")
                // Only "tour" and "service" map to a screen. Any other value, or a missing title
                // or filter, opens the empty root screen.
                val type =  when (getParamFromPushData("type")) {
                    "tour" -> Screen.TOURS_AND_HOTELS
                    "service" -> Screen.DEALS
                    else -> null
                }
                if (type == null || name == null || filter == null) {
                    router.replaceScreen(RootScreen.OpenEmpty())
                } else {
                    router.replaceScreen(RootScreen.OpenPushSelection(
                        PushFilterData(
                            filter = filter,
                            title = name,
                            screen = type
                        )
                    ))
                }
            }
            else -> router.replaceScreen(RootScreen.OpenEmpty())
        }
        // Runs after every action code, so a promo popup can appear on top of whatever screen was
        // chosen. Popup errors are only logged.
        checkPushDialog()
        getParamFromPushData("push_id")
            ?.also {
                // The empty check matters because a JSON payload returns an empty string rather
                // than null for a missing key.
                if (it.isNotEmpty()) {
                    execute(pushUseCase.pushOpened(it, analyticsFacade.gaClientId))
                }
            }
    }

    private fun savePushData(pushTitle: String?): CampaignInfo {
        return analyticsUseCase.saveCampaignInfo(
            utmSource = getParamFromPushData("utm_source"),
            utmMedium = getParamFromPushData("utm_medium"),
            utmCampaign = getParamFromPushData("utm_campaign"),
            pushTitle = pushTitle,
            date = DateHelper.formatUtmDataDate(Date()),
            timestamp = System.currentTimeMillis()
        )
    }

    /**
     * The payload is parsed again on every call. With a payload, missing keys come back as empty
     * strings, and null only comes from the plain-extras path.
     */
    private fun getParamFromPushData(key: String) : String? {
        val data = getPushData()
        if (data != null) {
            return JSONObject(data).optString(key)
        }
        return intent?.extras?.getString(key)
    }

    private fun checkPushDialog() {
        execute(pushUseCase.getPushPopupInfoPromocodeAndClean(), onError = { logger.logNonFatalException(it) }) {
            if (it.shouldAllow) {
                router.navigateTo(PushScreen.WithPopup(it))
            }
        }
    }

    /**
     * A launch counts as a push if the payload extra is non-empty, if the intent carries the
     * push-open action, or if the extras contain the action key "a".
     */
    private fun isFromPush(): Boolean =
        if (getPushData().isNullOrEmpty()) {
            if (intent?.action == "io.appmetrica.analytics.push.action.OPEN") {
                true
            } else {
                intent?.extras?.let {
                    it.containsKey("a")
                } ?: false
            }
        } else {
            true
        }

    private fun getPushData(): String? =
        intent?.getStringExtra(".extra.payload")
}
