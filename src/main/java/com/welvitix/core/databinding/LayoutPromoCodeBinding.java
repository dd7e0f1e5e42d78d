/*
 * Binds the layout_promo_code layout: a ConstraintLayout with two TextViews for the discount and
 * the promo code, and a remove control held as a plain View. inflate creates the tree and passes
 * it to bind. bind resolves the three children by ID in declaration order and throws, naming the
 * first one missing, if any is absent.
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

public final class LayoutPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView promoCodeTextView;

  /**
   * Typed as View rather than a button subclass, so callers can rely only on View methods such as
   * setOnClickListener.
   */
  @NonNull
  public final View removePromoCodeBtn;

  private LayoutPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountTextView, @NonNull TextView promoCodeTextView,
      @NonNull View removePromoCodeBtn) {
    this.rootView = rootView;
    this.discountTextView = discountTextView;
    this.promoCodeTextView = promoCodeTextView;
    this.removePromoCodeBtn = removePromoCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoCodeBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that was not found.
    int id;
    // id is overwritten before each lookup; if promo_code_text_view is missing, the block is left
    // with id equal to R.id.promo_code_text_view and remove_promo_code_btn is never searched.
    missingId: {
      id = R.id.discount_text_view;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.promo_code_text_view;
      TextView promoCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTextView == null) {
        break missingId;
      }

      id = R.id.remove_promo_code_btn;
      View removePromoCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removePromoCodeBtn == null) {
        break missingId;
      }

      return new LayoutPromoCodeBinding((ConstraintLayout) rootView, discountTextView,
          promoCodeTextView, removePromoCodeBtn);
    }
    // This point is reached only through a break, so id here is always the ID of an absent view
    // and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
