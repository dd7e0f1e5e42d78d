/*
 * Binds the row_room_info layout, a LinearLayout root holding an amenities button and an amenities
 * LinearLayout, to a holder with typed references. inflate creates and optionally attaches the
 * tree. bind then resolves both children in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class RowRoomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button amenitiesButton;

  @NonNull
  public final LinearLayout amenitiesLayout;

  private RowRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull Button amenitiesButton,
      @NonNull LinearLayout amenitiesLayout) {
    this.rootView = rootView;
    this.amenitiesButton = amenitiesButton;
    this.amenitiesLayout = amenitiesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so inflate returns the row root for
    // bind rather than the parent.
    View root = inflater.inflate(R.layout.row_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The button is checked first, then the layout, so a tree missing only the layout reports
      // amenities_layout.
      id = R.id.amenities_button;
      Button amenitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesButton == null) {
        break missingId;
      }

      id = R.id.amenities_layout;
      LinearLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new RowRoomInfoBinding((LinearLayout) rootView, amenitiesButton, amenitiesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
