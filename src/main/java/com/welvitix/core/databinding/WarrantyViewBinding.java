/*
 * Binds the warranty_view layout, exposing an arrow ImageView, a help TextView and a LinearLayout
 * from under a ConstraintLayout root. inflate produces the root and passes it to bind. bind
 * resolves the three children in a fixed order and either returns a fully populated binding or
 * throws with the name of the first id not found. Every field is final and non-null once
 * constructed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class WarrantyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final LinearLayout linearLayout;

  private WarrantyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRight,
      @NonNull TextView helpTextView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.helpTextView = helpTextView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches getRoot() later and no parent-based layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarrantyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.warranty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups go arrow_right, help_text_view, linearLayout; if help_text_view and linearLayout are
    // both missing, the message names help_text_view.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.help_text_view;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces as ClassCastException only when all
      // children exist.
      return new WarrantyViewBinding((ConstraintLayout) rootView, arrowRight, helpTextView,
          linearLayout);
    }
    // id holds the last id tried, which is the one that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
