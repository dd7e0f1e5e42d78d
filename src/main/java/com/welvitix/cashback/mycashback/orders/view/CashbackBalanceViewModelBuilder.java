/*
 * Declares the chainable configuration calls for a cashback balance model in the Epoxy library.
 * Each method returns the builder itself, so a model can be set up in a single chain. The chain
 * covers the model's identity, its data (a CashbackBalance and an integer balance), grid span, and
 * lifecycle listeners typed to CashbackBalanceViewModel_ and CashbackBalanceView.
 */
package com.welvitix.cashback.mycashback.orders.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashbackorders.CashbackBalance;

@EpoxyBuildScope
public interface CashbackBalanceViewModelBuilder {

    /**
     * The id overloads all set the model's list identity. The multi-argument forms combine their
     * parts into one id, so equal inputs give equal ids.
     */
    CashbackBalanceViewModelBuilder id(long p0);

    CashbackBalanceViewModelBuilder id(long p0, long p1);

    CashbackBalanceViewModelBuilder id(CharSequence p0);

    CashbackBalanceViewModelBuilder id(CharSequence p0, long p1);

    CashbackBalanceViewModelBuilder id(CharSequence p0, CharSequence... p1);

    CashbackBalanceViewModelBuilder id(Number... p0);

    CashbackBalanceViewModelBuilder balance(CashbackBalance balance);

    CashbackBalanceViewModelBuilder realUserBalance(int realUserBalance);

    /**
     * The callback decides how many grid columns the model spans, instead of the default.
     */
    CashbackBalanceViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Bind and unbind listeners receive both the model and the CashbackBalanceView it is attached
     * to.
     */
    CashbackBalanceViewModelBuilder onBind(
            OnModelBoundListener<CashbackBalanceViewModel_, CashbackBalanceView> p0);

    CashbackBalanceViewModelBuilder onUnbind(
            OnModelUnboundListener<CashbackBalanceViewModel_, CashbackBalanceView> p0);

    CashbackBalanceViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CashbackBalanceViewModel_, CashbackBalanceView> p0);

    CashbackBalanceViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CashbackBalanceViewModel_, CashbackBalanceView> p0);
}
