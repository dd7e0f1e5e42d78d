/*
 * Wraps a layout with a ConstraintLayout root holding an AppCompatEditText and a TextView label.
 * bind looks up the edit field and then the label by id, building the binding only when both exist
 * and otherwise throwing a NullPointerException that names the missing id.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class RefundEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText refundDescriptionEdit;

  @NonNull
  public final TextView refundDescriptionLabel;

  private RefundEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText refundDescriptionEdit,
      @NonNull TextView refundDescriptionLabel) {
    this.rootView = rootView;
    this.refundDescriptionEdit = refundDescriptionEdit;
    this.refundDescriptionLabel = refundDescriptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the detached root is added with
   * parent.addView before bind runs.
   */
  @NonNull
  public static RefundEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refund_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundEditBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required view is missing.
    int id;
    // The edit field is checked first, so if both views are missing the error reports
    // refund_description_edit.
    missingId: {
      id = R.id.refund_description_edit;
      AppCompatEditText refundDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (refundDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.refund_description_label;
      TextView refundDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundDescriptionLabel == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RefundEditBinding((ConstraintLayout) rootView, refundDescriptionEdit,
          refundDescriptionLabel);
    }
    // id still holds whichever lookup failed when control left the block, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
