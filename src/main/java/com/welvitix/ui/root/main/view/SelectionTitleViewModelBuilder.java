/*
 * Declares the chained setters that configure a SelectionTitleViewModel_ from a Kotlin
 * model-building block. They cover identity, lifecycle and visibility listeners, the shown title,
 * deal count and card mode, a mode-change callback and the grid span. Every setter returns the
 * builder, so calls chain in any order.
 */
package com.welvitix.ui.root.main.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.dealslist.DealCardMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope is a DSL marker, so inside nested model blocks only the innermost builder's
 * setters can be called without an explicit receiver.
 */
@EpoxyBuildScope
public interface SelectionTitleViewModelBuilder {
  /**
   * The id overloads all set the model's stable identity, from numbers, strings or a mix, which
   * Epoxy uses to match rows between rebuilds.
   */
  SelectionTitleViewModelBuilder id(long id);

  SelectionTitleViewModelBuilder id(long id1, long id2);

  SelectionTitleViewModelBuilder id(CharSequence key);

  SelectionTitleViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectionTitleViewModelBuilder id(CharSequence key, long id);

  SelectionTitleViewModelBuilder id(Number... ids);

  SelectionTitleViewModelBuilder onBind(OnModelBoundListener<SelectionTitleViewModel_, SelectionTitleView> listener);

  SelectionTitleViewModelBuilder onUnbind(OnModelUnboundListener<SelectionTitleViewModel_, SelectionTitleView> listener);

  SelectionTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectionTitleViewModel_, SelectionTitleView> listener);

  SelectionTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectionTitleViewModel_, SelectionTitleView> listener);

  SelectionTitleViewModelBuilder title(String title);

  SelectionTitleViewModelBuilder dealsCount(int dealsCount);

  SelectionTitleViewModelBuilder listMode(DealCardMode listMode);

  SelectionTitleViewModelBuilder changeModeListener(Function1<? super DealCardMode, Unit> changeModeListener);

  SelectionTitleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
