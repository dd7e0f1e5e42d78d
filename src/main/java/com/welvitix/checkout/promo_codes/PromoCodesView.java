/*
 * Lets the presenter show promo codes or an error with a retry action, and open the add code
 * screen or the coupons count screen.
 */
package com.welvitix.checkout.promo_codes;

import com.welvitix.common.model.promocode.PromoCode;
import com.welvitix.core.base.BaseView;

import java.util.List;

public interface PromoCodesView extends BaseView {

    void showError(Throwable e, Runnable retry);

    void showPromoCodes(List<PromoCode> promoCodes);

    void navigateToAddPromoCode();

    void navigateToCouponsCount();
}
