/*
 * Drives the settings screen: it loads the current user and the no-cache flag, combines them with
 * build, server and debug settings into one showData call, and reacts to item clicks, dialogs and
 * toggles. Loading starts in onStart. It runs again after a successful return from city selection
 * or authorization, after logout and on reload. Birthday and gender edits are saved through
 * UserUseCase and redrawn from the returned user. The user, balance, phone and noCache fields keep
 * the last load so that click handlers and redraws can reuse it. Three debug toggles share one
 * restart timer, so only the last change within three seconds triggers the follow-up route.
 */
package com.welvitix.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.location.City
import com.welvitix.common.model.user.Gender
import com.welvitix.common.model.user.User
import com.welvitix.common.push.PushService
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.repository.HttpCacheRepository
import com.welvitix.common.usecase.ab.ABTestingUseCase
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.FeatureMediatorRouter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.sendLocalBroadcastSync
import com.welvitix.data.usecase.ServerConfigUseCase
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.toAuthClicked
import com.welvitix.service.analytics.ab.toCitiesOfSubscription
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.service.analytics.firebase.FBAnalyticsConstants
import com.welvitix.settings.abtesting.ABTestingScreen
import com.welvitix.settings.currentserver.CurrentServerScreen
import com.welvitix.settings.featuretoggle.SelectFeatureToggleScreen
import com.welvitix.settings.offer.OfferScreen

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

