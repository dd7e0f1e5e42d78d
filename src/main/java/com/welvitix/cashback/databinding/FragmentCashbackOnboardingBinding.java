/*
 * Holds typed references to the cashback onboarding layout's root and its arrow image, close, done
 * and wallet buttons, so callers avoid repeated view lookups. Callers either call an inflate
 * method, which inflates the layout and passes the new root to bind, or call bind on a root they
 * already have. bind resolves each child by id in a fixed order and builds the instance only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find.
 */
package com.welvitix.cashback.databinding;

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

import com.welvitix.cashback.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class FragmentCashbackOnboardingBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the surface field refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final WelvitixMainButton doneButton;

  @NonNull
  public final ConstraintLayout surface;

  @NonNull
  public final ImageButton walletButton;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field non-null.
   */
  private FragmentCashbackOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView closeButton,
      @NonNull WelvitixMainButton doneButton, @NonNull ConstraintLayout surface,
      @NonNull ImageButton walletButton) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.surface = surface;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout params apply to root, then attaches by hand; if
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cashback_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; with several views missing, only the first in this order is reported.
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      WelvitixMainButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The surface is the root itself, so no lookup is made; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout surface = (ConstraintLayout) rootView;

      id = R.id.walletButton;
      ImageButton walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      return new FragmentCashbackOnboardingBinding((ConstraintLayout) rootView, arrowImage,
          closeButton, doneButton, surface, walletButton);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
