/*
 * Binds the block_error layout, rooted in a LinearLayout, to that root (exposed as
 * blockLoadingError), a TextView and a WelvitixDefaultButton inside it. The inflate overloads
 * create the layout, optionally add it to a parent, and pass its root to bind. bind takes
 * blockLoadingError from the root and looks up the two child IDs in order. It either returns the
 * binding or throws with the first missing ID.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class BlockErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout blockLoadingError;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final WelvitixDefaultButton retryButton;

  private BlockErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockLoadingError, @NonNull TextView errorText,
      @NonNull WelvitixDefaultButton retryButton) {
    this.rootView = rootView;
    this.blockLoadingError = blockLoadingError;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.block_error, parent, false);
    if (attachToParent) {
      // Attaching is done here. A true flag with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only errorText and retryButton are looked up, and the root's class is checked first.
   */
  @NonNull
  public static BlockErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // blockLoadingError is the root itself, so it needs no lookup or null check. A root that is
      // not a LinearLayout throws ClassCastException here, before either child is searched for.
      LinearLayout blockLoadingError = (LinearLayout) rootView;

      // id is set before each lookup so that a break reports the child that was missing.
      // retryButton is checked only when errorText was found.
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      WelvitixDefaultButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new BlockErrorBinding((LinearLayout) rootView, blockLoadingError, errorText,
          retryButton);
    }
    // Converts the missing ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
