/*
 * Fluent builder for a spinner settings row model. Every method returns the builder, so calls can
 * be chained. The id overloads set the row's identity, four setters attach bind, unbind and
 * visibility listeners, and the rest supply a feature id and name, the spinner values and a
 * listener taking a String and an Object.
 */
package com.welvitix.settings.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@EpoxyBuildScope
public interface SpinnerViewModelBuilder {

  SpinnerViewModelBuilder id(long id);

  SpinnerViewModelBuilder id(long id1, long id2);

  SpinnerViewModelBuilder id(CharSequence key);

  SpinnerViewModelBuilder id(CharSequence key, long id);

  SpinnerViewModelBuilder id(CharSequence key, CharSequence... others);

  SpinnerViewModelBuilder id(Number... ids);

  SpinnerViewModelBuilder onBind(
      OnModelBoundListener<SpinnerViewModel_, SpinnerView> onModelBoundListener);

  SpinnerViewModelBuilder onUnbind(
      OnModelUnboundListener<SpinnerViewModel_, SpinnerView> onModelUnboundListener);

  SpinnerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpinnerViewModel_, SpinnerView> onModelVisibilityStateChangedListener);

  SpinnerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpinnerViewModel_, SpinnerView> onModelVisibilityChangedListener);

  SpinnerViewModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * featureId is the only feature setter that accepts null. featureName, values and listener are
   * all marked NonNull.
   */
  SpinnerViewModelBuilder featureId(@Nullable String featureId);

  SpinnerViewModelBuilder featureName(@NonNull String featureName);

  /**
   * values is a kotlin Pair whose second part is a List of any element type.
   */
  SpinnerViewModelBuilder values(@NonNull Pair<?, ? extends List<?>> values);

  /**
   * The listener returns Unit, so it cannot pass a result back to the caller.
   */
  SpinnerViewModelBuilder listener(@NonNull Function2<? super String, Object, Unit> listener);
}
