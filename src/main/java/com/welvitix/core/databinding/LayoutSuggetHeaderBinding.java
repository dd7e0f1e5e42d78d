/*
 * Binds the layout_sugget_header layout, a FrameLayout root wrapping a single TextView found under
 * R.id.suggestTextView, the same ID the suggest item layout uses. inflate creates the view and
 * hands it to bind, which either returns the binding or throws naming the missing ID.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class LayoutSuggetHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView suggestTextView;

  private LayoutSuggetHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView suggestTextView) {
    this.rootView = rootView;
    this.suggestTextView = suggestTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate reaches the overload below with a null parent and false, so the
    // root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sugget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggetHeaderBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that was not found.
    int id;
    // With one required child the block has a single exit: if suggestTextView is absent, id is
    // still R.id.suggestTextView when the error message is built.
    missingId: {
      id = R.id.suggestTextView;
      TextView suggestTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestTextView == null) {
        break missingId;
      }

      return new LayoutSuggetHeaderBinding((FrameLayout) rootView, suggestTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
