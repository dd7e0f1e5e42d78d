package com.welvitix.core.view.hotelfilters;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link ShowAllViewModel_}.
 */
@EpoxyBuildScope
public interface ShowAllViewModelBuilder {

  /**
   * Listener setters return the builder so calls can be chained. The listener receives the
   * concrete ShowAllViewModel_ and ShowAllView types.
   */
  ShowAllViewModelBuilder onBind(
      OnModelBoundListener<ShowAllViewModel_, ShowAllView> listener);

  ShowAllViewModelBuilder onUnbind(
      OnModelUnboundListener<ShowAllViewModel_, ShowAllView> listener);

  ShowAllViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowAllViewModel_, ShowAllView> listener);

  ShowAllViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowAllViewModel_, ShowAllView> listener);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder id(long id);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder id(long id1, long id2);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder id(CharSequence key);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder id(CharSequence key, long id);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder id(Number... ids);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder clickListener(
      OnModelClickListener<ShowAllViewModel_, ShowAllView> clickListener);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Set a value for an attribute, returning this for chaining.
   */
  ShowAllViewModelBuilder buttonTitle(String buttonTitle);
}
