/*
 * Declares the chained setters for a receipt total model: six ways to give it an id, the bound,
 * unbound and visibility listeners, a span size override and the total. Each returns the builder
 * itself, so a controller can set them all in one chain.
 */
package com.welvitix.cashback.mycashback.receipts.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the receipt total model.
 */
@EpoxyBuildScope
public interface TotalPriceViewModelBuilder {
  TotalPriceViewModelBuilder id(long id);

  TotalPriceViewModelBuilder id(Number... ids);

  TotalPriceViewModelBuilder id(long id1, long id2);

  TotalPriceViewModelBuilder id(CharSequence key);

  TotalPriceViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TotalPriceViewModelBuilder id(CharSequence key, long id);

  TotalPriceViewModelBuilder onBind(OnModelBoundListener<TotalPriceViewModel_, TotalPriceView> listener);

  TotalPriceViewModelBuilder onUnbind(OnModelUnboundListener<TotalPriceViewModel_, TotalPriceView> listener);

  TotalPriceViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TotalPriceViewModel_, TotalPriceView> listener);

  TotalPriceViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TotalPriceViewModel_, TotalPriceView> listener);

  TotalPriceViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The total is a boxed Float, so the parameter type accepts null as well as a number.
   */
  TotalPriceViewModelBuilder total(Float total);
}
