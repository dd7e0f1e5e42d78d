/*
 * Operations ChoosePaymentMethodPresenter calls on its screen: toggling the loading indicator,
 * showing the payment types, reporting an error with a retry action, moving on to payment, and
 * closing.
 */
package com.welvitix.checkout.payment_method;

import com.welvitix.common.model.payment.PaymentType;
import com.welvitix.core.base.BaseView;

import java.util.Collection;

public interface ChoosePaymentMethodView extends BaseView {
    void close();

    void navigateToPayByMethod();

    void showData(Collection<PaymentType> collection);

    void showError(Throwable throwable, Runnable runnable);

    void showLoading(boolean isLoadingViewVisible);
}
