/*
 * Declares the chainable configuration calls for a switch row's Epoxy model, and each call returns
 * the builder so calls can be strung together. The six id overloads take the same key shapes
 * EpoxyModel accepts. The four lifecycle-listener setters are typed to DefaultSwitchItemViewModel_
 * and DefaultSwitchItemView.
 */
package com.welvitix.settings.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface DefaultSwitchItemViewModelBuilder {
  /**
   * Overloads differ only in how the id is given: one long, two longs, text keys, text with a
   * long, or numbers.
   */
  DefaultSwitchItemViewModelBuilder id(long id);

  DefaultSwitchItemViewModelBuilder id(long id1, long id2);

  DefaultSwitchItemViewModelBuilder id(CharSequence key);

  DefaultSwitchItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  DefaultSwitchItemViewModelBuilder id(CharSequence key, long id);

  DefaultSwitchItemViewModelBuilder id(Number... ids);

  DefaultSwitchItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener takes a single Boolean and returns Unit.
   */
  DefaultSwitchItemViewModelBuilder switchListener(Function1<? super Boolean, Unit> listener);

  DefaultSwitchItemViewModelBuilder text(String text);

  DefaultSwitchItemViewModelBuilder description(String description);

  DefaultSwitchItemViewModelBuilder value(boolean value);

  /**
   * enabled is set separately from value; the interface ties neither to the other.
   */
  DefaultSwitchItemViewModelBuilder enabled(boolean enabled);

  DefaultSwitchItemViewModelBuilder onBind(
      OnModelBoundListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> listener);

  DefaultSwitchItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> listener);

  DefaultSwitchItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> listener);

  DefaultSwitchItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultSwitchItemViewModel_, DefaultSwitchItemView> listener);
}
