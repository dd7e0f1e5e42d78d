/*
 * Inflates or wraps the activity_root layout, a LinearLayout holding a FrameLayout container and a
 * BottomNavigationView. bind looks up container and then navigationView. The root itself is not
 * looked up but cast and stored twice: as rootView behind getRoot() and as the public root field,
 * both the same view. A missing child ends in a NullPointerException naming its id.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final LinearLayout root;

  private ActivityRootBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull BottomNavigationView navigationView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.container = container;
    this.navigationView = navigationView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // No id lookup or null check here: the root comes from the argument, so only a
      // non-LinearLayout root can fail, with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityRootBinding((LinearLayout) rootView, container, navigationView, root);
    }
    // For example, with container present and navigationView absent, id is R.id.navigationView
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
