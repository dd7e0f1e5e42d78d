/*
 * Binds the fragment_balance_payment layout: a constraint layout root with a main button and a
 * frame layout named sceneLayout. Callers inflate it, optionally into a parent, or bind an
 * existing root. bind looks up the button and then the frame, throwing a NullPointerException with
 * the resource name of the first one missing.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentBalancePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mainButton;

  /**
   * Typed as FrameLayout, so callers get its ViewGroup methods directly without a cast.
   */
  @NonNull
  public final FrameLayout sceneLayout;

  private FragmentBalancePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mainButton, @NonNull FrameLayout sceneLayout) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.sceneLayout = sceneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is attached below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_balance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalancePaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // FragmentCheckFriendInviteBinding looks up the same mainButton and sceneLayout ids, but
      // each search is limited to the root passed in.
      id = R.id.mainButton;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.sceneLayout;
      FrameLayout sceneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneLayout == null) {
        break missingId;
      }

      return new FragmentBalancePaymentBinding((ConstraintLayout) rootView, mainButton,
          sceneLayout);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
