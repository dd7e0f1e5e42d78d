/*
 * Binds the block_help_done layout, a ConstraintLayout holding an ImageView and three TextViews,
 * to typed fields. bind looks up four IDs in order, takes the root itself as doneLayout between
 * the third and fourth lookups, and then builds the binding. The first absent ID is reported by
 * resource name in a NullPointerException.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockHelpDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  /**
   * Typed as TextView, not Button; the cast still accepts a Button, since Button extends TextView.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * The same object as rootView, so getRoot and doneLayout are two names for the root.
   */
  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final TextView titleText;

  private BlockHelpDoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkedIcon,
      @NonNull TextView closeButton, @NonNull TextView descriptionText,
      @NonNull ConstraintLayout doneLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.doneLayout = doneLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHelpDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_* attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHelpDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_help_done, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHelpDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkedIcon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // A cast, not a lookup, because findChildViewById never returns the view it is called on; a
      // root that is not a ConstraintLayout fails here, after the first three lookups have passed.
      ConstraintLayout doneLayout = (ConstraintLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BlockHelpDoneBinding((ConstraintLayout) rootView, checkedIcon, closeButton,
          descriptionText, doneLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
