/*
 * Binds the view_booking_expandable_header layout: bind looks up an arrow view and two TextViews
 * by id and returns a binding holding them, or throws naming the first one absent. Both inflate
 * overloads end in bind, so a binding exists only when all three children are present.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class ViewBookingExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewExpandableArrowView;

  @NonNull
  public final TextView viewExpandableHeaderView;

  @NonNull
  public final TextView viewExpandableTextView;

  private ViewBookingExpandableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewExpandableArrowView, @NonNull TextView viewExpandableHeaderView,
      @NonNull TextView viewExpandableTextView) {
    this.rootView = rootView;
    this.viewExpandableArrowView = viewExpandableArrowView;
    this.viewExpandableHeaderView = viewExpandableHeaderView;
    this.viewExpandableTextView = viewExpandableTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so that the returned view is
    // this layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_booking_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingExpandableHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for the error: with the arrow present and both TextViews missing, id
      // holds view_expandable_header_view at the break.
      id = R.id.view_expandable_arrow_view;
      View viewExpandableArrowView = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandableArrowView == null) {
        break missingId;
      }

      id = R.id.view_expandable_header_view;
      TextView viewExpandableHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandableHeaderView == null) {
        break missingId;
      }

      id = R.id.view_expandable_text_view;
      TextView viewExpandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandableTextView == null) {
        break missingId;
      }

      // The root cast requires the layout to have a ConstraintLayout root.
      return new ViewBookingExpandableHeaderBinding((ConstraintLayout) rootView,
          viewExpandableArrowView, viewExpandableHeaderView, viewExpandableTextView);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
