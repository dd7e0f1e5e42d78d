/*
 * Binds widget_unauthorized_layout, a FrameLayout with one TextView under auth_btn, exposed as
 * authBtn. bind is also called from LongWidgetLayoutBinding on its included container, so this
 * class's checks decide whether that outer binding succeeds.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class WidgetUnauthorizedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so any view under auth_btn that extends TextView, a Button included, can be
   * bound here.
   */
  @NonNull
  public final TextView authBtn;

  private WidgetUnauthorizedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView authBtn) {
    this.rootView = rootView;
    this.authBtn = authBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUnauthorizedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUnauthorizedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_unauthorized_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUnauthorizedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth_btn;
      TextView authBtn = ViewBindings.findChildViewById(rootView, id);
      if (authBtn == null) {
        break missingId;
      }

      // Reached only when auth_btn exists; the root cast requires a FrameLayout, which also
      // applies to the container passed in by the long widget binding.
      return new WidgetUnauthorizedLayoutBinding((FrameLayout) rootView, authBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
