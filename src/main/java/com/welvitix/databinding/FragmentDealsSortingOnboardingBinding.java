/*
 * Binds the fragment_deals_sorting_onboarding layout, whose root must be a ConstraintLayout, to
 * typed fields for its arrow image, done button and wallet button. Both inflate overloads end in
 * bind. bind checks the three children in order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class FragmentDealsSortingOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final WelvitixDefaultButton doneButton;

  @NonNull
  public final ImageButton walletButton;

  private FragmentDealsSortingOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull WelvitixDefaultButton doneButton,
      @NonNull ImageButton walletButton) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.doneButton = doneButton;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsSortingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsSortingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deals_sorting_onboarding, parent, false);
    // Attachment happens only after inflation and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsSortingOnboardingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found. For
    // example, with doneButton absent, arrowImage passes and the error reports doneButton.
    int id;
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.doneButton;
      WelvitixDefaultButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.walletButton;
      ImageButton walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here rather than the missing-view error.
      return new FragmentDealsSortingOnboardingBinding((ConstraintLayout) rootView, arrowImage,
          doneButton, walletButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
