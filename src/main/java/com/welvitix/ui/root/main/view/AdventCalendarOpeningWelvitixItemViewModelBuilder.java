/*
 * Declares the chainable setters for the Epoxy model of AdventCalendarOpeningWelvitixItemView,
 * covering its id, its lifecycle and visibility listeners, its day data, a show-more callback and
 * its span size. Every method returns the builder so calls can be chained.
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
import kotlin.jvm.functions.Function1;

/**
 * Builder methods for the Epoxy model of AdventCalendarOpeningWelvitixItemView. Each call returns
 * the builder so calls can be chained.
 */
@EpoxyBuildScope
public interface AdventCalendarOpeningWelvitixItemViewModelBuilder {

  /**
   * The id overloads accept numeric keys, text keys, or a mix of text and a number.
   */
  AdventCalendarOpeningWelvitixItemViewModelBuilder id(long id);

  AdventCalendarOpeningWelvitixItemViewModelBuilder id(long id1, long id2);

  AdventCalendarOpeningWelvitixItemViewModelBuilder id(CharSequence key);

  AdventCalendarOpeningWelvitixItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AdventCalendarOpeningWelvitixItemViewModelBuilder id(CharSequence key, long id);

  AdventCalendarOpeningWelvitixItemViewModelBuilder id(Number... id);

  /**
   * The listener's type parameters name the concrete model and view classes, so a callback gets
   * them without casting.
   */
  AdventCalendarOpeningWelvitixItemViewModelBuilder onBind(
      OnModelBoundListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> listener
      );

  AdventCalendarOpeningWelvitixItemViewModelBuilder onUnbind(
      OnModelUnboundListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> listener
      );

  AdventCalendarOpeningWelvitixItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> listener
      );

  AdventCalendarOpeningWelvitixItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarOpeningWelvitixItemViewModel_, AdventCalendarOpeningWelvitixItemView> listener
      );

  /**
   * Takes AdventDayViewModel.Opened.Today, which is narrower than the Opened type used by the
   * opened-day model.
   */
  AdventCalendarOpeningWelvitixItemViewModelBuilder data(AdventDayViewModel.Opened.Today data);

  /**
   * The callback receives a String when invoked.
   */
  AdventCalendarOpeningWelvitixItemViewModelBuilder showMoreClickListener(
      Function1<? super String, Unit> showMoreClickListener);

  AdventCalendarOpeningWelvitixItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
