/*
 * Chainable builder for a closed advent calendar day item: each method returns the builder, so the
 * id, listener, data and click handler calls can be strung together. The id overloads accept
 * numbers, strings or both to form the item's identity. onBind, onUnbind and the two visibility
 * setters register callbacks typed to the model and its AdventCalendarClosedItemView. data takes
 * the closed-day state as AdventDayViewModel.Closed, and onOpenClickListener takes a function with
 * no arguments.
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

@EpoxyBuildScope
public interface AdventCalendarClosedItemViewModelBuilder {
  AdventCalendarClosedItemViewModelBuilder id(long id);

  AdventCalendarClosedItemViewModelBuilder id(long id1, long id2);

  AdventCalendarClosedItemViewModelBuilder id(CharSequence key);

  AdventCalendarClosedItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AdventCalendarClosedItemViewModelBuilder id(CharSequence key, long id);

  AdventCalendarClosedItemViewModelBuilder id(Number... ids);

  AdventCalendarClosedItemViewModelBuilder onBind(OnModelBoundListener<AdventCalendarClosedItemViewModel_, AdventCalendarClosedItemView> listener);

  AdventCalendarClosedItemViewModelBuilder onUnbind(OnModelUnboundListener<AdventCalendarClosedItemViewModel_, AdventCalendarClosedItemView> listener);

  AdventCalendarClosedItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarClosedItemViewModel_, AdventCalendarClosedItemView> listener);

  AdventCalendarClosedItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarClosedItemViewModel_, AdventCalendarClosedItemView> listener);

  AdventCalendarClosedItemViewModelBuilder data(AdventDayViewModel.Closed data);

  /**
   * Function0<Unit> is how Java sees a Kotlin () -> Unit, so Kotlin callers can pass a plain
   * lambda here.
   */
  AdventCalendarClosedItemViewModelBuilder onOpenClickListener(Function0<Unit> onOpenClickListener);

  AdventCalendarClosedItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
