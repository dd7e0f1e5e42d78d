/*
 * Declares the chained setters used to configure a FavoritesViewModel_ inside an Epoxy
 * model-building scope. They cover identity through the id overloads, optional bind, unbind and
 * visibility callbacks, the row's listener and count, and span sizing. Each setter returns the
 * builder so calls can chain.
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

@EpoxyBuildScope
public interface FavoritesViewModelBuilder {
  FavoritesViewModelBuilder id(long id);

  FavoritesViewModelBuilder id(Number... ids);

  FavoritesViewModelBuilder id(long id1, long id2);

  FavoritesViewModelBuilder id(CharSequence key);

  /**
   * The multi-part id overloads combine several keys into one model id. That id should be unique
   * among the models of a single controller.
   */
  FavoritesViewModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  FavoritesViewModelBuilder id(CharSequence key, long id);

  FavoritesViewModelBuilder onBind(
      OnModelBoundListener<FavoritesViewModel_, FavoritesView> listener);

  FavoritesViewModelBuilder onUnbind(
      OnModelUnboundListener<FavoritesViewModel_, FavoritesView> listener);

  FavoritesViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoritesViewModel_, FavoritesView> listener);

  FavoritesViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoritesViewModel_, FavoritesView> listener);

  FavoritesViewModelBuilder listener(Function0<Unit> listener);

  /**
   * Takes a plain int. Its meaning comes from FavoritesView, which receives it on bind.
   */
  FavoritesViewModelBuilder count(int count);

  FavoritesViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
