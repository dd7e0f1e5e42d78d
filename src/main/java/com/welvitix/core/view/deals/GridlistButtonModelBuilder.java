/*
 * Chainable builder interface for GridlistButtonModel_ that configures a display-mode listener,
 * the current DisplayMode, an id, lifecycle and visibility listeners and a span size override;
 * every method returns the builder.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface GridlistButtonModelBuilder {
  /**
   * Takes a Kotlin function from DisplayMode to Unit, so Kotlin callers can pass a lambda
   * directly.
   */
  GridlistButtonModelBuilder gridListListener(Function1<? super DisplayMode, Unit> listener);

  GridlistButtonModelBuilder displayMode(DisplayMode mode);

  GridlistButtonModelBuilder id(long id);

  GridlistButtonModelBuilder id(long id1, long id2);

  GridlistButtonModelBuilder id(CharSequence key);

  GridlistButtonModelBuilder id(CharSequence key1, long id2);

  /**
   * Lets an id be built from one string followed by any number of further strings.
   */
  GridlistButtonModelBuilder id(CharSequence key1, CharSequence... key2Args);

  GridlistButtonModelBuilder id(Number... id);

  GridlistButtonModelBuilder onBind(
      OnModelBoundListener<GridlistButtonModel_, GridlistButton> listener);

  GridlistButtonModelBuilder onUnbind(
      OnModelUnboundListener<GridlistButtonModel_, GridlistButton> listener);

  GridlistButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GridlistButtonModel_, GridlistButton> listener);

  GridlistButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GridlistButtonModel_, GridlistButton> listener);

  GridlistButtonModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
