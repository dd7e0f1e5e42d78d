/*
 * Gives typed access to a hint text, a CVV edit field and a pay button in the fragment_card_cvc
 * layout, rooted in a constraint layout. inflate creates the views and hands the root to bind.
 * bind resolves the three children in order and either builds the binding or throws with the first
 * missing id's resource name.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentCardCvcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardCvcCardHint;

  /**
   * A plain EditText, and bind checks only that a view with this id exists and has this type.
   */
  @NonNull
  public final EditText cardCvv;

  @NonNull
  public final Button payButton;

  private FragmentCardCvcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardCvcCardHint, @NonNull EditText cardCvv, @NonNull Button payButton) {
    this.rootView = rootView;
    this.cardCvcCardHint = cardCvcCardHint;
    this.cardCvv = cardCvv;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCvcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to apply to, so whoever adds
    // it later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCvcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_cvc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCvcBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so the throw below can report exactly which view was
    // missing.
    missingId: {
      id = R.id.card_cvc_card_hint;
      TextView cardCvcCardHint = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcCardHint == null) {
        break missingId;
      }

      id = R.id.card_cvv;
      EditText cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      // If only the pay button is absent, the two earlier lookups succeed and the message names
      // pay_button.
      if (payButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all checks pass, so another root type
      // raises a ClassCastException here.
      return new FragmentCardCvcBinding((ConstraintLayout) rootView, cardCvcCardHint, cardCvv,
          payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
