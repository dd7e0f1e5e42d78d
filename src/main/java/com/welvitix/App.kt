/*
 * Starts Firebase, then builds the app-wide Dagger AppComponent from build constants and string
 * resources. It hands feature code the smaller components they ask for: a use-case component built
 * on the app graph, plus Google Pay and SBP components. The AppComponent exists only after
 * onCreate, so every component getter depends on onCreate having run first. A Matomo tracker is
 * built lazily on its first request.
 */
package com.welvitix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.google.firebase.FirebaseApp
import com.welvitix.common.model.surveymonkey.SurveyMonkeyData
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.di.IGooglePayComponent
import com.welvitix.core.di.ISbpComponent
import com.welvitix.core.di.IUseCaseComponent
import com.welvitix.customization.WelvitixCustomization
import com.welvitix.di.component.AppComponent
import com.welvitix.di.component.DaggerAppComponent
import com.welvitix.di.component.DaggerUseCasesComponent
import com.welvitix.di.module.AppModule
import com.welvitix.di.module.UseCaseModule
import com.welvitix.service.DaggerGooglePayComponent
import com.welvitix.service.DaggerSbpComponent
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder

/**
 * The application: builds the app-wide Dagger graph from BuildConfig and resources and hands out
 * the components the screens ask IBaseApp for.
 */
class App : Application(), IBaseApp {

    /**
     * Assigned once in onCreate; reading it earlier throws UninitializedPropertyAccessException,
     * and the private setter keeps other classes from replacing the graph.
     */
    override lateinit var appComponent: AppComponent
        private set

    /**
     * Built on the first getMatomoTracker call, not at startup, from the URL and numeric site id
     * in resources; lazy's default synchronized mode gives concurrent first callers one shared
     * tracker.
     */
    private val tracker: Tracker by lazy {
        TrackerBuilder.createDefault(getString(R.string.matomo_url), resources.getInteger(R.integer.matomo_site_id))
            .build(Matomo.getInstance(this))
    }

    override fun onCreate() {
        super.onCreate()
        // What FirebaseInitProvider does on a device; the call returns the app it made, if it ran.
        FirebaseApp.initializeApp(this)
        // The graph gets its own UseCaseModule instance; createUseCasesComponent builds another
        // one from the same strings, so both carry equal values.
        appComponent = DaggerAppComponent.builder()
            .appModule(createAppModule())
            .useCaseModule(createUseCaseModule())
            .build()
        // The analytics facade is started only after appComponent is assigned, because the facade
        // comes out of that graph.
        appComponent.analyticsFacade.onCreate()
    }

    /**
     * Each call returns a new component instance bound to the same appComponent.
     */
    override fun createUseCasesComponent(): IUseCaseComponent =
        DaggerUseCasesComponent.builder()
            .appComponent(appComponent)
            .useCaseModule(createUseCaseModule())
            .build()

    /**
     * The activity and the DEVELOP flag are passed on every call, so each call creates a fresh
     * Google Pay component for the given activity.
     */
    override fun getGooglePayComponent(activity: Activity): IGooglePayComponent =
        DaggerGooglePayComponent.factory().create(activity, BuildConfig.DEVELOP)

    /**
     * Builds on the use-case component the caller already holds, not on appComponent directly.
     */
    override fun getSbpComponent(useCasesComponent: IUseCaseComponent): ISbpComponent =
        DaggerSbpComponent.factory().create(useCasesComponent)

    override fun getMatomoTracker(): Tracker = tracker

    /**
     * Reads three strings from resources when called, so they follow the locale in effect at that
     * moment.
     */
    private fun createUseCaseModule() = UseCaseModule(
        getString(R.string.all_categories),
        getString(R.string.all_services),
        getString(R.string.all_hotels_and_tours)
    )

    /**
     * Arguments are positional and many neighbours are plain strings, so their order must match
     * AppModule's constructor exactly. The survey data also takes the device model, OS release,
     * app version and network operator name, all read once at startup.
     */
    private fun createAppModule() = AppModule(
        this,
        BuildConfig.APP_KEY,
        BuildConfig.VERSION_NAME,
        BuildConfig.VERSION_CODE,
        BuildConfig.DEVELOP,
        BuildConfig.DEBUG,
        BuildConfig.APPS_FLYER_SENDER_ID,
        getString(R.string.google_api_key),
        BuildConfig.APPS_FLYER_KEY,
        BuildConfig.YANDEX_API_PRODUCTION_KEY,
        BuildConfig.YANDEX_API_DEVELOP_KEY,
        R.xml.global_tracker,
        BuildConfig.FACEBOOK_API_KEY,
        BuildConfig.VWO_API_KEY,
        getString(R.string.moscow_id),
        WelvitixCustomization(),
        SurveyMonkeyData(
            BuildConfig.SURVEY_MONKEY_AUTH_USER_HASH,
            BuildConfig.SURVEY_MONKEY_MAP_HASH,
            BuildConfig.SURVEY_MONKEY_CATEGORY_HASH,
            BuildConfig.SURVEY_MONKEY_SEARCH_HASH,
            Build.MODEL,
            Build.VERSION.RELEASE,
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE.toString(),
            (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
        ),
        BuildConfig.CHAT_KEY
    )
}
