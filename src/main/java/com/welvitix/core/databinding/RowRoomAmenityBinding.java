/*
 * Binds the row_room_amenity layout, which must contain two children by id, an image and a title
 * text, beneath a ConstraintLayout root. Every holder is built by bind, reached either directly on
 * an existing tree or through inflate after the layout is created. A missing child ends binding
 * with a NullPointerException naming it.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class RowRoomAmenityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView amenityImageView;

  @NonNull
  public final TextView amenityTitleTextView;

  private RowRoomAmenityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amenityImageView, @NonNull TextView amenityTitleTextView) {
    this.rootView = rootView;
    this.amenityImageView = amenityImageView;
    this.amenityTitleTextView = amenityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_room_amenity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomAmenityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The image id is checked first; its absence is reported even if the title is missing too.
      id = R.id.amenityImageView;
      ImageView amenityImageView = ViewBindings.findChildViewById(rootView, id);
      if (amenityImageView == null) {
        break missingId;
      }

      id = R.id.amenityTitleTextView;
      TextView amenityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenityTitleTextView == null) {
        break missingId;
      }

      return new RowRoomAmenityBinding((ConstraintLayout) rootView, amenityImageView,
          amenityTitleTextView);
    }
    // Runs only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
