/*
 * Binds the fragment_small_cards_onboarding layout, whose FrameLayout root holds one required
 * button. inflate builds the view tree and hands it to bind, which looks up the button and returns
 * a binding whose rootView and rootLayout are the same FrameLayout.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class FragmentSmallCardsOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WelvitixDefaultButton button;

  @NonNull
  public final FrameLayout rootLayout;

  private FragmentSmallCardsOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull WelvitixDefaultButton button, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.button = button;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallCardsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallCardsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true, the parent, which must then be
    // non-null, receives the view through addView after inflation.
    View root = inflater.inflate(R.layout.fragment_small_cards_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallCardsOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      WelvitixDefaultButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById only searches children.
      // The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new FragmentSmallCardsOnboardingBinding((FrameLayout) rootView, button, rootLayout);
    }
    // Reached only when the button lookup breaks out, so the message carries the resource name of
    // R.id.button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
