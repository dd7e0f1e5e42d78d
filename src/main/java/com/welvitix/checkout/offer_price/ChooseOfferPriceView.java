/*
 * Defines the screen operations the offer-price presenter drives: showing prices as one list or
 * grouped by category, setting up the toolbar, signalling loading and errors with a retry action,
 * and moving on to coupon count or authorization.
 */
package com.welvitix.checkout.offer_price;

import com.welvitix.common.model.offers.Price;
import com.welvitix.common.model.offers.PriceGroup;
import com.welvitix.core.base.BaseView;

import java.util.List;

public interface ChooseOfferPriceView extends BaseView {
    void showOneCategoryPrices(List<Price> priceList, boolean isGiftOnly);
    void showCategoriesPrices(List<PriceGroup> priceGroupList, boolean isGiftOnly);
    void setTitle(int resId);
    void setToolbarImage(String img);
    void showPriceInactive();
    void goToChooseCouponsCount(Price priceObj, boolean fromUpgrade, boolean isGift);
    void goToAuthorization();
    void showError(Throwable throwable, Runnable onRetry);
    void showLoading(boolean visible);
}
