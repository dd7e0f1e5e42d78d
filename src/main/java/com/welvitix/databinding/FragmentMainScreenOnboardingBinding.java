/*
 * Wraps the onboarding layout, a LinearLayout root holding a single button. With only one required
 * child, bind checks it directly instead of using a labeled block, and it throws with the button
 * id if the button is absent. The root is then cast and kept both as rootView and as rootLayout.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class FragmentMainScreenOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WelvitixDefaultButton button;

  /**
   * Same object as the root; bind fills it from the cast rootView instead of a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private FragmentMainScreenOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull WelvitixDefaultButton button, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.button = button;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_screen_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreenOnboardingBinding bind(@NonNull View rootView) {
    WelvitixDefaultButton button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      // R.id.button is used directly, since a single check needs no id variable to carry the
      // missing id out.
      String missingId = rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Needs the root to be a LinearLayout; any other type throws ClassCastException.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new FragmentMainScreenOnboardingBinding((LinearLayout) rootView, button, rootLayout);
  }
}
