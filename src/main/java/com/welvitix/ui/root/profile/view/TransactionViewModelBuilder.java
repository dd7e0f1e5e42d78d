package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.operationhistory.Transaction;

/**
 * A builder interface to generate {@link TransactionViewModel_} instances.
 */
@EpoxyBuildScope
public interface TransactionViewModelBuilder {

  /**
   * Set unique ID for this epoxy model
   */
  TransactionViewModelBuilder id(long id);

  /**
   * Set unique ID for this epoxy model
   */
  TransactionViewModelBuilder id(@org.jetbrains.annotations.Nullable Number... ids);

  /**
   * Set unique ID for this epoxy model
   */
  TransactionViewModelBuilder id(long id1, long id2);

  /**
   * Set unique ID for this epoxy model
   */
  TransactionViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  /**
   * Set unique ID for this epoxy model
   */
  TransactionViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key1,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  /**
   * Set unique ID for this epoxy model
   */
  TransactionViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key, long id);

  /**
   * The transaction passed to the generated model for its view.
   */
  TransactionViewModelBuilder transaction(Transaction transaction);

  /**
   * Each setter returns the builder so calls can be chained inside a model-building block.
   */
  TransactionViewModelBuilder type(int type);

  /**
   * Called with the model, view and position after each bind.
   */
  TransactionViewModelBuilder onBind(
      OnModelBoundListener<TransactionViewModel_, TransactionView> listener);

  TransactionViewModelBuilder onUnbind(
      OnModelUnboundListener<TransactionViewModel_, TransactionView> listener);

  /**
   * Receives coarse visibility state changes for the view.
   */
  TransactionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransactionViewModel_, TransactionView> listener);

  /**
   * Receives visible size and percentage updates for the view.
   */
  TransactionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransactionViewModel_, TransactionView> listener);

  /**
   * Null leaves the span size to the model's default.
   */
  TransactionViewModelBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
