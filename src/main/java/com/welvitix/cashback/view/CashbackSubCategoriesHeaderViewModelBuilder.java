/*
 * Declares the chainable setters for configuring a CashbackSubCategoriesHeaderViewModel_: an id,
 * bind and unbind callbacks, visibility callbacks and a span-size override. Every method returns
 * the builder so calls can be chained, and CashbackSubCategoriesHeaderViewModel_ implements it by
 * returning itself. It declares no data properties, so a header built this way carries only an id
 * and callbacks.
 */
package com.welvitix.cashback.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CashbackSubCategoriesHeaderViewModelBuilder {
  /**
   * Each id overload lets Epoxy derive a single id for the model from numbers or strings; models
   * need a stable id that is unique within their controller for diffing.
   */
  CashbackSubCategoriesHeaderViewModelBuilder id(Number... ids);

  CashbackSubCategoriesHeaderViewModelBuilder id(long id);

  CashbackSubCategoriesHeaderViewModelBuilder id(CharSequence key);

  CashbackSubCategoriesHeaderViewModelBuilder id(long id1, long id2);

  CashbackSubCategoriesHeaderViewModelBuilder id(CharSequence key, long id);

  CashbackSubCategoriesHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Bound and unbound callbacks receive the model and its view, typed to this header so no cast is
   * needed.
   */
  CashbackSubCategoriesHeaderViewModelBuilder onBind(
      OnModelBoundListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> listener);

  CashbackSubCategoriesHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> listener);

  CashbackSubCategoriesHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> listener);

  CashbackSubCategoriesHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CashbackSubCategoriesHeaderViewModel_, CashbackSubCategoriesHeaderView> listener);

  /**
   * Lets the caller supply the span a model takes in a grid.
   */
  CashbackSubCategoriesHeaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
