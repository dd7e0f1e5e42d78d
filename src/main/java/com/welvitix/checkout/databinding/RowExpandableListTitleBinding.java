/*
 * Wraps the row_expandable_list_title layout's five child views, among them an ImageView and a
 * plain View, as typed final fields over a ConstraintLayout root. inflate builds the tree and
 * calls bind. bind resolves every id in order and either returns a complete binding or throws,
 * naming the first absent view. Unlike the coupon rows, the root has no field of its own and is
 * reached only through getRoot().
 */
package com.welvitix.checkout.databinding;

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

import com.welvitix.checkout.R;

public final class RowExpandableListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boughtUpText;

  @NonNull
  public final View foregroundExpandableView;

  @NonNull
  public final ImageView iconExpandable;

  @NonNull
  public final TextView listSizeText;

  @NonNull
  public final TextView titleExpandableText;

  private RowExpandableListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boughtUpText, @NonNull View foregroundExpandableView,
      @NonNull ImageView iconExpandable, @NonNull TextView listSizeText,
      @NonNull TextView titleExpandableText) {
    this.rootView = rootView;
    this.boughtUpText = boughtUpText;
    this.foregroundExpandableView = foregroundExpandableView;
    this.iconExpandable = iconExpandable;
    this.listSizeText = listSizeText;
    this.titleExpandableText = titleExpandableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpandableListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: layout params for the root are not generated and the caller
    // attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpandableListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.row_expandable_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpandableListTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.boughtUpText;
      TextView boughtUpText = ViewBindings.findChildViewById(rootView, id);
      if (boughtUpText == null) {
        break missingId;
      }

      id = R.id.foregroundExpandableView;
      View foregroundExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundExpandableView == null) {
        break missingId;
      }

      id = R.id.iconExpandable;
      // An element under iconExpandable that is not an ImageView passes the null check's lookup
      // and fails at this assignment with ClassCastException, not the missing-view error.
      ImageView iconExpandable = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandable == null) {
        break missingId;
      }

      id = R.id.listSizeText;
      TextView listSizeText = ViewBindings.findChildViewById(rootView, id);
      if (listSizeText == null) {
        break missingId;
      }

      id = R.id.titleExpandableText;
      TextView titleExpandableText = ViewBindings.findChildViewById(rootView, id);
      if (titleExpandableText == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new RowExpandableListTitleBinding((ConstraintLayout) rootView, boughtUpText,
          foregroundExpandableView, iconExpandable, listSizeText, titleExpandableText);
    }
    // Only a missing child reaches here; the message carries the resource name of the id that
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
