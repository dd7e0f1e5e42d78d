/*
 * Binds the row_auth layout, whose root is a ConstraintLayout, to a WelvitixDefaultButton and a
 * hint TextView. The inflate overloads build the tree and pass the root to bind. bind looks up the
 * button first and the hint second, and builds the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class RowAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The authButton child must be a WelvitixDefaultButton or a subclass; a view of another class
   * with this id throws ClassCastException inside bind.
   */
  @NonNull
  public final WelvitixDefaultButton authButton;

  @NonNull
  public final TextView hintTextView;

  /**
   * Private, so every instance comes from bind with both children already checked for null.
   */
  private RowAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixDefaultButton authButton, @NonNull TextView hintTextView) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.hintTextView = hintTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.row_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If authButton is missing, the hint view is never searched for, and the message names
      // R.id.authButton.
      id = R.id.authButton;
      WelvitixDefaultButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RowAuthBinding((ConstraintLayout) rootView, authButton, hintTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
