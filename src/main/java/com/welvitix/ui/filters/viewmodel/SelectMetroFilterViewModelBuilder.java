/*
 * Declares the chainable setters for a SelectMetroFilterViewModel_: ids, the four lifecycle
 * listeners, a callback with no arguments, the selected metros text and count, and a span size
 * override. Each method returns the builder, so settings chain inside an Epoxy build scope.
 */
package com.welvitix.ui.filters.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface SelectMetroFilterViewModelBuilder {

  SelectMetroFilterViewModelBuilder id(long id);

  SelectMetroFilterViewModelBuilder id(long id1, long id2);

  SelectMetroFilterViewModelBuilder id(CharSequence id);

  SelectMetroFilterViewModelBuilder id(CharSequence id, long id2);

  SelectMetroFilterViewModelBuilder id(CharSequence id, CharSequence... idSuffixes);

  SelectMetroFilterViewModelBuilder id(Number... ids);

  /**
   * The bound and unbound listeners receive the concrete model and view types, not the builder.
   */
  SelectMetroFilterViewModelBuilder onBind(
      OnModelBoundListener<SelectMetroFilterViewModel_, SelectMetroFilterView> listener);

  SelectMetroFilterViewModelBuilder onUnbind(
      OnModelUnboundListener<SelectMetroFilterViewModel_, SelectMetroFilterView> listener);

  SelectMetroFilterViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectMetroFilterViewModel_, SelectMetroFilterView> listener);

  SelectMetroFilterViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectMetroFilterViewModel_, SelectMetroFilterView> listener);

  /**
   * Function0 means the callback gets no value back from the view.
   */
  SelectMetroFilterViewModelBuilder callback(Function0<Unit> callback);

  /**
   * The metros arrive as one String, and the count below is set on its own; nothing here keeps the
   * two in step.
   */
  SelectMetroFilterViewModelBuilder selectedMetros(String selectedMetros);

  SelectMetroFilterViewModelBuilder selectedMetrosCount(int selectedMetrosCount);

  SelectMetroFilterViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
