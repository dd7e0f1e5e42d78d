/*
 * A chained configuration interface for SubCategoryHeaderViewModel_ models, used inside an
 * EpoxyController's buildModels. Every method returns the builder so calls can be strung together.
 * It exposes the id overloads, the four bind and visibility listener registrations and a span size
 * override, but no header-specific attributes.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder API for configuring
 * {@link com.welvitix.core.view.deals.SubCategoryHeaderViewModel_} models. These methods are
 * available in an EpoxyController's {@code buildModels} method.
 */
@EpoxyBuildScope
public interface SubCategoryHeaderViewModelBuilder {

  /**
   * The overloads let the id come from one or two longs, one or more strings, a string plus a
   * long, or varargs numbers.
   */
  SubCategoryHeaderViewModelBuilder id(long id);

  SubCategoryHeaderViewModelBuilder id(long id1, long id2);

  SubCategoryHeaderViewModelBuilder id(CharSequence key);

  SubCategoryHeaderViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  SubCategoryHeaderViewModelBuilder id(CharSequence key, long id);

  SubCategoryHeaderViewModelBuilder id(Number... ids);

  SubCategoryHeaderViewModelBuilder onBind(
      OnModelBoundListener<SubCategoryHeaderViewModel_, SubCategoryHeaderView> listener);

  SubCategoryHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<SubCategoryHeaderViewModel_, SubCategoryHeaderView> listener);

  SubCategoryHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubCategoryHeaderViewModel_, SubCategoryHeaderView> listener);

  SubCategoryHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubCategoryHeaderViewModel_, SubCategoryHeaderView> listener);

  /**
   * Lets the caller decide how many grid spans the header takes, instead of the model's default.
   */
  SubCategoryHeaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
