/*
 * Declares the chained setters that configure the item model for an opened advent day that is
 * today: identity through several id overloads, the day's data, a promo-code copy callback, a
 * show-more callback, bound, unbound and visibility listeners, and a span-size override. Every
 * method returns the builder type, so calls can be chained in one expression inside a build scope.
 */
package com.welvitix.ui.root.main.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.ui.root.main.viewmodel.AdventDayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface AdventCalendarOpeningItemViewModelBuilder {
  AdventCalendarOpeningItemViewModelBuilder id(long id);

  AdventCalendarOpeningItemViewModelBuilder id(long id1, long id2);

  AdventCalendarOpeningItemViewModelBuilder id(CharSequence key);

  /**
   * One leading key plus any number of further keys form a single identity; id(Number...) likewise
   * accepts any count of numbers.
   */
  AdventCalendarOpeningItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  AdventCalendarOpeningItemViewModelBuilder id(Number... ids);

  AdventCalendarOpeningItemViewModelBuilder id(CharSequence key, long id);

  AdventCalendarOpeningItemViewModelBuilder data(AdventDayViewModel.Opened.Today data);

  /**
   * This callback takes no argument, while showMoreClickListener receives a String, so the two
   * callbacks cannot be swapped for one another.
   */
  AdventCalendarOpeningItemViewModelBuilder copyPromoCodeListener(Function0<Unit> copyPromoCodeListener);

  AdventCalendarOpeningItemViewModelBuilder showMoreClickListener(
      Function1<? super String,Unit> showMoreClickListener);

  /**
   * The lifecycle and visibility listeners are typed with the concrete model class and the item
   * view, so each listener is handed both objects.
   */
  AdventCalendarOpeningItemViewModelBuilder onBind(
      OnModelBoundListener<AdventCalendarOpeningItemViewModel_, AdventCalendarOpeningItemView> listener);

  AdventCalendarOpeningItemViewModelBuilder onUnbind(
      OnModelUnboundListener<AdventCalendarOpeningItemViewModel_, AdventCalendarOpeningItemView> listener);

  AdventCalendarOpeningItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarOpeningItemViewModel_, AdventCalendarOpeningItemView> listener);

  AdventCalendarOpeningItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarOpeningItemViewModel_, AdventCalendarOpeningItemView> listener);

  AdventCalendarOpeningItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
