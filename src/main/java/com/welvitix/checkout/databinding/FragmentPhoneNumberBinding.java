/*
 * Binds the phone-number layout, whose only required child is a FrameLayout with ID root_scene,
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind, which either
 * returns the binding or throws naming the missing view.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rootScene;

  private FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout rootScene) {
    this.rootView = rootView;
    this.rootScene = rootScene;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout parameters only. When attachToParent is true, the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the exception is a missing root_scene. Even
    // then, id is set first so the message can name it.
    missingId: {
      id = R.id.root_scene;
      FrameLayout rootScene = ViewBindings.findChildViewById(rootView, id);
      if (rootScene == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, rootScene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
