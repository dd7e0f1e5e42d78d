/*
 * Declares the chainable setters an Epoxy controller uses to configure a model that shows an
 * InternetStore in an InternetStoreViewG. The setters cover the model's identity, its bind, unbind
 * and visibility callbacks, the required store, two optional no-argument callbacks and its span
 * size. Every setter returns the builder, so one expression can configure the whole model before
 * it is added.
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
public interface InternetStoreViewGModelBuilder {
  /**
   * Each id overload feeds EpoxyModel's id handling, which gives the model the stable identity
   * Epoxy uses to match it with its previous version between builds.
   */
  InternetStoreViewGModelBuilder id(long id1, long id2);

  InternetStoreViewGModelBuilder id(long id);

  InternetStoreViewGModelBuilder id(CharSequence key1, long id2);

  InternetStoreViewGModelBuilder id(CharSequence id);

  InternetStoreViewGModelBuilder id(CharSequence key, CharSequence... others);

  InternetStoreViewGModelBuilder id(Number... ids);

  /**
   * The listener receives the concrete model and view types, so it can read the store or callbacks
   * without casting.
   */
  InternetStoreViewGModelBuilder onBind(OnModelBoundListener<InternetStoreViewGModel_, InternetStoreViewG> listener);

  InternetStoreViewGModelBuilder onUnbind(OnModelUnboundListener<InternetStoreViewGModel_, InternetStoreViewG> listener);

  InternetStoreViewGModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InternetStoreViewGModel_, InternetStoreViewG> listener);

  InternetStoreViewGModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InternetStoreViewGModel_, InternetStoreViewG> listener);

  /**
   * Required: the implementing model rejects null here and throws from addTo when store was never
   * set.
   */
  InternetStoreViewGModelBuilder store(InternetStore store);

  /**
   * May be null; when models are compared, only whether it is null counts, not which lambda it is.
   */
  InternetStoreViewGModelBuilder listener(Function0<Unit> listener);

  /**
   * Like listener, it is optional and is compared only by whether it is null.
   */
  InternetStoreViewGModelBuilder toShopListener(Function0<Unit> toShopListener);

  /**
   * Set this if you want to manually play with how many spans this model uses. Otherwise by default
   * models take up the full width.
   */
  InternetStoreViewGModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
