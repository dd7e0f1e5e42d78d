/*
 * Binds the block_amenities_info layout: a LinearLayout root with a button, an amenities
 * LinearLayout and a title TextView. bind() looks up each child by id in turn, stops at the first
 * one it cannot find and reports it by resource name. When every child is found, it wraps them
 * with the root. inflate() inflates without attaching, adds the root to the parent only on
 * request, and then calls bind().
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockAmenitiesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button amenitiesButton;

  @NonNull
  public final LinearLayout amenitiesLayout;

  @NonNull
  public final LinearLayout restrictionsLayout;

  @NonNull
  public final TextView titleTextView;

  private BlockAmenitiesInfoBinding(@NonNull LinearLayout rootView, @NonNull Button amenitiesButton,
      @NonNull LinearLayout amenitiesLayout, @NonNull LinearLayout restrictionsLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amenitiesButton = amenitiesButton;
    this.amenitiesLayout = amenitiesLayout;
    this.restrictionsLayout = restrictionsLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAmenitiesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAmenitiesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are generated for the root, but attaching is
    // deferred; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.block_amenities_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAmenitiesInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break the exception names exactly the
    // view that was missing.
    missingId: {
      id = R.id.amenitiesButton;
      Button amenitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesButton == null) {
        break missingId;
      }

      id = R.id.amenitiesLayout;
      LinearLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLayout == null) {
        break missingId;
      }

      // There is no lookup here: restrictionsLayout is the root itself, so this field and
      // getRoot() return the same LinearLayout. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout restrictionsLayout = (LinearLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BlockAmenitiesInfoBinding((LinearLayout) rootView, amenitiesButton,
          amenitiesLayout, restrictionsLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
