/*
 * Declares the chainable setters used to configure a MainScreenHeader5ViewModel_: ids, span size,
 * lifecycle and visibility listeners, the header text, the flag for the "all" button, and its
 * no-argument callback. Every method returns the builder, so calls can be chained.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface MainScreenHeader5ViewModelBuilder {

  /**
   * These id overloads give Epoxy several ways to key a model, from numbers, char sequences, or a
   * mix of the two.
   */
  MainScreenHeader5ViewModelBuilder id(long id);

  MainScreenHeader5ViewModelBuilder id(long id1, long id2);

  MainScreenHeader5ViewModelBuilder id(CharSequence key);

  MainScreenHeader5ViewModelBuilder id(CharSequence key, long id);

  MainScreenHeader5ViewModelBuilder id(CharSequence key1, CharSequence... keys);

  MainScreenHeader5ViewModelBuilder id(Number... ids);

  MainScreenHeader5ViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MainScreenHeader5ViewModelBuilder onBind(
      OnModelBoundListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> listener);

  MainScreenHeader5ViewModelBuilder onUnbind(
      OnModelUnboundListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> listener);

  MainScreenHeader5ViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> listener);

  MainScreenHeader5ViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainScreenHeader5ViewModel_, MainScreenHeader5View> listener);

  /**
   * Only the builder contract is declared here; any null handling or required-value checks are
   * left to the implementing model.
   */
  MainScreenHeader5ViewModelBuilder text(String text);

  MainScreenHeader5ViewModelBuilder showAllButton(boolean showAllButton);

  /**
   * The callback takes no arguments and returns Unit, so Kotlin lambdas can be passed directly.
   */
  MainScreenHeader5ViewModelBuilder allButtonListener(
      Function0<Unit> allButtonListener);
}
