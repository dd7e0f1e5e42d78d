/*
 * Declares the chainable setters that configure a selection-description list model. Each method
 * returns the builder, so calls can be chained, and SelectionDescriptionViewModel_ implements it
 * by returning itself from each one.
 */
package com.welvitix.ui.root.selection.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SelectionDescriptionViewModelBuilder {

  SelectionDescriptionViewModelBuilder id(CharSequence key);

  SelectionDescriptionViewModelBuilder id(CharSequence key, long secondaryKey);

  SelectionDescriptionViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectionDescriptionViewModelBuilder id(long id);

  SelectionDescriptionViewModelBuilder id(long id, long idSuffix);

  SelectionDescriptionViewModelBuilder id(Number... ids);

  /**
   * The listener types are bound to SelectionDescriptionViewModel_ and SelectionDescriptionView,
   * so callbacks receive the concrete model and view.
   */
  SelectionDescriptionViewModelBuilder onBind(
      OnModelBoundListener<SelectionDescriptionViewModel_, SelectionDescriptionView> listener);

  SelectionDescriptionViewModelBuilder onUnbind(
      OnModelUnboundListener<SelectionDescriptionViewModel_, SelectionDescriptionView> listener);

  SelectionDescriptionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectionDescriptionViewModel_, SelectionDescriptionView> listener);

  SelectionDescriptionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectionDescriptionViewModel_, SelectionDescriptionView> listener);

  /**
   * This is the only content setter. The implementation rejects null and requires a call before
   * the model is added to a controller.
   */
  SelectionDescriptionViewModelBuilder text(String text);

  SelectionDescriptionViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
