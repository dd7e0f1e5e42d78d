/*
 * Binds the choose-payment-method layout to typed fields. Both inflate overloads build the view
 * tree from R.layout.fragment_choose_payment_method and pass its root to bind. bind finds the
 * title, close icon, recycler view and progress bar by ID and stores them with the root. Callers
 * show getRoot and reach the children through the public fields, which are set once in the
 * constructor and never change.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentChoosePaymentMethodBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind casts whatever root it is given to
   * ConstraintLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choosePaymentTitle;

  @NonNull
  public final ImageView paymentMethodClose;

  @NonNull
  public final RecyclerView paymentMethodRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentChoosePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choosePaymentTitle, @NonNull ImageView paymentMethodClose,
      @NonNull RecyclerView paymentMethodRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.choosePaymentTitle = choosePaymentTitle;
    this.paymentMethodClose = paymentMethodClose;
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false at this call and is done by addView below when asked, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.fragment_choose_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePaymentMethodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // IDs are checked in this order, and the first one not found is the one reported. Later IDs
    // are never looked up once a lookup fails.
    missingId: {
      id = R.id.choose_payment_title;
      TextView choosePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentTitle == null) {
        break missingId;
      }

      id = R.id.payment_method_close;
      ImageView paymentMethodClose = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodClose == null) {
        break missingId;
      }

      id = R.id.payment_method_recycler_view;
      RecyclerView paymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentChoosePaymentMethodBinding((ConstraintLayout) rootView, choosePaymentTitle,
          paymentMethodClose, paymentMethodRecyclerView, progressBar);
    }
    // For example, if payment_method_close is absent, id still holds R.id.payment_method_close, so
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
