/*
 * Declares the chainable setters for a balance row model: ids, bind, unbind and visibility
 * callbacks, span size, an int balance, a float paid amount, an int count of receipts on check and
 * a no-argument callback. BalanceViewModel_ implements it, and each of its setters returns the
 * same model so the calls can be chained in any order.
 */
package com.welvitix.cashback.mycashback.receipts.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface BalanceViewModelBuilder {

  /**
   * Every id overload passes its arguments to the base EpoxyModel id, which identifies the row
   * when the list is rebuilt.
   */
  BalanceViewModelBuilder id(long id);

  BalanceViewModelBuilder id(long id1, long id2);

  BalanceViewModelBuilder id(CharSequence key);

  BalanceViewModelBuilder id(CharSequence key, long id);

  BalanceViewModelBuilder id(CharSequence key1, CharSequence... key2);

  BalanceViewModelBuilder id(Number... ids);

  BalanceViewModelBuilder onBind(
      OnModelBoundListener<BalanceViewModel_, BalanceView> onModelBoundListener);

  BalanceViewModelBuilder onUnbind(
      OnModelUnboundListener<BalanceViewModel_, BalanceView> onModelUnboundListener);

  BalanceViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceViewModel_, BalanceView> onModelVisibilityChangedListener);

  BalanceViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceViewModel_, BalanceView> onModelVisibilityStateChangedListener);

  BalanceViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BalanceViewModelBuilder balance(int balance);

  BalanceViewModelBuilder paid(float paid);

  BalanceViewModelBuilder receiptsOnCheckCount(int receiptsOnCheckCount);

  /**
   * In BalanceViewModel_ this value is required, since addTo throws when it was never set, and
   * passing null throws at once.
   */
  BalanceViewModelBuilder receiptsCountListener(Function0<Unit> receiptsCountListener);
}
