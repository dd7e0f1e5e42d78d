/*
 * Declares the chained calls for building a cashback categories button list model. Each method
 * returns the builder, so calls can be strung together. Ids can be given as numbers, strings or
 * mixes of both. A text setter and two click listener overloads configure the button. The bind,
 * unbind and visibility listener setters are typed to CashbacksCategoriesButtonModel_ and
 * CashbacksCategoriesButton, so callbacks receive the concrete model and view.
 */
package com.welvitix.core.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for a model build chain of a {@link CashbacksCategoriesButtonModel_}.
 */
@EpoxyBuildScope
public interface CashbacksCategoriesButtonModelBuilder {

  CashbacksCategoriesButtonModelBuilder id(long id);

  CashbacksCategoriesButtonModelBuilder id(long id1, long id2);

  CashbacksCategoriesButtonModelBuilder id(CharSequence id);

  CashbacksCategoriesButtonModelBuilder id(CharSequence id1, long id2);

  CashbacksCategoriesButtonModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  CashbacksCategoriesButtonModelBuilder id(Number... ids);

  CashbacksCategoriesButtonModelBuilder text(String text);

  /**
   * Takes a plain view click listener, which gets only the clicked view.
   */
  CashbacksCategoriesButtonModelBuilder listener(View.OnClickListener clickListener);

  /**
   * The model-aware overload hands the callback the model as well, so a click can read the model's
   * own values.
   */
  CashbacksCategoriesButtonModelBuilder listener(
      OnModelClickListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> clickListener);

  /**
   * Lets the caller supply a callback that decides the item's span size instead of a fixed value.
   */
  CashbacksCategoriesButtonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  CashbacksCategoriesButtonModelBuilder onBind(OnModelBoundListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> listener);

  CashbacksCategoriesButtonModelBuilder onUnbind(OnModelUnboundListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> listener);

  CashbacksCategoriesButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> listener);

  CashbacksCategoriesButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CashbacksCategoriesButtonModel_, CashbacksCategoriesButton> listener);

}
