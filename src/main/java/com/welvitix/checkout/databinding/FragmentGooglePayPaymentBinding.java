/*
 * Binds a layout whose root is a FrameLayout and which exposes no child views, so the binding
 * holds only the typed root.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.checkout.R;

public final class FragmentGooglePayPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGooglePayPaymentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooglePayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglePayPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches only when asked; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_google_pay_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGooglePayPaymentBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard, giving a NullPointerException with
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new FragmentGooglePayPaymentBinding((FrameLayout) rootView);
  }
}
