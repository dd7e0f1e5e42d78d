package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface for an {@link EpoxyModel} that builds a view for the class: {@link FeedbackItemView}.
 */
@EpoxyBuildScope
public interface FeedbackItemViewModelBuilder {
  /**
   * @param id The epoxy model id. Should be unique within its position in the hierarchy.
   */
  FeedbackItemViewModelBuilder id(long id);

  /**
   * @param id2 The second of two attributes that make up the epoxy model id. Should be unique within
   * its position in the hierarchy.
   */
  FeedbackItemViewModelBuilder id(long id1, long id2);

  /**
   * @param key A String key for the id which must be unique within the group of models. It is hashed
   * into a long, so there is a very small chance of conflicts.
   */
  FeedbackItemViewModelBuilder id(CharSequence key);

  /**
   * @param key A String key for the id which must be unique within the group of models. It is hashed
   * into a long, so there is a very small chance of conflicts.
   */
  FeedbackItemViewModelBuilder id(CharSequence key, long id);

  /**
   * @param key1 A String key for the first part of two attributes that make up the model id. It will
   * be used within the epoxy group to generate a unique id. It will be hashed into a long, so there
   * is a very small chance of conflicts.
   */
  FeedbackItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * @param ids Attributes to build the id from. All the attributes together need to uniquely
   * identify the view in one group.
   */
  FeedbackItemViewModelBuilder id(Number... ids);

  /**
   * Register a listener that will be triggered when this model is bound to a view.
   * <p>
   * This may be called multiple times for a model and the same view can be bound multiple times.
   * This happens when the view is recycled after being detached.
   */
  FeedbackItemViewModelBuilder onBind(
      OnModelBoundListener<FeedbackItemViewModel_, FeedbackItemView> listener);

  /**
   * Register a listener that will be triggered when this model is unbound from the view.
   * <p>
   * This may be called multiple times for a model and the same view can be unbound multiple times.
   * This happens when the view is recycled after being detached.
   * <p>
   * Note: this may not be called if the view is recycled without ever having been attached to a
   * window.
   */
  FeedbackItemViewModelBuilder onUnbind(
      OnModelUnboundListener<FeedbackItemViewModel_, FeedbackItemView> listener);

  /**
   * Register a listener that will be triggered when this model's visibility state changes. Visibility
   * state includes states like full impression visible, which you can use
   * to track when the model's view appears on the user's screen.
   */
  FeedbackItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedbackItemViewModel_, FeedbackItemView> listener);

  /**
   * Register a listener that will be triggered when this model's visibility changes.
   */
  FeedbackItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedbackItemViewModel_, FeedbackItemView> listener);

  /**
   * Stores the callback run when the view's open-Google-Play action is clicked; Function0 takes no
   * arguments and returns Unit.
   */
  FeedbackItemViewModelBuilder onOpenGooglePlayClickListener(Function0<Unit> onOpenGooglePlayClickListener);

  /**
   * Stores the callback run when the show-feedback action is clicked; it takes no arguments, so
   * the view passes no data to it.
   */
  FeedbackItemViewModelBuilder onShowFeedbackClickListener(Function0<Unit> onShowFeedbackClickListener);

  /**
   * Stores the callback run when the close-feedback action is clicked; like the other two it
   * returns the builder for chaining.
   */
  FeedbackItemViewModelBuilder onCloseFeedbackClickListener(Function0<Unit> onCloseFeedbackClickListener);

  /**
   * @param spanSizeOverride A callback to override the span size for this view.
   */
  FeedbackItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
