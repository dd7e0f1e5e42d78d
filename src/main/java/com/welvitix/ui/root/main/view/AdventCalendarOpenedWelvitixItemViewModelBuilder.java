/*
 * Declares the chainable setters for an Epoxy list model that holds an AdventDayViewModel.Opened
 * value and a show-more callback that takes a String. Every method returns the builder, so calls
 * can be chained in one expression.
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
 * A builder interface to generate {@link AdventCalendarOpenedWelvitixItemViewModel_} instances.
 */
@EpoxyBuildScope
public interface AdventCalendarOpenedWelvitixItemViewModelBuilder {

  /**
   * Takes the Opened value that the model shows.
   */
  AdventCalendarOpenedWelvitixItemViewModelBuilder data(AdventDayViewModel.Opened data);

  /**
   * The callback receives a String when show more is used, and it returns Unit.
   */
  AdventCalendarOpenedWelvitixItemViewModelBuilder showMoreClickListener(Function1<? super String, kotlin.Unit> showMoreClickListener);

  /**
   * Each id overload gives the model its identity from a different mix of numbers and character
   * sequences.
   */
  AdventCalendarOpenedWelvitixItemViewModelBuilder id(long id);

  AdventCalendarOpenedWelvitixItemViewModelBuilder id(long id1, long id2);

  AdventCalendarOpenedWelvitixItemViewModelBuilder id(CharSequence key);

  AdventCalendarOpenedWelvitixItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AdventCalendarOpenedWelvitixItemViewModelBuilder id(CharSequence key, long id);

  AdventCalendarOpenedWelvitixItemViewModelBuilder id(Number... ids);

  /**
   * These four hooks are called with both the model and its view as the item is bound, unbound or
   * changes visibility.
   */
  AdventCalendarOpenedWelvitixItemViewModelBuilder onBind(
      OnModelBoundListener<AdventCalendarOpenedWelvitixItemViewModel_, AdventCalendarOpenedWelvitixItemView> listener);

  AdventCalendarOpenedWelvitixItemViewModelBuilder onUnbind(
      OnModelUnboundListener<AdventCalendarOpenedWelvitixItemViewModel_, AdventCalendarOpenedWelvitixItemView> listener);

  AdventCalendarOpenedWelvitixItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarOpenedWelvitixItemViewModel_, AdventCalendarOpenedWelvitixItemView> listener);

  AdventCalendarOpenedWelvitixItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarOpenedWelvitixItemViewModel_, AdventCalendarOpenedWelvitixItemView> listener);

  /**
   * The callback decides how many spans the item takes in a grid.
   */
  AdventCalendarOpenedWelvitixItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
