/*
 * Declares the chained setters for a list model bound to DealCountView: id keys, span size,
 * lifecycle and visibility listeners, and then the row's own values such as the card mode, counts,
 * sort-button flags and callbacks. Each method returns the builder so that calls can chain in one
 * expression. Which values are required, and how they reach the view, is decided by the
 * implementing model.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.dealslist.DealCardMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope, so nested builder lambdas cannot silently call
 * an outer builder's methods.
 */
@EpoxyBuildScope
public interface DealCountViewModelBuilder {

  /**
   * The id overloads let a key be given as numbers, text, or text combined with a number.
   */
  DealCountViewModelBuilder id(long id);

  DealCountViewModelBuilder id(long id1, long id2);

  DealCountViewModelBuilder id(CharSequence key);

  DealCountViewModelBuilder id(CharSequence key1, long key2);

  DealCountViewModelBuilder id(CharSequence key1, CharSequence... key2);

  DealCountViewModelBuilder id(Number... key);

  DealCountViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DealCountViewModelBuilder onBind(
      OnModelBoundListener<DealCountViewModel_, DealCountView> listener);

  DealCountViewModelBuilder onUnbind(
      OnModelUnboundListener<DealCountViewModel_, DealCountView> listener);

  DealCountViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DealCountViewModel_, DealCountView> listener);

  DealCountViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealCountViewModel_, DealCountView> listener);

  DealCountViewModelBuilder listMode(DealCardMode listMode);

  /**
   * The callback receives a DealCardMode and returns nothing.
   */
  DealCountViewModelBuilder changeModeListener(Function1<? super DealCardMode, Unit> changeModeListener);

  DealCountViewModelBuilder allOffersCategoryText(boolean allOffersCategoryText);

  DealCountViewModelBuilder searchCount(int searchCount);

  DealCountViewModelBuilder allOffersCount(int allOffersCount);

  DealCountViewModelBuilder showSortButton(boolean showSortButton);

  DealCountViewModelBuilder showSortBadge(boolean showSortBadge);

  DealCountViewModelBuilder sortClickListener(Function0<Unit> sortClickListener);
}
