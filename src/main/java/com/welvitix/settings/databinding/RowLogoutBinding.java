/*
 * Binds the row_logout layout, whose root is a ConstraintLayout, to a single
 * WelvitixDefaultButton. It looks up the same id name, authButton, as the row_auth binding but
 * holds no hint view. The inflate overloads build the tree and pass the root to bind, which fails
 * with a NullPointerException if the button is absent.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class RowLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixDefaultButton authButton;

  /**
   * Private, so instances come only from bind with the button already checked for null.
   */
  private RowLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixDefaultButton authButton) {
    this.rootView = rootView;
    this.authButton = authButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.row_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view must be a WelvitixDefaultButton for the assignment to hold.
      id = R.id.authButton;
      WelvitixDefaultButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RowLogoutBinding((ConstraintLayout) rootView, authButton);
    }
    // authButton is the only lookup that can break out, so this message always names
    // R.id.authButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