class SettingsPresenter @Inject constructor(view: SettingsView,
                                            logger: Logger,
                                            private val context: Context,
                                            private val router: NavigationRouter,
                                            private val mediator: FeatureMediator,
                                            private val analytics: AnalyticsFacade,
                                            private val abTesting: ABTesting,
                                            private val abMetrics: ABMetrics,
                                            private val fbAnalytics: FBAnalytics,
                                            private val pushService: PushService,
                                            private val httpCacheRepository: HttpCacheRepository,
                                            private val userUseCase: UserUseCase,
                                            private val featureStorage: FeatureToggleUseCases,
                                            private val serverConfigUseCase: ServerConfigUseCase,
                                            @Named("build_version_name") private val versionName: String,
                                            @Named("version_code") private val versionCode: Int,
                                            @Named("is_develop") private val isDevelop: Boolean,
                                            @Named("is_debug") private val isDebug: Boolean
) : BasePresenter<SettingsView>(view, logger) {
    
    // The last loaded user, or null before the first load or after logout; GENDER and BIRTHDAY
    // clicks do nothing while it is null.
    private var user: User? = null
    // Sum of bonus and real money over the user's balance list, set in transformUserDataAndShow
    // and passed to the phone-click analytics.
    private var balance = 0
    private var noCache = false
    private var phone: String? = null
    // Pending restart timer shared by all three debug toggles, so a new toggle cancels the
    // previous countdown.
    private var restartAppDisposable: Disposable? = null
    
    private val sharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged once per presenter creation, with an empty third argument.
        fbAnalytics.selectContent(
                ContentType.SETTINGS, FBAnalyticsConstants.SettingsItem.MAIN.systemName, "")
    }
    
    override fun onStart() {
        super.onStart()
        // Loading is shown on every start, so returning from another screen also refreshes the
        // data.
        view.showLoading()
        updateAndGetData()
    }
    
    override fun onResume() {
        super.onResume()
        analytics.setCurrentScreen(ScreenName.SETTINGS)
    }

    /** Back and Up close the screen shown in the container first, then settings. */
    override fun onBackPressed() = router.exit()
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only RESULT_OK reloads; cancelled results and unknown request codes are ignored.
            CITIES_SELECTION_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) updateAndGetData()
            AUTH_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                // A successful login is passed on as this screen's own OK result before the data
                // is reloaded.
                view.setResultOk()
                updateAndGetData()
            }
        }
    }

    fun onReload() {
        // Runs the same load as onStart but does not show loading first.
        updateAndGetData()
    }
    
    fun updateAndGetData() {
        // Clears any previous error before the new request, so a retry starts from a clean view.
        view.hideError()
        
        // Both values are fetched together; the user may be absent, while the flag is read
        // synchronously inside fromCallable. Both are stored in fields because the birthday and
        // gender handlers later redraw with the stored noCache.
        execute(
                Single.zip(userUseCase.getUserOrNull(),
                        Single.fromCallable { featureStorage.isNoCache }) { u, n -> u to n },
                onError = { view.hideLoading()
                    view.showError() },
                onSuccess = { (userOptional, isNoCache) ->
                
                    user = userOptional.value
                    noCache = isNoCache
        
                    transformUserDataAndShow(userOptional.value, isNoCache)
        
                    analytics.userDataChanged()
                    view.hideLoading()
                }
        )
    }

    fun onItemClick(item: SettingsItem) {
        when (item) {
            SettingsItem.PHONE -> {
                fbAnalytics.selectContent(
                        ContentType.SETTINGS, FBAnalyticsConstants.SettingsItem.PHONE.systemName)

                // The phone-change dialog is shown only when the user has a non-blank email, since
                // the change code is sent there.
                executeSingle(
                        userUseCase.getUserEmailOrEmptyString(),
                        onSuccess = { email ->
                            if (!email.isNullOrBlank()) {
                                view.showConfirmChangePhoneDialog(email)
        
                                // phone is set only when a user was loaded, so this analytics call
                                // is skipped when no user or phone is known.
                                phone?.let {
                                    analytics.attachPhoneClicked(balance, "", it)
                                }
                            }
                        }
                )
            }
    
            SettingsItem.CITIES -> {
                fbAnalytics.selectContent(
                        ContentType.SETTINGS, FBAnalyticsConstants.SettingsItem.SUBSCRIBE_CITY.systemName)

                // The A/B metric is sent before routing, the same order LOGIN uses.
                abMetrics.toCitiesOfSubscription()
                // The request code brings the result back into onActivityResult, which reloads
                // when it is OK; FEEDBACK passes none, so it triggers no reload.
                FeatureMediatorRouter.route(
                        mediator, router, 0, Feature.SETTINGS_FEATURE, CITIES_SELECTION_REQUEST_CODE)
            }
    
            SettingsItem.FEEDBACK -> {
                fbAnalytics.selectContent(
                        ContentType.SETTINGS, FBAnalyticsConstants.SettingsItem.SUPPORT.systemName)

                FeatureMediatorRouter.route(
                        mediator, router, 3, Feature.SETTINGS_FEATURE)
            }
    
            SettingsItem.LOGIN -> {
                abMetrics.toAuthClicked()
                FeatureMediatorRouter.route(
                        mediator, router, 2, Feature.SETTINGS_FEATURE, AUTH_REQUEST_CODE)
            }
    
            SettingsItem.SERVER ->
                router.navigateTo(CurrentServerScreen())
    
            SettingsItem.AB_TESTING ->
                router.navigateTo(ABTestingScreen())
    
            SettingsItem.FEATURE_TOGGLE ->
                router.navigateTo(SelectFeatureToggleScreen())
    
            SettingsItem.LOGOUT ->
                view.showLogoutConfirmDialog()
    
            SettingsItem.GENDER ->
                user?.let { view.showGenderPicker(it.gender) }
    
            SettingsItem.BIRTHDAY ->
                user?.let { view.showBirthdayPicker(it.birthDate) }
    
            SettingsItem.OFFER ->
                router.navigateTo(OfferScreen())
        }
    }

    fun onConfirmLogout() {
        // The OK result is set before removal starts, so it is set even if removeUser fails.
        view.setResultOk()

        execute(
                userUseCase.removeUser(),
                onComplete = {
                    sendLocalBroadcastSync(context, Intent("action_clean_stack"))
    
                    FeatureMediatorRouter.route(
                            mediator, router, 13, Feature.AUTHORIZATION)
    
                    updateAndGetData()
                    pushService.updateToken()
                }
        )
    }
    
    fun onConfirmChangePhone() {
        view.setResultOk()

        execute(
                userUseCase.getUser(),
                onError = {},
                onSuccess = {
                    execute(
                            userUseCase.sendLinkToEmail(),
                            onError = {},
                            onSuccess = {}
                    )
                }
        )
    }

    fun onNoCacheClicked(isChecked: Boolean) {
        if (isChecked) {
            // The cache is cleared only when no-cache is turned on; turning it off just stores the
            // flag.
            execute(httpCacheRepository.clearCache())
        }
        // This write does not touch the noCache field, so the next updateAndGetData reads the new
        // value back.
        featureStorage.setIsNoCache(isChecked)
    }

    fun onVwoDebugModeChanged(isChecked: Boolean) {
        // The new setting is saved before the countdown starts.
        abTesting.setDebugModeAfterRestart(isChecked)
        // Toggling again within three seconds cancels the earlier timer, so several quick changes
        // lead to one route call, three seconds after the last change.
        if (restartAppDisposable != null && restartAppDisposable?.isDisposed == false) {
            restartAppDisposable?.dispose()
        }

        restartAppDisposable = execute(
                Completable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            FeatureMediatorRouter.route(mediator, router, 4, Feature.SETTINGS_FEATURE)
                        }
        )
    }
    
    fun onTrustUntrustedCertificatesListenerChanged(isChecked: Boolean) {
        // Stored under the same key that transformUserDataAndShow reads, with isDebug as the
        // default when the key is absent.
        sharedPreferences.edit().putBoolean(TRUST_UNTRUSTED_CERTIFICATES_KEY, isChecked).apply()
        if (restartAppDisposable != null && restartAppDisposable?.isDisposed == false) {
            restartAppDisposable?.dispose()
        }
        
        restartAppDisposable = execute(
                Completable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            FeatureMediatorRouter.route(mediator, router, 4, Feature.SETTINGS_FEATURE)
                        }
        )
    }

    fun onAnalyticsDebugModeChanged(isChecked: Boolean) {
        analytics.setAnalyticsDebugModeAfterRestart(isChecked)
        if (restartAppDisposable != null && restartAppDisposable?.isDisposed == false) {
            restartAppDisposable?.dispose()
        }
    
        restartAppDisposable = execute(
                Completable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            FeatureMediatorRouter.route(mediator, router, 4, Feature.SETTINGS_FEATURE)
                        }
        )
    }

    fun onBirthDaySelected(year: Int, month: Int, dayOfMonth: Int) {
        // Calendar.getInstance starts from the current moment, so hour, minute, second and
        // millisecond keep their current values; set only replaces year, month and day.
        val correctDate = Calendar.getInstance()
        correctDate.set(year, month - 1, dayOfMonth) // month comes as 1..12, Calendar expects 0..11
        
        view.showLoading()
        
        execute(
                userUseCase.updateUserBirthday(correctDate.time), onError = { throwable ->
            view.hideLoading()
            view.showError(throwable, Runnable { onBirthDaySelected(year, month, dayOfMonth) })
        }, onSuccess = {
            view.hideLoading()
            user = it
            transformUserDataAndShow(user, noCache)
        }
        )
    }

    fun onGenderSelected(gender: Gender) {
        view.showLoading()
        
        execute(
                userUseCase.updateUserGender(gender), onError = { throwable ->
            view.hideLoading()
            view.showError(throwable, Runnable { onGenderSelected(gender) })
        },
                onSuccess = {
                    view.hideLoading()
                    user = it
                    transformUserDataAndShow(user, noCache)
                }
        )
    }
    
    private fun transformUserDataAndShow(user: User?, noCache: Boolean) {
        // Develop and debug builds always count as testing users; otherwise the user's email
        // decides, with a null user or email passed as an empty string.
        val testingUser = if (isDevelop || isDebug)
            true
        else
            ABTestingUseCase.isUserEmailBelongsToTestingEmails(user?.email ?: "")
        
        val currentConfig = serverConfigUseCase.getCurrentConfig()
        val url = currentConfig.component1()
        val scheme = currentConfig.component12()
        val isCustom = currentConfig.component13()
        
        val currentServerUrl = (if (isCustom) "custom – " else "") + "$scheme://$url"
        
        if (user != null) {
            var userBalance = 0
            // Example: two balances with bonus 10 and real 5, and with bonus 0 and real 20, give
            // 35.
            for (balance in user.balanceList) userBalance += balance.bonusMoney + balance.realMoney
            
            this.balance = userBalance
            
            phone = user.phone
            // The debug toggles and version info are shown whether or not a user exists; only this
            // branch adds the user and the cities summary.
            view.showData(versionName, versionCode, currentServerUrl, testingUser, isDevelop, noCache, abTesting.isDebugMode(), sharedPreferences.getBoolean(TRUST_UNTRUSTED_CERTIFICATES_KEY, isDebug), analytics.isAnalyticsDebugMode(), user, getCitiesOfSubscribe(user.citySubscribe))
        } else {
            view.showData(versionName, versionCode, currentServerUrl, testingUser, isDevelop, noCache, abTesting.isDebugMode(), sharedPreferences.getBoolean(TRUST_UNTRUSTED_CERTIFICATES_KEY, isDebug), analytics.isAnalyticsDebugMode())
        }
    }

    private fun getCitiesOfSubscribe(citySubscribe: List<City>): String {
        // The summary is the first two city names plus a count of the rest: ["A"] gives "A",
        // ["A","B"] gives "A, B", five cities give "A, B " followed by more_with_value formatted
        // with 3, and an empty list gives "".
        return if (citySubscribe.size == 1) citySubscribe[0].name
        else if (citySubscribe.size >= 2) {
            val toReturn = citySubscribe[0].name + ", " + citySubscribe[1].name
            if (citySubscribe.size > 2) {
                toReturn + " " + context.getString(R.string.more_with_value, citySubscribe.size - 2)
            } else toReturn
        } else ""
    }
    
    companion object {
        /**
         * These distinct request codes are how onActivityResult tells a city-selection result from
         * an authorization result.
         */
        private const val CITIES_SELECTION_REQUEST_CODE = 24
        private const val AUTH_REQUEST_CODE = 32
        
        private const val TRUST_UNTRUSTED_CERTIFICATES_KEY = "trust_untrusted_certificates"
    }
}
