/*
 * Declares the chained setters that configure a header model for MainScreenHeader3View: ids, span
 * size, the text, the "all" button flag and its callback, and bind, unbind and visibility
 * listeners. Each method returns the builder, so calls chain in a single expression.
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
public interface MainScreenHeader3ViewModelBuilder {

  /**
   * The id overloads set the model's identity in the list, accepting a single number, several
   * numbers, a key, or a key combined with further values.
   */
  MainScreenHeader3ViewModelBuilder id(long id);

  MainScreenHeader3ViewModelBuilder id(long id1, long id2);

  MainScreenHeader3ViewModelBuilder id(CharSequence key);

  MainScreenHeader3ViewModelBuilder id(CharSequence key, long id);

  MainScreenHeader3ViewModelBuilder id(CharSequence key, CharSequence... otherIds);

  MainScreenHeader3ViewModelBuilder id(Number... ids);

  MainScreenHeader3ViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MainScreenHeader3ViewModelBuilder text(String text);

  MainScreenHeader3ViewModelBuilder showAllButton(boolean showAllButton);

  MainScreenHeader3ViewModelBuilder allButtonListener(
      Function0<Unit> allButtonListener);

  /**
   * Listeners receive the concrete model and view types, so a callback can read the model's fields
   * without casting.
   */
  MainScreenHeader3ViewModelBuilder onBind(
      OnModelBoundListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> onModelBound);

  MainScreenHeader3ViewModelBuilder onUnbind(
      OnModelUnboundListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> onModelUnbound);

  MainScreenHeader3ViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> onModelVisibilityChanged);

  MainScreenHeader3ViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MainScreenHeader3ViewModel_, MainScreenHeader3View> onModelVisibilityStateChanged);
}
