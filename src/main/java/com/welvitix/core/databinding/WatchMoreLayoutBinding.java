/*
 * Binds the watch_more_layout layout, giving typed access to an arrow ImageView and a text view
 * under a FrameLayout root. inflate builds the root and delegates to bind, which can also wrap a
 * view inflated elsewhere. bind finds the two children in order and throws, naming the missing id,
 * if either is absent, so a returned binding always holds both views.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class WatchMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView watchMoreTextView;

  private WatchMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView watchMoreTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.watchMoreTextView = watchMoreTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, while attaching is done separately by addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.watch_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // arrowImageView is checked first, so a layout missing both children reports arrowImageView.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.watchMoreTextView;
      TextView watchMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchMoreTextView == null) {
        break missingId;
      }

      // Only a FrameLayout root passes this cast; any other type throws ClassCastException after
      // both lookups succeed.
      return new WatchMoreLayoutBinding((FrameLayout) rootView, arrowImageView, watchMoreTextView);
    }
    // The integer id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
