/*
 * Inflates or wraps the block_filter_check_current_city layout, whose ConstraintLayout root
 * contains a single CheckBox that this holder exposes. bind performs one id lookup. If the
 * CheckBox is absent it throws a NullPointerException naming the resource; otherwise it returns a
 * holder pairing the root with the box.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockFilterCheckCurrentCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox filterCheckMyCity;

  private BlockFilterCheckCurrentCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox filterCheckMyCity) {
    this.rootView = rootView;
    this.filterCheckMyCity = filterCheckMyCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFilterCheckCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFilterCheckCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the layout root itself. When attachToParent is
    // true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.block_filter_check_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockFilterCheckCurrentCityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // With only one lookup, the throw below can only report filter_check_my_city.
    missingId: {
      id = R.id.filter_check_my_city;
      CheckBox filterCheckMyCity = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckMyCity == null) {
        break missingId;
      }

      return new BlockFilterCheckCurrentCityBinding((ConstraintLayout) rootView, filterCheckMyCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
