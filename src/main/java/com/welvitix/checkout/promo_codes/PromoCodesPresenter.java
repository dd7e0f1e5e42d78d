/*
 * Loads the user's promo codes, passes them to the view and keeps them, so that a chosen position
 * can be turned back into a code. Choosing a code stores its string through the checkout data use
 * cases and then opens the coupons count screen. Adding a code only navigates.
 */
package com.welvitix.checkout.promo_codes;

import com.welvitix.common.logger.Logger;
import com.welvitix.common.model.promocode.PromoCode;
import com.welvitix.common.rx.SingleSubscriber;
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases;
import com.welvitix.common.usecase.user.UserUseCase;
import com.welvitix.core.analytics.AnalyticsFacade;
import com.welvitix.core.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class PromoCodesPresenter extends BasePresenter<PromoCodesView> {

    private final UserUseCase userUseCases;
    private final CheckoutDataUseCases checkoutDataUseCases;
    private final AnalyticsFacade analytics;

    /**
     * Stays null until the first load succeeds. promoCodeSelected indexes into this list.
     */
    private List<PromoCode> promoCodes;

    @Inject
    public PromoCodesPresenter(UserUseCase userUseCases,
                               CheckoutDataUseCases checkoutDataUseCases,
                               PromoCodesView view,
                               Logger logger,
                               AnalyticsFacade analytics) {
        super(view, logger);
        this.userUseCases = userUseCases;
        this.checkoutDataUseCases = checkoutDataUseCases;
        this.analytics = analytics;
    }

    public void startLoadData() {
        executeSingle(userUseCases.getPromoCodes(), new SingleSubscriber<List<PromoCode>>() {
            @Override
            public void onSuccess(List<PromoCode> promoCodes) {
                PromoCodesPresenter.this.promoCodes = promoCodes;
                view.showPromoCodes(promoCodes);
            }

            @Override
            public void onError(Throwable e) {
                // The retry runs startLoadData again in full, so each retry also records the promo
                // codes screen analytics event again.
                view.showError(e, PromoCodesPresenter.this::startLoadData);
            }
        });
        analytics.userPromoCodesScreen();
    }

    public void promoCodeSelected(int position) {
        // The position must be valid for the list from the last successful load. For example,
        // position 0 stores the code string of the first loaded promo code.
        executeCompletable(checkoutDataUseCases.setPromoCode(promoCodes.get(position).getCode()), view::navigateToCouponsCount);
    }

    public void addPromoCode() {
        view.navigateToAddPromoCode();
    }
}
