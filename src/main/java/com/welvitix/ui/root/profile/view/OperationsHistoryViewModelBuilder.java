/*
 * Declares the chainable setters for an OperationsHistoryView row model: several ways to form its
 * id, a callback with no arguments, a span-size override, and callbacks for bind, unbind and
 * visibility changes. Each method returns the builder itself, so settings can be chained in one
 * expression.
 */
package com.welvitix.ui.root.profile.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The annotation marks this builder as an Epoxy build scope for nested builder blocks.
 */
@EpoxyBuildScope
public interface OperationsHistoryViewModelBuilder {

  OperationsHistoryViewModelBuilder id(long id);

  OperationsHistoryViewModelBuilder id(long id1, long id2);

  OperationsHistoryViewModelBuilder id(CharSequence key);

  OperationsHistoryViewModelBuilder id(CharSequence key1, long id2);

  OperationsHistoryViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  OperationsHistoryViewModelBuilder id(Number... ids);

  /**
   * Unlike the types row, this callback takes no argument and returns Unit.
   */
  OperationsHistoryViewModelBuilder listener(Function0<Unit> listener);

  OperationsHistoryViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  OperationsHistoryViewModelBuilder onBind(
      OnModelBoundListener<OperationsHistoryViewModel_, OperationsHistoryView> listener);

  OperationsHistoryViewModelBuilder onUnbind(
      OnModelUnboundListener<OperationsHistoryViewModel_, OperationsHistoryView> listener);

  OperationsHistoryViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OperationsHistoryViewModel_, OperationsHistoryView> listener);

  OperationsHistoryViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OperationsHistoryViewModel_, OperationsHistoryView> listener);
}
