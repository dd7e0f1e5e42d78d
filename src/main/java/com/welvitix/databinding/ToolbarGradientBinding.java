/*
 * Gives typed access to the toolbar_gradient layout, a FrameLayout root holding a Toolbar, a plain
 * View and a ProgressBar. inflate builds the tree and passes it to bind. bind resolves the three
 * ids in order and constructs the binding only when every one is found, so callers never receive a
 * binding with a null field.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class ToolbarGradientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View toolbarGradientView;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  private ToolbarGradientBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull View toolbarGradientView, @NonNull ProgressBar toolbarProgressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarGradientView = toolbarGradientView;
    this.toolbarProgressBar = toolbarProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root while attach stays false. The
    // separate addView then happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGradientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks stop at the first missing view, so with toolbarGradientView and toolbarProgressBar
      // both absent, id still holds toolbarGradientView when the block is left.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarGradientView;
      View toolbarGradientView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGradientView == null) {
        break missingId;
      }

      id = R.id.toolbarProgressBar;
      ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      return new ToolbarGradientBinding((FrameLayout) rootView, toolbar, toolbarGradientView,
          toolbarProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
