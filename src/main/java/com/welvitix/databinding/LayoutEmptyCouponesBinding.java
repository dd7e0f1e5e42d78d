/*
 * Wraps a layout whose LinearLayout root holds one required Button, toDealsButton. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand the root to bind,
 * which looks the button up and throws a NullPointerException naming its id if it is absent.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class LayoutEmptyCouponesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button toDealsButton;

  private LayoutEmptyCouponesBinding(@NonNull LinearLayout rootView,
      @NonNull Button toDealsButton) {
    this.rootView = rootView;
    this.toDealsButton = toDealsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCouponesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because the root is added with
   * parent.addView after inflating.
   */
  @NonNull
  public static LayoutEmptyCouponesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_coupones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCouponesBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required view is missing.
    int id;
    // Breaking out of this block skips the return and falls to the throw, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.to_deals_button;
      Button toDealsButton = ViewBindings.findChildViewById(rootView, id);
      if (toDealsButton == null) {
        break missingId;
      }

      return new LayoutEmptyCouponesBinding((LinearLayout) rootView, toDealsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
