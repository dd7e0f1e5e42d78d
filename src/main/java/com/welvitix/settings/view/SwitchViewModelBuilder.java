/*
 * Declares the fluent setters used to configure a SwitchViewModel_ inside a model-building block,
 * each returning the builder so that calls can be chained. Each of the three text attributes can
 * be set from a string resource, a resource with format arguments, a literal CharSequence, or a
 * plural resource chosen by quantity. Beyond these, the interface sets the switch state, attaches
 * the four lifecycle listeners and accepts a Kotlin callback.
 */
package com.welvitix.settings.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scope annotation keeps nested build lambdas from calling this builder's methods implicitly.
 */
@EpoxyBuildScope
public interface SwitchViewModelBuilder {

  SwitchViewModelBuilder id(long id);

  SwitchViewModelBuilder id(long id1, long id2);

  SwitchViewModelBuilder id(CharSequence key);

  SwitchViewModelBuilder id(CharSequence key, long id);

  SwitchViewModelBuilder id(CharSequence key1, CharSequence... key2);

  SwitchViewModelBuilder id(Number... ids);

  SwitchViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SwitchViewModelBuilder featureId(int idStr);

  SwitchViewModelBuilder featureId(int idStr, Object... formatArgs);

  SwitchViewModelBuilder featureId(CharSequence idStr);

  /**
   * The quantity selects the plural form of the resource, and the format arguments are then
   * applied to it.
   */
  SwitchViewModelBuilder featureIdQuantityRes(int idStrRes, int quantity, Object... formatArgs);

  SwitchViewModelBuilder featureName(int nameStr);

  SwitchViewModelBuilder featureName(int nameStr, Object... formatArgs);

  SwitchViewModelBuilder featureName(CharSequence nameStr);

  SwitchViewModelBuilder featureNameQuantityRes(int nameStrRes, int quantity, Object... formatArgs);

  SwitchViewModelBuilder featureDescription(int descriptionStr);

  SwitchViewModelBuilder featureDescription(int descriptionStr, Object... formatArgs);

  SwitchViewModelBuilder featureDescription(CharSequence descriptionStr);

  SwitchViewModelBuilder featureDescriptionQuantityRes(int descriptionStrRes, int quantity,
      Object... formatArgs);

  SwitchViewModelBuilder switchOn(boolean status);

  SwitchViewModelBuilder onBind(
      OnModelBoundListener<SwitchViewModel_, SwitchView> listener);

  SwitchViewModelBuilder onUnbind(
      OnModelUnboundListener<SwitchViewModel_, SwitchView> listener);

  SwitchViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SwitchViewModel_, SwitchView> listener);

  SwitchViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SwitchViewModel_, SwitchView> listener);

  /**
   * The callback receives a String and a Boolean and returns Unit, which makes it usable as a
   * Kotlin lambda.
   */
  SwitchViewModelBuilder listener(
      Function2<? super String, ? super Boolean, Unit> listener);
}
