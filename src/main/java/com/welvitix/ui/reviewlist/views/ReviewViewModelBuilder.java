/*
 * Chained builder for ReviewViewModel_ used inside Epoxy's build scope. Every method returns the
 * builder. The id overloads give the model its identity, the four listener setters attach bind,
 * unbind and visibility callbacks, and marksVisibility and review carry the data that reaches
 * ReviewView on bind.
 */
package com.welvitix.ui.reviewlist.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.review.Review;

@EpoxyBuildScope
public interface ReviewViewModelBuilder {
  ReviewViewModelBuilder id(long id);

  ReviewViewModelBuilder id(long id1, long id2);

  ReviewViewModelBuilder id(CharSequence key);

  ReviewViewModelBuilder id(CharSequence key, long id);

  ReviewViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ReviewViewModelBuilder id(Number... ids);

  ReviewViewModelBuilder onBind(
      OnModelBoundListener<ReviewViewModel_, ReviewView> listener);

  ReviewViewModelBuilder onUnbind(
      OnModelUnboundListener<ReviewViewModel_, ReviewView> listener);

  ReviewViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewViewModel_, ReviewView> listener);

  ReviewViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewViewModel_, ReviewView> listener);

  ReviewViewModelBuilder marksVisibility(boolean marksVisibility);

  /**
   * Required: ReviewViewModel_ rejects a null review, and addTo throws if this was never called.
   */
  ReviewViewModelBuilder review(Review review);

  ReviewViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);
}
