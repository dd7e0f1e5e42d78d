/*
 * Binds the row_promo_code layout to a holder for its description and code text views under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind can also be called on a
 * tree inflated elsewhere, as long as it contains both ids; otherwise it throws a
 * NullPointerException with the missing resource name.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class RowPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promoCodeDescriptionTextView;

  @NonNull
  public final TextView promoCodeTextView;

  private RowPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promoCodeDescriptionTextView, @NonNull TextView promoCodeTextView) {
    this.rootView = rootView;
    this.promoCodeDescriptionTextView = promoCodeDescriptionTextView;
    this.promoCodeTextView = promoCodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the row is added to the parent below, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.row_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromoCodeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The description is resolved first, so for a tree with neither view the message names
      // promo_code_description_text_view.
      id = R.id.promo_code_description_text_view;
      TextView promoCodeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.promo_code_text_view;
      TextView promoCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTextView == null) {
        break missingId;
      }

      return new RowPromoCodeBinding((ConstraintLayout) rootView, promoCodeDescriptionTextView,
          promoCodeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by a resource name such as
    // package:id/promo_code_text_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
