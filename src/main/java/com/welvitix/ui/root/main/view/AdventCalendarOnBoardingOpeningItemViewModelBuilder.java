/*
 * Declares the chainable setter contract for an Epoxy list item that shows an opened advent day.
 * Every method returns the builder itself, so calls can be chained. The setters cover identity,
 * span size, four lifecycle listeners, the day's data and two click callbacks. Only names and
 * parameter types are fixed here; implementations hold the values and bind them.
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

@EpoxyBuildScope
public interface AdventCalendarOnBoardingOpeningItemViewModelBuilder {
  /**
   * The id overloads set the item's stable identity from numbers, pairs or character keys, and
   * each returns the builder so further setters can follow.
   */
  AdventCalendarOnBoardingOpeningItemViewModelBuilder id(long id);

  AdventCalendarOnBoardingOpeningItemViewModelBuilder id(Number... ids);

  AdventCalendarOnBoardingOpeningItemViewModelBuilder id(long id1, long id2);

  AdventCalendarOnBoardingOpeningItemViewModelBuilder id(CharSequence key);

  AdventCalendarOnBoardingOpeningItemViewModelBuilder id(CharSequence key,
      long id);

  AdventCalendarOnBoardingOpeningItemViewModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  AdventCalendarOnBoardingOpeningItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types refer to AdventCalendarOnBoardingOpeningItemViewModel_ and
   * AdventCalendarOnBoardingOpeningItemView, not the Welvitix variant above.
   */
  AdventCalendarOnBoardingOpeningItemViewModelBuilder onBind(
      OnModelBoundListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> listener);

  AdventCalendarOnBoardingOpeningItemViewModelBuilder onUnbind(
      OnModelUnboundListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> listener);

  AdventCalendarOnBoardingOpeningItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> listener);

  AdventCalendarOnBoardingOpeningItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarOnBoardingOpeningItemViewModel_, AdventCalendarOnBoardingOpeningItemView> listener);

  /**
   * Only the opened-today variant of the day state is accepted, so callers must narrow the type
   * before passing it.
   */
  AdventCalendarOnBoardingOpeningItemViewModelBuilder data(
      AdventDayViewModel.Opened.Today data);

  /**
   * A no-argument callback typed as a Kotlin Function0 returning Unit, so a Kotlin lambda can be
   * passed straight in.
   */
  AdventCalendarOnBoardingOpeningItemViewModelBuilder copyPromoCodeListener(
      Function0<Unit> copyPromoCodeListener);

  /**
   * The wildcard `? super String` lets a listener declared for any supertype of String be passed,
   * and the listener receives a String argument.
   */
  AdventCalendarOnBoardingOpeningItemViewModelBuilder showMoreClickListener(
      Function1<? super String, Unit> showMoreClickListener);
}
