/*
 * Collects the onboarding screen's image, title, description and its two buttons from
 * R.layout.fragment_onboarding into one object. The inflate overloads inflate the layout and pass
 * the result to bind. Bind checks the five ids from the image down to the cancel button and throws
 * on the first one it cannot find. The buttons keep their design-system types, so callers get them
 * without casting.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onBoardImage;

  @NonNull
  public final TextView onBoardTitleText;

  @NonNull
  public final TextView onBoardDescriptionText;

  @NonNull
  public final WelvitixMainButton onBoardActionButton;

  @NonNull
  public final WelvitixDefaultButton onBoardCancelButton;

  /**
   * Only bind calls this, after each argument has been found, so every public field is non-null.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView onBoardImage, @NonNull TextView onBoardTitleText, @NonNull TextView onBoardDescriptionText, @NonNull WelvitixMainButton onBoardActionButton, @NonNull WelvitixDefaultButton onBoardCancelButton) {
    this.rootView = rootView;
    this.onBoardImage = onBoardImage;
    this.onBoardTitleText = onBoardTitleText;
    this.onBoardDescriptionText = onBoardDescriptionText;
    this.onBoardActionButton = onBoardActionButton;
    this.onBoardCancelButton = onBoardCancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below so that bind
    // receives the root view itself.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks out of this labeled block, skipping the return and reaching the throw
    // with id naming that view.
    missingId: {
      id = R.id.on_board_image;
      ImageView onBoardImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardImage == null) {
        break missingId;
      }

      id = R.id.on_board_title_text;
      TextView onBoardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardTitleText == null) {
        break missingId;
      }

      id = R.id.on_board_description_text;
      TextView onBoardDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardDescriptionText == null) {
        break missingId;
      }

      id = R.id.on_board_action_button;
      // findChildViewById is generic, so the assignment fixes the type; a view with this id but of
      // another class fails the implicit cast here with ClassCastException.
      WelvitixMainButton onBoardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardActionButton == null) {
        break missingId;
      }

      id = R.id.on_board_cancel_button;
      WelvitixDefaultButton onBoardCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardCancelButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, onBoardImage, onBoardTitleText, onBoardDescriptionText, onBoardActionButton, onBoardCancelButton);
    }
    // getResourceName turns the int id into its full resource name, so an absent cancel button
    // gives a message ending in id/on_board_cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
