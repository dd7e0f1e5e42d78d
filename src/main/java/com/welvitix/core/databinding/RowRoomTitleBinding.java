/*
 * Binds the row_room_title layout to a holder with six children under a ConstraintLayout root.
 * They are a gallery image with its info text, a prices text, an expand indicator image, a room
 * info text and a title text. inflate builds the tree and forwards to bind. bind resolves each id
 * in turn and constructs the holder only when all six are found, so a holder never carries a null
 * field. A missing id makes bind throw a NullPointerException naming that resource.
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

public final class RowRoomTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryImageView;

  @NonNull
  public final TextView galleryInfoTextView;

  @NonNull
  public final TextView pricesInfoTextView;

  @NonNull
  public final ImageView roomExpandableListIndicator;

  @NonNull
  public final TextView roomInfoTextView;

  @NonNull
  public final TextView roomTitleTextView;

  private RowRoomTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView galleryImageView, @NonNull TextView galleryInfoTextView,
      @NonNull TextView pricesInfoTextView, @NonNull ImageView roomExpandableListIndicator,
      @NonNull TextView roomInfoTextView, @NonNull TextView roomTitleTextView) {
    this.rootView = rootView;
    this.galleryImageView = galleryImageView;
    this.galleryInfoTextView = galleryInfoTextView;
    this.pricesInfoTextView = pricesInfoTextView;
    this.roomExpandableListIndicator = roomExpandableListIndicator;
    this.roomInfoTextView = roomInfoTextView;
    this.roomTitleTextView = roomTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root, which bind casts to ConstraintLayout;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.row_room_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Order matters for the error: with gallery_image_view and room_title_text_view both absent,
      // the gallery image is the one named.
      id = R.id.gallery_image_view;
      ImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.gallery_info_text_view;
      TextView galleryInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (galleryInfoTextView == null) {
        break missingId;
      }

      id = R.id.prices_info_text_view;
      TextView pricesInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricesInfoTextView == null) {
        break missingId;
      }

      // Two ImageViews are bound in this layout, the gallery image and this indicator, each by its
      // own id.
      id = R.id.room_expandable_list_indicator;
      ImageView roomExpandableListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (roomExpandableListIndicator == null) {
        break missingId;
      }

      id = R.id.room_info_text_view;
      TextView roomInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoTextView == null) {
        break missingId;
      }

      id = R.id.room_title_text_view;
      TextView roomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTextView == null) {
        break missingId;
      }

      return new RowRoomTitleBinding((ConstraintLayout) rootView, galleryImageView,
          galleryInfoTextView, pricesInfoTextView, roomExpandableListIndicator, roomInfoTextView,
          roomTitleTextView);
    }
    // Reached only by a break from the block above, so id is the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
