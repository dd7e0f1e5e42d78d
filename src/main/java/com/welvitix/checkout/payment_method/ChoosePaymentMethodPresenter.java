/*
 * Loads the available payment methods into ChoosePaymentMethodView and handles the user's choice.
 * startLoadData runs when the view is created and again on each error retry. selectPaymentType
 * records the choice for analytics, stores it in the checkout data use cases, and only then tells
 * the view to move on.
 */
package com.welvitix.checkout.payment_method;

import android.os.Bundle;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.analytics.ScreenName;
import com.welvitix.common.model.payment.PaymentType;
import com.welvitix.common.rx.SingleSubscriber;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.checkout.CheckoutUseCases;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.BasePresenter;
import com.welvitix.service.analytics.firebase.FBAnalytics;

import java.util.List;

import javax.inject.Inject;

public class ChoosePaymentMethodPresenter extends BasePresenter<ChoosePaymentMethodView> {
    private final AnalyticsFacade analytics;
    private final CheckoutUseCases checkoutUseCases;
    private final CheckoutDataUseCases checkoutDataHolder;
    private final FBAnalytics fbAnalytics;

    @Inject
    public ChoosePaymentMethodPresenter(Logger logger, ChoosePaymentMethodView view, CheckoutUseCases checkoutUseCases, CheckoutDataUseCases checkoutDataHolder, FBAnalytics fbAnalytics, AnalyticsFacade analytics) {
        super(view, logger);
        this.checkoutUseCases = checkoutUseCases;
        this.checkoutDataHolder = checkoutDataHolder;
        this.analytics = analytics;
        this.fbAnalytics = fbAnalytics;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        startLoadData();
    }

    /**
     * Every resume reports this screen to the analytics facade, so returning to the screen counts
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.analytics.setCurrentScreen(ScreenName.SELECT_PAYMENT_TYPE);
    }

    /**
     * Shows the loading indicator, fetches the payment methods, and hides the indicator on both
     * success and failure. The retry action handed to showError calls this method again, so a
     * retry repeats the whole cycle, indicator included.
     */
    private void startLoadData() {
        this.view.showLoading(true);
        executeSingle(this.checkoutUseCases.paymentMethods(), new SingleSubscriber<List<PaymentType>>() {
            @Override
            public void onSuccess(List<PaymentType> paymentTypes) {
                ((ChoosePaymentMethodView) ChoosePaymentMethodPresenter.this.view).showLoading(false);
                ((ChoosePaymentMethodView) ChoosePaymentMethodPresenter.this.view).showData(paymentTypes);
            }

            @Override
            public void onError(Throwable error) {
                ((ChoosePaymentMethodView) ChoosePaymentMethodPresenter.this.view).showLoading(false);
                ((ChoosePaymentMethodView) ChoosePaymentMethodPresenter.this.view).showError(error, () -> ChoosePaymentMethodPresenter.this.startLoadData());
            }
        });
    }

    /**
     * The Firebase checkout option receives the type's name, and the analytics completable runs
     * without a completion action. Navigation is tied only to setPaymentType completing, not to
     * the analytics call.
     */
    public void selectPaymentType(PaymentType paymentType) {
        this.fbAnalytics.setCheckoutOption(2, paymentType.getName());
        executeCompletable(this.analytics.paymentMethodSelected(paymentType), false);
        executeCompletable(this.checkoutDataHolder.setPaymentType(paymentType), ((ChoosePaymentMethodView) this.view)::navigateToPayByMethod);
    }

    public void closeClicked() {
        this.view.close();
    }
}
