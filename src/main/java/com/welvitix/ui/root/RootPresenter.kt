/*
 * Coordinates the root screen: which tab or screen opens on launch and on new intents, how
 * activity results are handled, and the in-app update prompts. onCreateInitial and onNewIntent
 * store a pending push filter, deep link and route. navigateToNeededScreen acts on the first of
 * these that is non-null, in that order, and otherwise falls back to the initial tab. The started
 * flag decides whether that tab is re-added as initial. Update handling starts in
 * checkForInAppUpdate, which registers an install listener and may open the update screen with
 * request code 32; onActivityResult, the resume and tab checks, and the completion callbacks
 * follow from there.
 */
package com.welvitix.ui.root

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.selection.Selection
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.root.RootPresenterUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.surveymonkey.SurveyMonkeyScreen
import com.welvitix.core.tools.isHmsAvailable
import com.welvitix.deeplink.DeepLink
import com.welvitix.deeplink.DeepLinkParser
import com.welvitix.navigation.navigateToDeepLink
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.cityChanged
import com.welvitix.service.analytics.ab.sendSeamlessToursAndHotelsScreenSelected
import com.welvitix.service.analytics.ab.toProfile
import com.welvitix.ui.locations.selectcity.SelectCityScreen
import com.welvitix.ui.root.selection.SelectionScreen
import com.welvitix.ui.root.viewmodel.PushFilterData
import com.welvitix.ui.root.viewmodel.TabScreenMapper
import com.welvitix.ui.search.DealsSearchScreen
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import javax.inject.Inject

