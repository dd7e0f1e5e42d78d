/*
 * Binds fragment_check_friend_invite, whose constraint layout root holds a main button and a frame
 * layout named sceneLayout, the same shape and ids that FragmentBalancePaymentBinding expects.
 * Callers inflate it or bind an existing root. bind resolves both children and throws a
 * NullPointerException naming the first one missing.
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

public final class FragmentCheckFriendInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so a view with this id but of another class fails the lookup's assignment
   * with a ClassCastException.
   */
  @NonNull
  public final Button mainButton;

  @NonNull
  public final FrameLayout sceneLayout;

  private FragmentCheckFriendInviteBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCheckFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; a null parent with attachToParent set to
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_friend_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckFriendInviteBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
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

      // Both children were found, so the constructor gets a non-null value for every field.
      return new FragmentCheckFriendInviteBinding((ConstraintLayout) rootView, mainButton,
          sceneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
