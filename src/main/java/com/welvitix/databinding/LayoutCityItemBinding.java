/*
 * Binds the layout_city_item layout: a ConstraintLayout root with two required TextViews found by
 * id. Both inflate overloads hand the inflated root to bind. bind checks city_name_hint before
 * city_name_view and throws a NullPointerException naming the first one that is absent.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class LayoutCityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameHint;

  @NonNull
  public final TextView cityNameView;

  /**
   * Both text parameters are TextViews, so swapping cityNameHint and cityNameView here or in the
   * call from bind would compile yet bind each field to the other's view.
   */
  private LayoutCityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityNameHint, @NonNull TextView cityNameView) {
    this.rootView = rootView;
    this.cityNameHint = cityNameHint;
    this.cityNameView = cityNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView is the sole attaching step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.city_name_hint;
      TextView cityNameHint = ViewBindings.findChildViewById(rootView, id);
      if (cityNameHint == null) {
        break missingId;
      }

      id = R.id.city_name_view;
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      return new LayoutCityItemBinding((ConstraintLayout) rootView, cityNameHint, cityNameView);
    }
    // If both views are absent the message names city_name_hint, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
