/*
 * Binds the payment screen's layout to typed view fields. Either inflate method builds the tree
 * from R.layout.fragment_payment_data and passes it to bind. bind looks up twelve child views by
 * ID and hands them to the private constructor. A caller holding an existing tree can call bind
 * directly, provided the tree's root is a ConstraintLayout. The object keeps only these view
 * references, and getRoot returns the same root on every call.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentPaymentDataBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableBalanceTextView;

  @NonNull
  public final Button changePaymentButton;

  @NonNull
  public final FrameLayout childFragmentsContainer;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ConstraintLayout payByBalanceLayout;

  @NonNull
  public final SwitchCompat payByBalanceSwitch;

  @NonNull
  public final TextView payByBalanceTitle;

  @NonNull
  public final ProgressBar paymentLoading;

  @NonNull
  public final TextView promoCodeNameTextView;

  @NonNull
  public final TextView promoCodeSumTextView;

  @NonNull
  public final TextView sumTextView;

  @NonNull
  public final TextView summaryTextView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentPaymentDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableBalanceTextView, @NonNull Button changePaymentButton,
      @NonNull FrameLayout childFragmentsContainer, @NonNull Button payButton,
      @NonNull ConstraintLayout payByBalanceLayout, @NonNull SwitchCompat payByBalanceSwitch,
      @NonNull TextView payByBalanceTitle, @NonNull ProgressBar paymentLoading,
      @NonNull TextView promoCodeNameTextView, @NonNull TextView promoCodeSumTextView,
      @NonNull TextView sumTextView, @NonNull TextView summaryTextView) {
    this.rootView = rootView;
    this.availableBalanceTextView = availableBalanceTextView;
    this.changePaymentButton = changePaymentButton;
    this.childFragmentsContainer = childFragmentsContainer;
    this.payButton = payButton;
    this.payByBalanceLayout = payByBalanceLayout;
    this.payByBalanceSwitch = payByBalanceSwitch;
    this.payByBalanceTitle = payByBalanceTitle;
    this.paymentLoading = paymentLoading;
    this.promoCodeNameTextView = promoCodeNameTextView;
    this.promoCodeSumTextView = promoCodeSumTextView;
    this.sumTextView = sumTextView;
    this.summaryTextView = summaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // Attaching happens separately just below. When attachToParent is true, the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_payment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or just-attached root either way, so both inflate paths validate
    // views the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when a lookup fails and the block is
    // left, id still holds the ID of the missing view.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the exception.
    // Lookups run in field order and stop at the first failure. For example, if pay_button and
    // summary_text_view were both absent, only pay_button would be named in the message.
    missingId: {
      id = R.id.available_balance_text_view;
      // findChildViewById searches below rootView and returns null when no view with this ID
      // exists there.
      TextView availableBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceTextView == null) {
        break missingId;
      }

      id = R.id.change_payment_button;
      Button changePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentButton == null) {
        break missingId;
      }

      id = R.id.child_fragments_container;
      FrameLayout childFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentsContainer == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_by_balance_layout;
      ConstraintLayout payByBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (payByBalanceLayout == null) {
        break missingId;
      }

      id = R.id.pay_by_balance_switch;
      SwitchCompat payByBalanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (payByBalanceSwitch == null) {
        break missingId;
      }

      id = R.id.pay_by_balance_title;
      TextView payByBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (payByBalanceTitle == null) {
        break missingId;
      }

      id = R.id.payment_loading;
      ProgressBar paymentLoading = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoading == null) {
        break missingId;
      }

      id = R.id.promo_code_name_text_view;
      TextView promoCodeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeNameTextView == null) {
        break missingId;
      }

      id = R.id.promo_code_sum_text_view;
      TextView promoCodeSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeSumTextView == null) {
        break missingId;
      }

      id = R.id.sum_text_view;
      TextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      id = R.id.summary_text_view;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentPaymentDataBinding((ConstraintLayout) rootView, availableBalanceTextView,
          changePaymentButton, childFragmentsContainer, payButton, payByBalanceLayout,
          payByBalanceSwitch, payByBalanceTitle, paymentLoading, promoCodeNameTextView,
          promoCodeSumTextView, sumTextView, summaryTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, so the message
    // names the missing view readably instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
