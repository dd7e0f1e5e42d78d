/*
 * Binds the row_expandable_rooms_list_title layout to a holder. Its ConstraintLayout root contains
 * a title with an expand indicator, two linear layouts for amenities and room content, description
 * and info texts, and a RecyclerView for photos. Callers get the holder through inflate, which
 * creates the tree, or through bind, when the tree already exists. Both resolve all seven children
 * once, so later access needs no id lookups. A missing child stops binding at once with a
 * NullPointerException naming its resource.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class RowExpandableRoomsListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amenitiesLayout;

  @NonNull
  public final ImageView expandableListIndicator;

  @NonNull
  public final TextView expandableListTitle;

  @NonNull
  public final LinearLayout roomContentLayout;

  @NonNull
  public final TextView roomDescriptionTextView;

  @NonNull
  public final TextView roomInfoTextView;

  @NonNull
  public final RecyclerView roomPhotosRecyclerView;

  private RowExpandableRoomsListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amenitiesLayout, @NonNull ImageView expandableListIndicator,
      @NonNull TextView expandableListTitle, @NonNull LinearLayout roomContentLayout,
      @NonNull TextView roomDescriptionTextView, @NonNull TextView roomInfoTextView,
      @NonNull RecyclerView roomPhotosRecyclerView) {
    this.rootView = rootView;
    this.amenitiesLayout = amenitiesLayout;
    this.expandableListIndicator = expandableListIndicator;
    this.expandableListTitle = expandableListTitle;
    this.roomContentLayout = roomContentLayout;
    this.roomDescriptionTextView = roomDescriptionTextView;
    this.roomInfoTextView = roomInfoTextView;
    this.roomPhotosRecyclerView = roomPhotosRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpandableRoomsListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied and the
    // row stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpandableRoomsListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root, which bind needs as rootView; the
    // optional attach is done by addView afterwards.
    View root = inflater.inflate(R.layout.row_expandable_rooms_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpandableRoomsListTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Ids are checked in this order, so when both amenities_layout and room_photos_recycler_view
      // are absent, only amenities_layout is reported.
      id = R.id.amenities_layout;
      LinearLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLayout == null) {
        break missingId;
      }

      id = R.id.expandable_list_indicator;
      ImageView expandableListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandableListIndicator == null) {
        break missingId;
      }

      id = R.id.expandable_list_title;
      TextView expandableListTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableListTitle == null) {
        break missingId;
      }

      id = R.id.room_content_layout;
      LinearLayout roomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomContentLayout == null) {
        break missingId;
      }

      id = R.id.room_description_text_view;
      TextView roomDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.room_info_text_view;
      TextView roomInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoTextView == null) {
        break missingId;
      }

      id = R.id.room_photos_recycler_view;
      // Each view stays in a local until all seven are found, so a partly filled holder is never
      // built.
      RecyclerView roomPhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomPhotosRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new RowExpandableRoomsListTitleBinding((ConstraintLayout) rootView, amenitiesLayout,
          expandableListIndicator, expandableListTitle, roomContentLayout, roomDescriptionTextView,
          roomInfoTextView, roomPhotosRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
