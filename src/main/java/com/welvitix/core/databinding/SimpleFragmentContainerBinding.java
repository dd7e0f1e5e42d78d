/*
 * Wraps the simple_fragment_container layout, whose root is the single FrameLayout it exposes.
 * Because of that, bind makes no child lookups and has no missing-id failure. Both inflate
 * overloads route through bind.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class SimpleFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout simpleFragmentContainer;

  private SimpleFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout simpleFragmentContainer) {
    this.rootView = rootView;
    this.simpleFragmentContainer = simpleFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.simple_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleFragmentContainerBinding bind(@NonNull View rootView) {
    // Explicit check gives a named exception even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // simpleFragmentContainer and rootView are the same object; a root of any other type throws
    // ClassCastException here.
    FrameLayout simpleFragmentContainer = (FrameLayout) rootView;

    return new SimpleFragmentContainerBinding((FrameLayout) rootView, simpleFragmentContainer);
  }
}
