/*
 * Binds block_profile_header, whose ConstraintLayout root must contain a profileHeaderText view.
 * Both inflate forms create the root detached and, when asked, add it to parent before calling
 * bind. bind either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileHeaderText;

  private BlockProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileHeaderText) {
    this.rootView = rootView;
    this.profileHeaderText = profileHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_profile_header, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profileHeaderText;
      TextView profileHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing view is reported before a
      // wrongly typed root would be.
      return new BlockProfileHeaderBinding((ConstraintLayout) rootView, profileHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
