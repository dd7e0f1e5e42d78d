/*
 * Declares the chained setter surface of an Epoxy model for a price filter. Each method returns
 * the builder so calls can be chained, and the EpoxyBuildScope marker keeps builder calls in
 * nested Kotlin model blocks tied to the nearest scope.
 */
package com.welvitix.ui.filters.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface SelectPriceFilterViewModelBuilder {

  /**
   * The six id overloads give different ways to form the model's id, from numbers, character
   * sequences or a mix of both.
   */
  SelectPriceFilterViewModelBuilder id(long id);

  SelectPriceFilterViewModelBuilder id(long id1, long id2);

  SelectPriceFilterViewModelBuilder id(CharSequence key);

  SelectPriceFilterViewModelBuilder id(CharSequence key1, CharSequence... key2);

  SelectPriceFilterViewModelBuilder id(CharSequence key, long id);

  SelectPriceFilterViewModelBuilder id(Number... ids);

  /**
   * The listener hooks take the concrete model and view types, so callbacks receive them without
   * casts.
   */
  SelectPriceFilterViewModelBuilder onBind(OnModelBoundListener<SelectPriceFilterViewModel_, SelectPriceFilterView> listener);

  SelectPriceFilterViewModelBuilder onUnbind(OnModelUnboundListener<SelectPriceFilterViewModel_, SelectPriceFilterView> listener);

  SelectPriceFilterViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectPriceFilterViewModel_, SelectPriceFilterView> listener);

  SelectPriceFilterViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectPriceFilterViewModel_, SelectPriceFilterView> listener);

  /**
   * This callback receives a String, unlike the metro filter's callback, which takes no argument.
   */
  SelectPriceFilterViewModelBuilder callback(Function1<? super String, Unit> callback);

  SelectPriceFilterViewModelBuilder hintText(String hintText);

  SelectPriceFilterViewModelBuilder prefixText(String prefixText);

  SelectPriceFilterViewModelBuilder text(String text);

  /**
   * Lets a grid use a custom span size instead of the model's own.
   */
  SelectPriceFilterViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
