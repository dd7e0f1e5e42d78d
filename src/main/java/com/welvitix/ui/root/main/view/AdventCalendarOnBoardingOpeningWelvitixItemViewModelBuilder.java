/*
 * Declares the chainable Epoxy builder for the advent calendar onboarding item shown on the
 * opening day: each setter returns this same builder type, so data, the show-more callback,
 * lifecycle and visibility listeners, an id and a span override can be set in one call chain.
 */
package com.welvitix.ui.root.main.view;

import androidx.annotation.Nullable;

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
 * A builder interface for generating {@link AdventCalendarOnBoardingOpeningWelvitixItemViewModel_}.
 */
@EpoxyBuildScope
public interface AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder {
  /**
   * Bound and unbound listeners get the concrete generated model and its view, so a callback can
   * read the model's fields while the view is attached.
   */
  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder onBind(
      OnModelBoundListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> listener);

  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder onUnbind(
      OnModelUnboundListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> listener);

  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> listener);

  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarOnBoardingOpeningWelvitixItemViewModel_, AdventCalendarOnBoardingOpeningWelvitixItemView> listener);

  /**
   * Only the Opened.Today state of AdventDayViewModel is accepted, so other day states cannot be
   * passed to this item.
   */
  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder data(AdventDayViewModel.Opened.Today data);

  /**
   * Takes a Kotlin function of a String returning Unit, so a Kotlin lambda can be passed as is.
   */
  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder showMoreClickListener(
      Function1<? super String, Unit> showMoreClickListener);

  /**
   * Each id overload sets the model's identifier, which Epoxy uses to tell items apart when
   * diffing.
   */
  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder id(long id);

  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder id(long id1, long id2);

  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder id(@Nullable CharSequence id);

  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder id(@Nullable CharSequence id1,
      CharSequence... idOthers);

  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder id(@Nullable CharSequence id, long id2);

  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Null is permitted here.
   */
  AdventCalendarOnBoardingOpeningWelvitixItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
