/*
 * Drives an in-app payment page and turns its redirects into a result. When the view is created,
 * all WebView cookies are wiped, then a session cookie is set for the start URL and the view is
 * asked to open it. Each redirect URL goes through checkRedirectUrlIsSuccessOrFail, which matches
 * the path against success or fail and ends the screen through navigateToPaymentInfo. On success
 * the presenter also records analytics, marks the purchase, refreshes the push token and reports
 * the sale to Firebase, sometimes after first loading the user named in the URL.
 */
package com.welvitix.checkout.card_payment_web_view;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.Status;
import com.welvitix.common.push.PushService;
import com.welvitix.common.rx.CompletableSubscriber;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CookieUseCase;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.BasePresenter;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class CardPaymentWebViewPresenter extends BasePresenter<CardPaymentWebView> {

    private static final String SUCCESS = "success";
    private static final String FAIL = "fail";
    private String requestUrl;
    /**
     * Only picks Google Pay analytics events over card events; on the fail path, Google Pay logs
     * no event at all.
     */
    private boolean isGooglePay;
    private final CookieUseCase cookieUseCase;
    private final AnalyticsFacade analytics;
    private final UserUseCase userUseCase;
    private final CheckoutDataUseCases dataUseCases;
    private final FBAnalytics fbAnalytics;
    private final PushService pushService;

    @Inject
    public CardPaymentWebViewPresenter(CardPaymentWebView view,
                                       Logger logger,
                                       String requestUrl,
                                       boolean isGooglePay,
                                       CookieUseCase cookieUseCase,
                                       AnalyticsFacade analytics,
                                       UserUseCase userUseCase,
                                       FBAnalytics fbAnalytics,
                                       CheckoutDataUseCases dataUseCases,
                                       PushService pushService) {
        super(view, logger);
        this.requestUrl = requestUrl;
        this.isGooglePay = isGooglePay;
        this.cookieUseCase = cookieUseCase;
        this.analytics = analytics;
        this.userUseCase = userUseCase;
        this.dataUseCases = dataUseCases;
        this.fbAnalytics = fbAnalytics;
        this.pushService = pushService;
    }

    @Override
    public void onViewCreated(Bundle savedState) {
        super.onViewCreated(savedState);
        clearCookiesAsync();
    }

    // Sets the payment session cookie and opens the page once all cookies are removed
    private void clearCookiesAsync() {
        // The callback runs once removal has finished and ignores its boolean result. Setting the
        // session cookie before this point could let the pending wipe erase it.
        CookieManager.getInstance().removeAllCookies(b -> onCookieRemoved());
    }

    /**
     * Returns true when the URL ended the flow and false to leave it unhandled. Only the path is
     * matched, by substring, and success is tested first: /pay/success?user_id=7 loads the user,
     * while /pay/fail?errorMsg=Declined navigates with Status.FAIL and the message Declined.
     */
    public boolean checkRedirectUrlIsSuccessOrFail(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            // A URL without a path matches neither branch and so returns false.
            path = "";
        }
        if (path.contains(SUCCESS)) {
            // This check looks at the whole URL, so a user_id anywhere, including the query,
            // triggers the user load.
            if (url.contains("user_id")) {
                saveUser(url);
            } else {
                onPaymentSuccess();
            }
            return true;
        } else if (path.contains(FAIL)) {
            // This is null when the redirect has no errorMsg parameter, and the view receives that
            // null unchanged.
            String errorMessage = decodeFullUrl(url).get("errorMsg");
            if (!isGooglePay) {
                analytics.cardPaymentFail();
            }
            view.navigateToPaymentInfo(Status.FAIL, errorMessage);
            return true;
        }
        return false;
    }

    /**
     * Builds a key-to-value map of the query. For a repeated key, only the first value is kept, as
     * Uri.getQueryParameter returns it, and keys with a null value are skipped.
     */
    public Map<String, String> decodeFullUrl(String url) {
        Map<String, String> params = new HashMap<>();
        Uri uri = Uri.parse(url);
        Set<String> keys = uri.getQueryParameterNames();
        for (String key : keys) {
            String param = uri.getQueryParameter(key);
            if (param != null) {
                try {
                    // Decodes the value that Uri.getQueryParameter returned a second time; if that
                    // throws, the value is stored as returned.
                    String decodedValue = URLDecoder.decode(param, StandardCharsets.UTF_8.name());
                    params.put(key, decodedValue);
                } catch (Exception e) {
                    params.put(key, param);
                    e.printStackTrace();
                }
            }
        }
        return params;
    }

    private void onPaymentSuccess() {
        if (!isGooglePay) {
            executeCompletable(analytics.cardPaymentSuccess(), false);
        } else {
            executeCompletable(analytics.googlePaySuccess(), false);
        }
        // Marks the purchase done, then refreshes the push token and reports the sale before the
        // view is told to navigate.
        executeCompletable(dataUseCases.successPurchase(), false);
        pushService.updateToken();
        sendFBAnalytics();
        view.navigateToPaymentInfo(Status.SUCCESS, null);
    }

    private void saveUser(String url) {
        // Either outcome of the user load ends in a success navigation, because the redirect path
        // already reported the payment as successful.
        executeCompletable(userUseCase.loadUserAndSave(url), new CompletableSubscriber() {
            @Override
            public void onComplete() {
                onPaymentSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                if (!isGooglePay) {
                    executeCompletable(analytics.cardPaymentSuccess(), false);
                } else {
                    executeCompletable(analytics.googlePaySuccess(), false);
                }
                logger.logNonFatalException(throwable);
                view.navigateToPaymentInfo(Status.SUCCESS, null);
                sendFBAnalytics();
            }
        });
    }

    private void setSessionId(String requestUrl, String sessionId) {
        // The cookie is named PHPSESSID and scoped to the start URL, so the first page load
        // carries the session.
        CookieManager.getInstance().setCookie(requestUrl, "PHPSESSID=" + sessionId);
    }

    private void clearCookiesSync() {
        CookieManager.getInstance().removeAllCookie();
    }

    private void onCookieRemoved() {
        setSessionId(requestUrl, cookieUseCase.getSessionForCardPayment());
        view.showCardPaymentWebView(requestUrl, cookieUseCase.getSessionForCardPayment());
    }

    private void sendFBAnalytics() {
        // Loads the checkout data and reports its purchase id and order sum as a Firebase purchase
        // event.
        executeSingleIndependentOfView(dataUseCases.loadData(), data ->
                fbAnalytics.ecommercePurchase(data.getPurchaseId(), data.getOrderCost().getPurchaseSum())
        );
    }
}
