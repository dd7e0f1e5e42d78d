/*
 * Wraps a block_help_phone view tree in an object with one typed field per view: a
 * ConstraintLayout root holding two description texts, a phone text and an image button. inflate
 * builds the tree beside an optional parent and then calls bind, which can also be used on its own
 * with an existing tree. bind looks up each child by id and passes the results to the private
 * constructor. helpView is not a child found by id but the root itself.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockHelpPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpDescriptionText;

  @NonNull
  public final TextView helpText;

  /**
   * Same object as rootView, exposed as a second public name for the root.
   */
  @NonNull
  public final ConstraintLayout helpView;

  @NonNull
  public final ImageButton phoneButton;

  @NonNull
  public final TextView phoneText;

  private BlockHelpPhoneBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView helpDescriptionText, @NonNull final TextView helpText,
      @NonNull final ConstraintLayout helpView, @NonNull final ImageButton phoneButton,
      @NonNull final TextView phoneText) {
    this.rootView = rootView;
    this.helpDescriptionText = helpDescriptionText;
    this.helpText = helpText;
    this.helpView = helpView;
    this.phoneButton = phoneButton;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHelpPhoneBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHelpPhoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching needs a non-null parent, because addView is called on it directly; inflating with
    // attach false still uses the parent for layout params.
    final View root = inflater.inflate(R.layout.block_help_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHelpPhoneBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.helpDescriptionText;
      final TextView helpDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (helpDescriptionText == null) {
        break missingId;
      }

      id = R.id.helpText;
      final TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be the id reported as
      // missing; a root that is not a ConstraintLayout throws ClassCastException here, before the
      // phone button and phone text lookups run.
      final ConstraintLayout helpView = (ConstraintLayout) rootView;

      id = R.id.phoneButton;
      final ImageButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.phoneText;
      final TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The same root reference fills both rootView and helpView.
      return new BlockHelpPhoneBinding((ConstraintLayout) rootView, helpDescriptionText, helpText,
          helpView, phoneButton, phoneText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The message names the first id, in lookup order, that had no matching view, and the
    // remaining ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
