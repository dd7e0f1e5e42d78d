/*
 * Holds typed references to the four child views of the block_help_message layout: two
 * AppCompatEditText inputs, a description TextView and a WelvitixMainButton, all under a
 * LinearLayout root. Callers either inflate, which builds the view tree and then passes it to
 * bind, or call bind on a tree they already have. Both paths end in the private constructor, so
 * every instance has all five references set. The object holds only final references and keeps no
 * other state.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class BlockHelpMessageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final TextView messageDescriptionText;

  @NonNull
  public final AppCompatEditText messageEdit;

  @NonNull
  public final WelvitixMainButton sendButton;

  private BlockHelpMessageBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatEditText emailEdit, @NonNull final TextView messageDescriptionText,
      @NonNull final AppCompatEditText messageEdit, @NonNull final WelvitixMainButton sendButton) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.messageDescriptionText = messageDescriptionText;
    this.messageEdit = messageEdit;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHelpMessageBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHelpMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent while the view is added only on request; attachToParent true needs a non-null parent,
    // since addView is called on it directly.
    final View root = inflater.inflate(R.layout.block_help_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHelpMessageBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.emailEdit;
      final AppCompatEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.messageDescriptionText;
      final TextView messageDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (messageDescriptionText == null) {
        break missingId;
      }

      id = R.id.messageEdit;
      final AppCompatEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.sendButton;
      final WelvitixMainButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BlockHelpMessageBinding((LinearLayout) rootView, emailEdit, messageDescriptionText,
          messageEdit, sendButton);
    }
    // getResourceName gives the package:type/entry form, so a missing send button yields a message
    // ending in id/sendButton.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
