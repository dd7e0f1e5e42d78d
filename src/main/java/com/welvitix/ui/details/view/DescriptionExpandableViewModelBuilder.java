/*
 * Declares the chainable setter set for the expandable description list model, so Epoxy
 * controllers can configure it through this interface. Each method returns the builder for
 * chaining, and `DescriptionExpandableViewModel_` implements all of them.
 */
package com.welvitix.ui.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface DescriptionExpandableViewModelBuilder {
  /**
   * These id overloads are combined into the model's stable id that Epoxy uses for diffing.
   */
  DescriptionExpandableViewModelBuilder id(long id);

  DescriptionExpandableViewModelBuilder id(long id1, long id2);

  DescriptionExpandableViewModelBuilder id(CharSequence key);

  DescriptionExpandableViewModelBuilder id(CharSequence key, long id1);

  DescriptionExpandableViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DescriptionExpandableViewModelBuilder id(Number... ids);

  DescriptionExpandableViewModelBuilder onBind(
      OnModelBoundListener<DescriptionExpandableViewModel_, DescriptionExpandableView> listener);

  DescriptionExpandableViewModelBuilder onUnbind(
      OnModelUnboundListener<DescriptionExpandableViewModel_, DescriptionExpandableView> listener);

  DescriptionExpandableViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionExpandableViewModel_, DescriptionExpandableView> listener);

  DescriptionExpandableViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionExpandableViewModel_, DescriptionExpandableView> listener);

  /**
   * Optional; the implementation falls back to 0 when this is not set.
   */
  DescriptionExpandableViewModelBuilder title(int title);

  /**
   * Required. The implementation throws on null, and adding the model to a controller fails if
   * this was never called.
   */
  DescriptionExpandableViewModelBuilder info(String info);

  /**
   * Optional callback handed to the view on bind and cleared from it on unbind.
   */
  DescriptionExpandableViewModelBuilder expandListener(Function0<Unit> expandListener);

  DescriptionExpandableViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
