/*
 * Declares the chainable setters for a model that shows an InternetStore in an InternetStoreViewL.
 * The set of setters matches the G builder: id overloads, bind, unbind and visibility callbacks, a
 * store, two no-argument callbacks and a span size override. Here they are typed to
 * InternetStoreViewLModel_ and InternetStoreViewL, and each returns the builder so calls can be
 * chained.
 */
package com.welvitix.cashback.internet.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.cashback.InternetStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel} instances.
 */
@EpoxyBuildScope
public interface InternetStoreViewLModelBuilder {
  /**
   * Each id overload sets the identity Epoxy uses to match this model with its previous version
   * when the controller rebuilds.
   */
  InternetStoreViewLModelBuilder id(long id1, long id2);

  InternetStoreViewLModelBuilder id(long id);

  InternetStoreViewLModelBuilder id(CharSequence key1, long id2);

  InternetStoreViewLModelBuilder id(CharSequence id);

  InternetStoreViewLModelBuilder id(CharSequence key, CharSequence... others);

  InternetStoreViewLModelBuilder id(Number... ids);

  /**
   * The listener receives the concrete model and view types, so it needs no casts to reach their
   * members.
   */
  InternetStoreViewLModelBuilder onBind(OnModelBoundListener<InternetStoreViewLModel_, InternetStoreViewL> listener);

  InternetStoreViewLModelBuilder onUnbind(OnModelUnboundListener<InternetStoreViewLModel_, InternetStoreViewL> listener);

  InternetStoreViewLModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InternetStoreViewLModel_, InternetStoreViewL> listener);

  InternetStoreViewLModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InternetStoreViewLModel_, InternetStoreViewL> listener);

  /**
   * The store value shown by the view.
   */
  InternetStoreViewLModelBuilder store(InternetStore store);

  /**
   * Takes a Kotlin no-argument function returning Unit, so a plain lambda fits.
   */
  InternetStoreViewLModelBuilder listener(Function0<Unit> listener);

  /**
   * Takes the same function type as listener, as a second independent callback.
   */
  InternetStoreViewLModelBuilder toShopListener(Function0<Unit> toShopListener);

  /**
   * Set this if you want to manually play with how many spans this model uses. Otherwise by default
   * models take up the full width.
   */
  InternetStoreViewLModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
