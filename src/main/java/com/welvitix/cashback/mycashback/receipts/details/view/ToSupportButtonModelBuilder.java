/*
 * Declares a chainable builder for the Epoxy model of a ToSupportButton view; every setter returns
 * the builder, so calls can be chained before the model is added to a controller.
 */
package com.welvitix.cashback.mycashback.receipts.details.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's build-scope marker keeps Kotlin builder lambdas from calling into an enclosing builder
 * by mistake.
 */
@EpoxyBuildScope
public interface ToSupportButtonModelBuilder {
  /**
   * Each id overload sets the model id Epoxy uses to diff models, so it must be unique within one
   * build.
   */
  ToSupportButtonModelBuilder id(long id);

  ToSupportButtonModelBuilder id(long id1, long id2);

  ToSupportButtonModelBuilder id(CharSequence key);

  ToSupportButtonModelBuilder id(CharSequence key1, CharSequence... keys2);

  ToSupportButtonModelBuilder id(CharSequence key, long id2);

  ToSupportButtonModelBuilder id(Number... ids);

  ToSupportButtonModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ToSupportButtonModelBuilder listener(View.OnClickListener listener);

  /**
   * Unlike the plain View listener, this callback also receives the clicked model and its bound
   * view.
   */
  ToSupportButtonModelBuilder listener(
      OnModelClickListener<ToSupportButtonModel_, ToSupportButton> listener);

  ToSupportButtonModelBuilder onBind(
      OnModelBoundListener<ToSupportButtonModel_, ToSupportButton> onModelBoundListener);

  ToSupportButtonModelBuilder onUnbind(
      OnModelUnboundListener<ToSupportButtonModel_, ToSupportButton> onModelUnboundListener);

  /**
   * Reports visibility state transitions, whereas onVisibilityChanged reports visible percentages
   * and sizes.
   */
  ToSupportButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToSupportButtonModel_, ToSupportButton> onModelVisibilityStateChangedListener);

  ToSupportButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ToSupportButtonModel_, ToSupportButton> onModelVisibilityChangedListener);
}
