/*
 * Binds the location_item layout, a ConstraintLayout holding address, metro, phone and work time
 * text, call and navigator image buttons, a map image, a marker and a DotView. inflate builds the
 * tree and hands it to bind, which looks up all nine children by ID in a fixed order. The binding
 * is built only if every child is present. The first absent child stops the search, and bind
 * throws a NullPointerException carrying that child's resource name.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.core.view.DotView;

public final class LocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final DotView dotView;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView metroTv;

  @NonNull
  public final ImageButton navigatorButton;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView workTimeTv;

  /**
   * Takes the nine children in the same order bind finds them; the constructor is private, so bind
   * is the only way to obtain an instance with all fields set.
   */
  private LocationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageButton callButton, @NonNull DotView dotView, @NonNull ImageView mapImage,
      @NonNull ImageView marker, @NonNull TextView metroTv, @NonNull ImageButton navigatorButton,
      @NonNull TextView phoneTv, @NonNull TextView workTimeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.callButton = callButton;
    this.dotView = dotView;
    this.mapImage = mapImage;
    this.marker = marker;
    this.metroTv = metroTv;
    this.navigatorButton = navigatorButton;
    this.phoneTv = phoneTv;
    this.workTimeTv = workTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that was not found.
    int id;
    // Lookups run in the order address_tv, call_button, dot_view, map_image, marker, metro_tv,
    // navigator_button, phone_tv, work_time_tv. If both marker and phone_tv are absent, the break
    // happens at marker and the message names only it.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.call_button;
      ImageButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.dot_view;
      // The generic lookup result is cast to the declared type on assignment, so a view under
      // dot_view that is not a DotView fails here with ClassCastException rather than yielding
      // null.
      DotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.metro_tv;
      TextView metroTv = ViewBindings.findChildViewById(rootView, id);
      if (metroTv == null) {
        break missingId;
      }

      id = R.id.navigator_button;
      ImageButton navigatorButton = ViewBindings.findChildViewById(rootView, id);
      if (navigatorButton == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.work_time_tv;
      TextView workTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (workTimeTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found.
      return new LocationItemBinding((ConstraintLayout) rootView, addressTv, callButton, dotView,
          mapImage, marker, metroTv, navigatorButton, phoneTv, workTimeTv);
    }
    // This point is reached only through a break, so id names a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
