/*
 * Creates DetailsInfoPresenter instances from seven providers, one per constructor argument. The
 * constructor and create only store the providers. Each get call asks every provider for a value,
 * in argument order, and passes the values to newInstance, the single place that calls the
 * presenter constructor. Code that already holds the values can call newInstance directly.
 */
package com.welvitix.ui.details.info;

import com.welvitix.common.logger.Logger;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsInfoPresenter_Factory implements Factory<DetailsInfoPresenter> {
    private final Provider<DetailsInfoView> viewProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Title and description are both String, so only their position tells them apart, both here
     * and in the presenter constructor. Swapping them still compiles but shows the wrong text.
     */
    private final Provider<String> titleProvider;

    private final Provider<String> descriptionProvider;

    private final Provider<DetailsInfoType> typeProvider;

    private final Provider<NavigationRouter> routerProvider;

    private final Provider<FBAnalytics> fbAnalyticsProvider;

    public DetailsInfoPresenter_Factory(Provider<DetailsInfoView> viewProvider,
                                        Provider<Logger> loggerProvider, Provider<String> titleProvider,
                                        Provider<String> descriptionProvider,
                                        Provider<DetailsInfoType> typeProvider,
                                        Provider<NavigationRouter> routerProvider,
                                        Provider<FBAnalytics> fbAnalyticsProvider) {
        this.viewProvider = viewProvider;
        this.loggerProvider = loggerProvider;
        this.titleProvider = titleProvider;
        this.descriptionProvider = descriptionProvider;
        this.typeProvider = typeProvider;
        this.routerProvider = routerProvider;
        this.fbAnalyticsProvider = fbAnalyticsProvider;
    }

    @Override
    public DetailsInfoPresenter get() {
        // The providers are queried on every call and nothing is kept here. A provider that builds
        // new objects therefore gives each presenter fresh dependencies.
        return newInstance(viewProvider.get(), loggerProvider.get(), titleProvider.get(), descriptionProvider.get(), typeProvider.get(), routerProvider.get(), fbAnalyticsProvider.get());
    }

    public static DetailsInfoPresenter_Factory create(
            Provider<DetailsInfoView> viewProvider, Provider<Logger> loggerProvider,
            Provider<String> titleProvider, Provider<String> descriptionProvider,
            Provider<DetailsInfoType> typeProvider, Provider<NavigationRouter> routerProvider,
            Provider<FBAnalytics> fbAnalyticsProvider) {
        return new DetailsInfoPresenter_Factory(viewProvider, loggerProvider, titleProvider, descriptionProvider, typeProvider, routerProvider, fbAnalyticsProvider);
    }

    /**
     * Passes the arguments through unchanged and in the same order to the presenter constructor,
     * without null checks.
     */
    public static DetailsInfoPresenter newInstance(DetailsInfoView view, Logger logger, String title,
                                                   String description, DetailsInfoType type,
                                                   NavigationRouter router,
                                                   FBAnalytics fbAnalytics) {
        return new DetailsInfoPresenter(view, logger, title, description, type, router, fbAnalytics);
    }
}
