package com.welvitix.checkout.coupons_count.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder surface for BookingSeparatorViewModel_. The separator exposes no props of its own, only
 * id, span and lifecycle listeners.
 */
@EpoxyBuildScope
public interface BookingSeparatorViewModelBuilder {

  /**
   * Sets the custom span size override for this model, which allows you to change how many
   * spans the model takes up in a grid.
   */
  BookingSeparatorViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The id overloads are alternatives, and the one called last decides the id. Two separators in
   * the same controller need distinct ids.
   */
  BookingSeparatorViewModelBuilder id(long id);

  BookingSeparatorViewModelBuilder id(long id1, long id2);

  BookingSeparatorViewModelBuilder id(CharSequence key);

  BookingSeparatorViewModelBuilder id(Number... ids);

  BookingSeparatorViewModelBuilder id(CharSequence key1,
      CharSequence... keys);

  BookingSeparatorViewModelBuilder id(CharSequence key, long id2);

  /**
   * Add a model bound listener which will be added to the built Model when this is built.
   */
  BookingSeparatorViewModelBuilder onBind(
      OnModelBoundListener<BookingSeparatorViewModel_, BookingSeparatorView> listener
);

  /**
   * Add a model unbound listener which will be added to the built Model when this is built.
   */
  BookingSeparatorViewModelBuilder onUnbind(
      OnModelUnboundListener<BookingSeparatorViewModel_, BookingSeparatorView> listener
);

  /**
   * Add a model visibility state listener which will be added to the built Model when this is built.
   */
  BookingSeparatorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingSeparatorViewModel_, BookingSeparatorView> listener
);

  /**
   * Add a model visibility changed listener which will be added to the built Model when this is built.
   */
  BookingSeparatorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingSeparatorViewModel_, BookingSeparatorView> listener
);
}
