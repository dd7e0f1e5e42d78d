/*
 * Declares the chainable setters for a section-title list model, each returning the builder. They
 * cover several id overloads that give the model a stable identity, title setters that take text,
 * a string resource, format arguments or a plural quantity, the bind, unbind and visibility
 * callbacks, and a span-size override.
 */
package com.welvitix.ui.details.view.tags;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SectionTitleViewModelBuilder {
  SectionTitleViewModelBuilder id(long id);

  SectionTitleViewModelBuilder id(
      long id1, long id2);

  SectionTitleViewModelBuilder id(CharSequence key);

  SectionTitleViewModelBuilder id(Number... keys);

  SectionTitleViewModelBuilder id(
      CharSequence key, long id);

  /**
   * Combines one key with any further keys into a single id.
   */
  SectionTitleViewModelBuilder id(
      CharSequence key, CharSequence... otherKeys);

  SectionTitleViewModelBuilder title(int titleRes);

  /**
   * Formats the string resource with the given arguments.
   */
  SectionTitleViewModelBuilder title(int titleRes, Object... formatArgs);

  SectionTitleViewModelBuilder title(CharSequence title);

  SectionTitleViewModelBuilder titleRes(int titleRes);

  /**
   * Chooses a plural form of the resource by quantity, then formats it; quantity 1 and quantity 3
   * can pick different wording.
   */
  SectionTitleViewModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... formatArgs);

  SectionTitleViewModelBuilder onBind(
      OnModelBoundListener<SectionTitleViewModel_, SectionTitleView> listener);

  SectionTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<SectionTitleViewModel_, SectionTitleView> listener);

  SectionTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleViewModel_, SectionTitleView> listener);

  SectionTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleViewModel_, SectionTitleView> listener);

  /**
   * Lets the callback decide the span size instead of a fixed value.
   */
  SectionTitleViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
