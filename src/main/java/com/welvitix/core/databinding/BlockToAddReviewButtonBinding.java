package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

/**
 * Binds R.layout.block_to_add_review_button.
 */
public final class BlockToAddReviewButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button toAddReviewButton;

  private BlockToAddReviewButtonBinding(@NonNull FrameLayout rootView, @NonNull Button toAddReviewButton) {
    this.rootView = rootView;
    this.toAddReviewButton = toAddReviewButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockToAddReviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockToAddReviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_to_add_review_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockToAddReviewButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toAddReviewButton;
      Button toAddReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (toAddReviewButton == null) {
        break missingId;
      }

      return new BlockToAddReviewButtonBinding((FrameLayout) rootView, toAddReviewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
