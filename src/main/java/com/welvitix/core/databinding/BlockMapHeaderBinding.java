/*
 * Binds a layout whose root is a LinearLayout holding a places_count button and a title text view.
 * Both inflate overloads funnel into the three-argument one. It inflates without attaching,
 * optionally adds the result to parent, then hands the new root to bind, which looks up both
 * children and casts the root.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockMapHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton placesCount;

  @NonNull
  public final TextView title;

  private BlockMapHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton placesCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.placesCount = placesCount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // Attaching is done explicitly below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.block_map_header, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockMapHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.places_count;
      AppCompatButton placesCount = ViewBindings.findChildViewById(rootView, id);
      if (placesCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new BlockMapHeaderBinding((LinearLayout) rootView, placesCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
