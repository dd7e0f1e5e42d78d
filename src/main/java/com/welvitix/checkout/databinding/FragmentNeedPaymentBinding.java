/*
 * Binds the pending payment layout, a LinearLayout root holding nine TextViews and one ImageView,
 * to typed references. Both inflate methods end in bind, which looks up the ten children one at a
 * time in a fixed order. The first lookup that returns null stops the sequence, and its id is
 * turned into a resource name for the thrown exception. The instance is built only after all ten
 * are found, so no field is ever null.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

/**
 * Keeps every child as a public final field and the root as a private one, so callers read views
 * directly and reach the root only through getRoot.
 */
public final class FragmentNeedPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final TextView needPayTextView;

  @NonNull
  public final ImageView payMethodImageView;

  @NonNull
  public final TextView payMethodTextView;

  @NonNull
  public final TextView payMethodsTextView;

  @NonNull
  public final TextView payWarningTextView;

  @NonNull
  public final TextView paymentNumberTextView;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView purchaseSumTextView;

  @NonNull
  public final TextView sumTextView;

  /**
   * Private, so instances come only from bind, and the arguments arrive in the same order as the
   * lookups there.
   */
  private FragmentNeedPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionTextView, @NonNull TextView needPayTextView,
      @NonNull ImageView payMethodImageView, @NonNull TextView payMethodTextView,
      @NonNull TextView payMethodsTextView, @NonNull TextView payWarningTextView,
      @NonNull TextView paymentNumberTextView, @NonNull TextView paymentTextView,
      @NonNull TextView purchaseSumTextView, @NonNull TextView sumTextView) {
    this.rootView = rootView;
    this.instructionTextView = instructionTextView;
    this.needPayTextView = needPayTextView;
    this.payMethodImageView = payMethodImageView;
    this.payMethodTextView = payMethodTextView;
    this.payMethodsTextView = payMethodsTextView;
    this.payWarningTextView = payWarningTextView;
    this.paymentNumberTextView = paymentNumberTextView;
    this.paymentTextView = paymentTextView;
    this.purchaseSumTextView = purchaseSumTextView;
    this.sumTextView = sumTextView;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use that layout's methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and the view starts detached.
   */
  @NonNull
  public static FragmentNeedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build matching layout params without
    // attaching; attaching is left to the flag, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_need_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedPaymentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups search only below the root, so the root itself is never matched against these ids.
      id = R.id.instruction_text_view;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.need_pay_text_view;
      TextView needPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (needPayTextView == null) {
        break missingId;
      }

      id = R.id.pay_method_image_view;
      // The only non-text child; a view with this id that is not an ImageView fails at this
      // assignment's cast rather than being reported as missing.
      ImageView payMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodImageView == null) {
        break missingId;
      }

      id = R.id.pay_method_text_view;
      TextView payMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodTextView == null) {
        break missingId;
      }

      id = R.id.pay_methods_text_view;
      TextView payMethodsTextView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodsTextView == null) {
        break missingId;
      }

      id = R.id.pay_warning_text_view;
      TextView payWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (payWarningTextView == null) {
        break missingId;
      }

      id = R.id.payment_number_text_view;
      TextView paymentNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumberTextView == null) {
        break missingId;
      }

      id = R.id.payment_text_view;
      TextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      id = R.id.purchase_sum_text_view;
      TextView purchaseSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSumTextView == null) {
        break missingId;
      }

      id = R.id.sum_text_view;
      TextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentNeedPaymentBinding((LinearLayout) rootView, instructionTextView,
          needPayTextView, payMethodImageView, payMethodTextView, payMethodsTextView,
          payWarningTextView, paymentNumberTextView, paymentTextView, purchaseSumTextView,
          sumTextView);
    }
    // Reports the first missing view in lookup order only; if both instruction_text_view and
    // sum_text_view were absent, the message would name instruction_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
