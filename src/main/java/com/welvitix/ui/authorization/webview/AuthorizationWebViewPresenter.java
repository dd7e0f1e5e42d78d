/*
 * Decides, for each URL the authorization WebView opens, whether login has succeeded, and records
 * analytics along the way. onViewCreated loads the auth URL from UserUseCase. checkUrl finds the
 * success marker, saves the user from that URL, then closes the screen and routes onward.
 * sendAction classifies each started page as registration or authorization.
 */
package com.welvitix.ui.authorization.webview;

import android.os.Bundle;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.analytics.ScreenName;
import com.welvitix.common.model.root.Screen;
import com.welvitix.common.push.PushService;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.BasePresenter;
import com.welvitix.core.mediator.Feature;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.mediator.FeatureMediatorRouter;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.service.analytics.ab.ABMetrics;
import com.welvitix.service.analytics.ab.ABMetrics_AuthKt;

import javax.inject.Inject;

public class AuthorizationWebViewPresenter extends BasePresenter<AuthorizationView> {

    /**
     * Substring that marks a started page as part of registration rather than sign-in.
     */
    private static final String REGISTRATION_FLAG = "registration_mobile";
    private final NavigationRouter router;
    private final FeatureMediator mediator;
    private final UserUseCase userUseCases;
    private final AnalyticsFacade analytics;
    private final ABMetrics abMetrics;
    private final PushService pushService;
    private final Screen tabScreen;

    @Inject
    AuthorizationWebViewPresenter(AuthorizationView view,
                                  Logger logger,
                                  NavigationRouter router,
                                  FeatureMediator mediator,
                                  UserUseCase userUseCases,
                                  AnalyticsFacade analytics,
                                  ABMetrics abMetrics,
                                  PushService pushService,
                                  Screen tabScreen) {
        super(view, logger);
        this.router = router;
        this.mediator = mediator;
        this.userUseCases = userUseCases;
        this.analytics = analytics;
        this.abMetrics = abMetrics;
        this.pushService = pushService;
        this.tabScreen = tabScreen;
    }


    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        view.showUrl(userUseCases.getUserAuthUrl());
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.setCurrentScreen(ScreenName.AUTH);
    }

    boolean checkUrl(String url) {
        // Plain substring match anywhere in the URL, so for example ".../done?auth_ok=1" matches.
        // Returning true stops the WebView loading that page while the user is saved.
        if (url.contains("auth_ok=1")) {
            ABMetrics_AuthKt.authSuccess(abMetrics);
            // The full success URL goes to loadUserAndSave. Only after it completes are the result
            // set, routing done, analytics updated and the push token refreshed, in that order.
            executeCompletable(userUseCases.loadUserAndSave(url), () -> {
                view.stopLoadingAndSetResult();
                FeatureMediatorRouter.route(mediator, router, 13, Feature.AUTHORIZATION, tabScreen);
                executeCompletable(analytics.userDataChanged(), false);
                pushService.updateToken();
            });
            return true;
        }
        return false;
    }

    void sendAction(String url) {
        // Runs on every page start, so each started URL counts once, as either registration or
        // authorization.
        if (url.contains(REGISTRATION_FLAG)) {
            userRegistration();
        } else {
            userAuthorization();
        }
    }

    private void userRegistration() {
        analytics.userRegistration();
    }

    private void userAuthorization() {
        analytics.userAuthorization();
    }

}
