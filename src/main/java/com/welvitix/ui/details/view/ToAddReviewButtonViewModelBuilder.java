/*
 * Declares the chainable setup calls for a button row model in an Epoxy list: ids, bind and
 * visibility callbacks, click listeners and span size. Every method returns the builder itself, so
 * calls can be chained in one expression, and @EpoxyBuildScope marks the interface for Epoxy's
 * builder scope.
 */
package com.welvitix.ui.details.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ToAddReviewButtonViewModelBuilder {
  ToAddReviewButtonViewModelBuilder id(long id);

  ToAddReviewButtonViewModelBuilder id(long id1, long id2);

  ToAddReviewButtonViewModelBuilder id(CharSequence key);

  ToAddReviewButtonViewModelBuilder id(CharSequence key1, long id);

  /**
   * Combines a first key with any number of further keys into a single id.
   */
  ToAddReviewButtonViewModelBuilder id(CharSequence key1, CharSequence... key2);

  ToAddReviewButtonViewModelBuilder id(Number... ids);

  ToAddReviewButtonViewModelBuilder onBind(
      OnModelBoundListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener);

  ToAddReviewButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener);

  ToAddReviewButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener);

  ToAddReviewButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener);

  /**
   * There are two click forms: this one receives the model along with the clicked view, while the
   * next takes a plain View.OnClickListener.
   */
  ToAddReviewButtonViewModelBuilder listener(
      OnModelClickListener<ToAddReviewButtonViewModel_, ToAddReviewButtonView> listener);

  ToAddReviewButtonViewModelBuilder listener(View.OnClickListener listener);

  /**
   * The callback lets the span size be decided per position instead of using the model's default.
   */
  ToAddReviewButtonViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
