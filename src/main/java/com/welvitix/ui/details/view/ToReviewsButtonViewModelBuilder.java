/*
 * Chainable builder for a ToReviewsButtonViewModel_. Every method sets one property and returns
 * the builder, so a model can be configured in a single expression. It covers ids, an int count,
 * click listeners, span size, and bind, unbind and visibility callbacks.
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

/**
 * Generated file. Do not modify!
 */
@EpoxyBuildScope
public interface ToReviewsButtonViewModelBuilder {
  /**
   * Overloads that set the model id from numbers, strings or a mix of both.
   */
  ToReviewsButtonViewModelBuilder id(long id);

  ToReviewsButtonViewModelBuilder id(long id1, long id2);

  ToReviewsButtonViewModelBuilder id(CharSequence key);

  ToReviewsButtonViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ToReviewsButtonViewModelBuilder id(CharSequence key, long id);

  ToReviewsButtonViewModelBuilder id(Number... ids);

  /**
   * The only setter for the view's content. The other methods set identity, span, clicks or
   * lifecycle behavior.
   */
  ToReviewsButtonViewModelBuilder count(int count);

  /**
   * Takes a listener that receives the typed model and view. The next overload takes a plain
   * Android click listener.
   */
  ToReviewsButtonViewModelBuilder listener(
      OnModelClickListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener);

  ToReviewsButtonViewModelBuilder listener(View.OnClickListener listener);

  ToReviewsButtonViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ToReviewsButtonViewModelBuilder onBind(OnModelBoundListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener);

  ToReviewsButtonViewModelBuilder onUnbind(OnModelUnboundListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener);

  ToReviewsButtonViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener);

  ToReviewsButtonViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ToReviewsButtonViewModel_, ToReviewsButtonView> listener);
}
