/*
 * Declares the chainable setters that configure a MainScreenHeaderViewModel_ shown by a
 * MainScreenHeaderView: a text, a show-all flag and a click callback, the id overloads, four
 * lifecycle listeners and a span-size callback. Each method returns the builder, so calls can be
 * chained in one expression.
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

/**
 * A builder interface for the generated model MainScreenHeaderViewModel_.
 */
@EpoxyBuildScope
public interface MainScreenHeaderViewModelBuilder {

  /**
   * Only declares the setter; any checks on the text, such as rejecting null, belong to the
   * implementing model.
   */
  MainScreenHeaderViewModelBuilder text(String text);

  MainScreenHeaderViewModelBuilder showAllButton(boolean showAllButton);

  MainScreenHeaderViewModelBuilder allButtonListener(Function0<Unit> allButtonListener);

  /**
   * The id overloads give a model its identity for diffing, from numbers, strings or a mix of
   * both.
   */
  MainScreenHeaderViewModelBuilder id(long id);

  MainScreenHeaderViewModelBuilder id(long id1, long id2);

  MainScreenHeaderViewModelBuilder id(CharSequence key);

  MainScreenHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MainScreenHeaderViewModelBuilder id(CharSequence key, long id);

  MainScreenHeaderViewModelBuilder id(Number... ids);

  MainScreenHeaderViewModelBuilder onBind(OnModelBoundListener<MainScreenHeaderViewModel_, MainScreenHeaderView> listener);

  MainScreenHeaderViewModelBuilder onUnbind(OnModelUnboundListener<MainScreenHeaderViewModel_, MainScreenHeaderView> listener);

  MainScreenHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MainScreenHeaderViewModel_, MainScreenHeaderView> listener);

  MainScreenHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MainScreenHeaderViewModel_, MainScreenHeaderView> listener);

  MainScreenHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