class RootPresenter @Inject constructor(
    view: RootView,
    logger: Logger,
    private val context: Context,
    private val router: NavigationRouter,
    private val analytics: AnalyticsFacade,
    private val abMetrics: ABMetrics,
    private val useCases: RootPresenterUseCase,
    private val abTesting: ABTesting,
    private val featureToggleUseCases: FeatureToggleUseCases
) : BasePresenter<RootView>(
    view,
    logger
) {

    /**
     * Besides navigation, onBackClicked reads this to choose between closing the app and exiting.
     * The analytics callback set in onCreate can also replace it, and onCreateInitial or
     * onNewIntent overwrite it.
     */
    private var deepLink: DeepLink? = null
    /**
     * Pending targets; navigateToNeededScreen checks push filter data first, then the deep link,
     * then the route.
     */
    private var pushFilterData: PushFilterData? = null
    private var route: RootScreenRoute? = null
    /**
     * Becomes true in onStart once hasCity reports a city, and onCreateInitial resets it to false.
     * While it is false, navigateToNeededScreen passes readd = true.
     */
    private var started = false

    /**
     * Created in subscribeToCleanStackBroadcastManager from onCreate.
     * unsubscribeFromCleanStackBroadcastManager reads it, so onCreate must have run first or the
     * lateinit access throws.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Fallback tab used by navigateToNeededScreen and checkLogout. As a val it never changes, so
     * the saved state always holds its name.
     */
    private val initialScreen: Screen = Screen.MAIN
    /**
     * Non-null from the moment checkForInAppUpdate registers it until onCompleteUpdateClicked,
     * onCompleteUpdateDismissed or onDestroy unregisters it and clears the field.
     */
    private var appUpdateListener: InstallStateUpdatedListener? = null
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fresh launches only: after recreation from saved state, the feedback stats and cache are
        // left untouched. A failure to clear the cache is logged as non-fatal and does not stop
        // startup.
        if (savedInstanceState == null) {
            // Вызываются при первой загрузке приложения
            useCases.updateFeedbackStats().execute()
            useCases.clearCache().execute(
                onError = { logger.logNonFatalException(it) }
            )
        }
        analytics.launchApp()
        sendLocationToAnalytics()
        useCases.updatePushToken()
        checkForInAppUpdate()
        // The parsed link is only stored here; nothing navigates until a later
        // navigateToNeededScreen call reads it.
        analytics.onUriPendingDeepLinkListener = {
            deepLink = DeepLinkParser.parseURI(it)
        }

        subscribeToCleanStackBroadcastManager()
    }

    override fun onStart() {
        super.onStart()
        if (!started) {
            // Only a true result sets started. On false the flag stays unchanged, so the next
            // onStart asks again.
            useCases.hasCity().execute {
                if (it) {
                    started = true
                }
            }
        }
        if (abTesting.isSurveyMonkeyOn()) {
            useCases.canShowSurvey().execute {
                // The pair carries the show decision in first and the dialog argument in second.
                if (it.first) {
                    view.showSurveyDialog(it.second)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unsubscribeFromCleanStackBroadcastManager()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1001 is handled, and the outcome is only logged. An empty grantResults
        // array counts as denied.
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d(
                        "RootActivity",
                        "Разрешение на уведомления получено"
                    )
                } else {
                    Log.e(
                        "RootActivity",
                        "Разрешение на уведомления отклонено"
                    )
                }
            }
        }
    }

    private fun subscribeToCleanStackBroadcastManager() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any local broadcast with action_clean_stack trims the back stack except the
                // current fragment. The intent contents are ignored.
                view.cleanStackExcludeCurrentFragment()
            }
        }
        localBroadcastManager.registerReceiver(
            broadcastReceiver,
            IntentFilter("action_clean_stack")
        )
    }

    private fun unsubscribeFromCleanStackBroadcastManager() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume lets a download that finished in the background still produce
        // the install message.
        checkForInAppUpdateDownloaded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Вызываются при обновлении кэша
        val cacheUpdatableRequestCodes = intArrayOf(
            4376,
            31,
            CASHBACK_STORE_DETAILS_REQUEST_CODE,
            CASHBACK_STORES_SEARCH_REQUEST_CODE,
            29,
            54,
            QR_CASHBACK_STORE_DETAILS_REQUEST_CODE,
            72,
            ACTIVATE_STORE_REQUEST_CODE,
            QR_CASHBACK_STORES_SEARCH_REQUEST_CODE,
            56,
            88,
            2
        )
        // Any OK result for a listed code clears the categories cache and returns to the root.
        // Code 2 is also checked below, so OK with code 2 does both this and cityChanged.
        if (resultCode == Activity.RESULT_OK && cacheUpdatableRequestCodes.contains(requestCode)) {
            useCases.clearCategoriesSingleCache()
            router.backToRoot(true)
        }
        // Результат выбора города
        when (requestCode) {
            // Code 1 is the city picker opened by onCreateInitial. OK refreshes categories and
            // goes to the pending target; cancel closes the app; any other result does nothing.
            1 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    useCases.clearCategoriesSingleCache()
                    navigateToNeededScreen()
                }
                Activity.RESULT_CANCELED -> {
                    router.closeApp()
                }
            }
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            abMetrics.cityChanged()
        }
        // Result of the update flow that InAppUpdateScreen starts with request code 32. It is
        // ignored while the toggle is off.
        if (requestCode == 32 && featureToggleUseCases.isInAppUpdateEnabled()) {
            when (resultCode) {
                Activity.RESULT_OK -> analytics.inAppUpdateAccepted()
                Activity.RESULT_CANCELED -> {
                    // The same build number is passed to canUpdateBuildInApp in
                    // checkForInAppUpdate, so the two literals must be kept equal.
                    useCases.setCancelledBuildVersion(2026020600).execute(
                        false
                    )
                    analytics.inAppUpdateCancelled()
                }
                // Other result codes for 32 are not reported.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> analytics.inAppUpdateFailed()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            STATE_INITIAL_SCREEN,
            initialScreen.name
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the install listener unless one of the completion callbacks already did.
        if (featureToggleUseCases.isInAppUpdateEnabled()) {
            appUpdateListener?.let { appUpdateManager.unregisterListener(it) }
            appUpdateListener = null
        }
    }

    fun onCreateInitial(
        deepLink: DeepLink?,
        pushFilterData: PushFilterData?,
        route: RootScreenRoute?
    ) {
        // Resetting started makes the first navigation after this call select its tab as initial.
        started = false
        this.deepLink = deepLink
        this.pushFilterData = pushFilterData
        this.route = route

        // Without a city, the city picker opens with request code 1 and offers the nearest city; its
        // result is handled in onActivityResult, where cancelling closes the app.
        useCases.hasCity().execute {
            if (it) {
                navigateToNeededScreen()
                // The logout check runs only on this path. After a city is picked,
                // onActivityResult navigates without it.
                checkLogout()
            } else {
                router.navigateTo(SelectCityScreen(1, false, true))
            }
        }
    }

    fun onNewIntent(
        deepLink: DeepLink?,
        pushFilterData: PushFilterData?,
        route: RootScreenRoute?
    ) {
        // Unlike onCreateInitial, this keeps started as it is and skips both the city check and
        // the logout check.
        this.deepLink = deepLink
        this.pushFilterData = pushFilterData
        this.route = route
        navigateToNeededScreen()
    }

    fun onTabSelected(tabScreen: Screen) {
        router.selectTab(tabScreen)
    }

    fun onTabChanged(tabScreen: Screen) {
        if (tabScreen == Screen.NEW_PROFILE) {
            abMetrics.toProfile()
        }
        if (tabScreen == Screen.TOURS_AND_HOTELS) {
            abMetrics.sendSeamlessToursAndHotelsScreenSelected()
        }
        // The selected tab is persisted before re-checking for a downloaded update, so switching
        // tabs can also raise the install message.
        useCases.setCurrentRootScreen(tabScreen).execute()
        checkForInAppUpdateDownloaded()
    }

    fun onTabReselected(screen: Screen) {
        view.reselectTab(screen)
    }

    fun onBackClicked() {
        // Back from an ABILITY deep link closes the app. Any other state, including no deep link,
        // uses router.exit.
        if (deepLink?.value == DeepLink.Values.ABILITY.value) {
            router.closeApp()
        } else {
            router.exit()
        }
    }

    /**
     * Returns true when back was handled by switching to MAIN. On MAIN it returns false, so the
     * caller applies its own back behaviour.
     */
    fun onBackToUnexistingScreen(currentTab: Screen): Boolean {
        if (currentTab != Screen.MAIN) {
            router.selectTab(Screen.MAIN)
            return true
        } else {
            return false
        }
    }

    fun onBackToRoot() {
        router.backToRoot(false)
    }

    fun onSearchQueryReceived(
        currentTab: Screen,
        query: String
    ) {
        router.navigateTo(
            DealsSearchScreen(
                currentTab,
                query,
                null,
                null
            )
        )
    }

    fun onSurveyCloseClick() {
        useCases.setSurveyHideDate().execute()
    }

    fun onSurveyShowClick() {
        // The hash returned together with saving the hide date becomes the argument of the survey
        // screen.
        useCases.setSurveyHideDateAndGetHash().execute {
            router.navigateTo(SurveyMonkeyScreen(it))
        }
    }

    fun onCompleteUpdateClicked() {
        analytics.inAppUpdateInstalling()
        // The Play Core completeUpdate call installs the downloaded update and restarts the app,
        // so the listener is no longer needed.
        appUpdateManager.completeUpdate()
        appUpdateListener?.let { appUpdateManager.unregisterListener(it) }
        appUpdateListener = null
    }

    fun onCompleteUpdateDismissed() {
        analytics.inAppUpdateDismissed()
        useCases.cancelCurrentUpdate()
        // Dismissal also ends listening, so later install states reach the user only through the
        // resume and tab checks.
        appUpdateListener?.let { appUpdateManager.unregisterListener(it) }
        appUpdateListener = null
    }

    private fun navigateToNeededScreen() {
        val pushFilterData = this.pushFilterData
        val deepLink = this.deepLink
        val route = this.route
        // readd is true until started is set, for example on a first launch before onStart has
        // seen a city.
        val readd = !started
        when {
            // Selects the push's tab, then opens a filtered SelectionScreen on top of it built
            // from the push title and filter.
            pushFilterData != null -> {
                router.selectTab(
                    pushFilterData.screen,
                    TabScreenMapper.getScreen(pushFilterData.screen),
                    readd
                )

                val filter = pushFilterData.filter
                val title = pushFilterData.title
                val selection: Selection = Selection.ByFilter(title = title, filter = filter)
                router.navigateTo(
                    SelectionScreen(selection = selection)
                )
            }
            deepLink != null -> {
                router.navigateToDeepLink(deepLink)
            }
            route != null -> {
                route.navigate(router, readd)
            }
            else -> {
                // With no pending target, the fixed initial tab is selected, as initial while
                // readd is true.
                router.selectTab(initialScreen, isInitial = readd)
            }
        }
    }

    private fun checkLogout() {
        // A true result means the session was invalid and logged out, and the app returns to the
        // initial tab. Errors are only logged.
        useCases.logoutIfSessionNotValid().execute(onError = {
            logger.logNonFatalException(it)
        }) {
            if (it) {
                router.selectTab(initialScreen, TabScreenMapper.getScreen(initialScreen))
            }
        }
    }

    private fun sendLocationToAnalytics() {
        // Sent only once at creation, and only while the toggle is on.
        if (featureToggleUseCases.isEnabledSendingLocationOnStart()) {
            useCases.getLastLocation().execute {
                analytics.sendLocation(it.latitude, it.longitude)
            }
        }
    }

    private fun checkForInAppUpdate() {
        if (featureToggleUseCases.isInAppUpdateEnabled()) {
            val listener = InstallStateUpdatedListener { state ->
                if (state.installStatus() == InstallStatus.DOWNLOADED && useCases.canInstallCurrentUpdate() && !isHmsAvailable(context)) {
                    view.showUpdateDownloadedMessage()
                }
            }
            // The listener is registered before the info query, so install states from a flow
            // started below are received.
            appUpdateManager.registerListener(listener)
            appUpdateListener = listener

            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // The update screen opens only for an update that is available, allows the flexible
            // type and is approved by canUpdateBuildInApp for this build number. Its request code
            // 32 routes the result back to onActivityResult.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    useCases.canUpdateBuildInApp(2026020600).execute {
                        if (it) {
                            analytics.inAppUpdateAvailable()
                            router.navigateTo(
                                InAppUpdateScreen(
                                    manager = appUpdateManager,
                                    info = appUpdateInfo,
                                    type = AppUpdateType.FLEXIBLE,
                                    requestCode = 32
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun checkForInAppUpdateDownloaded() {
        if (featureToggleUseCases.isInAppUpdateEnabled()) {
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED && useCases.canInstallCurrentUpdate()) {
                    view.showUpdateDownloadedMessage()
                }
            }
        }
    }

    companion object {
        /**
         * These constants appear both in cacheUpdatableRequestCodes and in getRootRequestCodes.
         */
        private const val ACTIVATE_STORE_REQUEST_CODE = 543
        private const val CASHBACK_STORES_SEARCH_REQUEST_CODE = 24
        private const val QR_CASHBACK_STORES_SEARCH_REQUEST_CODE = 78
        private const val QR_CASHBACK_STORE_DETAILS_REQUEST_CODE = 234
        private const val CASHBACK_STORE_DETAILS_REQUEST_CODE = 27

        private const val STATE_INITIAL_SCREEN = "initial_screen"

        /**
         * Builds RootRequestCodes from literals and constants. The set differs from
         * cacheUpdatableRequestCodes: for example, 111 appears only here and 4376 only there.
         */
        fun getRootRequestCodes() = RootRequestCodes(
            111,
            CASHBACK_STORES_SEARCH_REQUEST_CODE,
            CASHBACK_STORE_DETAILS_REQUEST_CODE,
            29,
            72,
            54,
            QR_CASHBACK_STORE_DETAILS_REQUEST_CODE,
            ACTIVATE_STORE_REQUEST_CODE,
            QR_CASHBACK_STORES_SEARCH_REQUEST_CODE,
            31
        )
    }
}
