/*
 * Chainable setters for a header model: id overloads, span override, text, show-all flag, click
 * callback and the bind, unbind and visibility listeners, each returning the builder so calls can
 * chain.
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
public interface MainScreenHeader4ViewModelBuilder {
  MainScreenHeader4ViewModelBuilder id(long id);

  MainScreenHeader4ViewModelBuilder id(long id1, long id2);

  MainScreenHeader4ViewModelBuilder id(CharSequence key);

  MainScreenHeader4ViewModelBuilder id(CharSequence key1, CharSequence... keys);

  MainScreenHeader4ViewModelBuilder id(CharSequence key, long id2);

  /**
   * Varargs form that builds one id from several numbers.
   */
  MainScreenHeader4ViewModelBuilder id(Number... ids);

  MainScreenHeader4ViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MainScreenHeader4ViewModelBuilder text(String text);

  MainScreenHeader4ViewModelBuilder showAllButton(boolean showAllButton);

  /**
   * A no-argument Kotlin function run for the show-all action.
   */
  MainScreenHeader4ViewModelBuilder allButtonListener(Function0<Unit> allButtonListener);

  /**
   * Listener types name the concrete model and view, so callbacks receive them without casts.
   */
  MainScreenHeader4ViewModelBuilder onBind(
      OnModelBoundListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> onModelBoundListener
  );

  MainScreenHeader4ViewModelBuilder onUnbind(
      OnModelUnboundListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> onModelUnboundListener
  );

  MainScreenHeader4ViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> onModelVisibilityStateChangedListener
  );

  MainScreenHeader4ViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainScreenHeader4ViewModel_, MainScreenHeader4View> onModelVisibilityChangedListener
  );
}
