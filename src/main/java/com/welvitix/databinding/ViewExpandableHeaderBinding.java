/*
 * Holds the views of the view_expandable_header layout, an arrow View and two TextViews under a
 * ConstraintLayout root. The inflate overloads inflate that layout, optionally attach it and hand
 * it to bind. bind checks the arrow, header and text views in that order and returns a binding
 * only when all three exist.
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

public final class ViewExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as View, so callers get only base View methods without a cast.
   */
  @NonNull
  public final View viewExpandableArrowView;

  @NonNull
  public final TextView viewExpandableHeaderView;

  @NonNull
  public final TextView viewExpandableTextView;

  private ViewExpandableHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, so bind receives
    // that root. Attaching through addView afterwards still puts it in the parent, but requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id is set to the view about to be checked. If only
      // view_expandable_text_view is missing, the first two checks pass and the exception names
      // that id.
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

      return new ViewExpandableHeaderBinding((ConstraintLayout) rootView,
          viewExpandableArrowView, viewExpandableHeaderView, viewExpandableTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
