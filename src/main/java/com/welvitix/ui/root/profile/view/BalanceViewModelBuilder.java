/*
 * Chainable setup for the balance row's model, implemented by BalanceViewModel_: every call
 * returns the builder, so ids, bind and visibility callbacks, the two strings, the tap callback
 * and a span override can be set in one expression.
 */
package com.welvitix.ui.root.profile.view;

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
  BalanceViewModelBuilder id(long id);

  BalanceViewModelBuilder id(long id1, long id2);

  BalanceViewModelBuilder id(CharSequence key);

  BalanceViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BalanceViewModelBuilder id(CharSequence key, long id);

  BalanceViewModelBuilder id(Number... ids);

  BalanceViewModelBuilder onBind(OnModelBoundListener<BalanceViewModel_, BalanceView> listener);

  BalanceViewModelBuilder onUnbind(OnModelUnboundListener<BalanceViewModel_, BalanceView> listener);

  BalanceViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceViewModel_, BalanceView> listener);

  BalanceViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceViewModel_, BalanceView> listener);

  /**
   * Balance and bonuses both reject null and must be set before the model is added; the tap
   * callback may be left null.
   */
  BalanceViewModelBuilder balance(String balance);

  BalanceViewModelBuilder bonuses(String bonuses);

  BalanceViewModelBuilder listener(Function0<Unit> listener);

  BalanceViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
