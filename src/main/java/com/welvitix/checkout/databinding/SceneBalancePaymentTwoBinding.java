/*
 * Binds the scene_balance_payment_two layout to typed references, so callers reach its code and
 * phone inputs, labels, progress bar and timer texts without their own lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind either returns a binding holding
 * all ten children or throws, naming the first id it could not find. The binding keeps only
 * references fixed in the constructor and does not change the views.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class SceneBalancePaymentTwoBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the inflated root to ConstraintLayout, so a
   * layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TextView codeFromSmsTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneErrorLabel;

  @NonNull
  public final TextView phoneTopHint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sentPhoneTextView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView tryAgainTextView;

  private SceneBalancePaymentTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEditText, @NonNull TextView codeFromSmsTextView,
      @NonNull TextView headerTextView, @NonNull EditText phoneEditText,
      @NonNull TextView phoneErrorLabel, @NonNull TextView phoneTopHint,
      @NonNull ProgressBar progressBar, @NonNull TextView sentPhoneTextView,
      @NonNull TextView timerTextView, @NonNull TextView tryAgainTextView) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.codeFromSmsTextView = codeFromSmsTextView;
    this.headerTextView = headerTextView;
    this.phoneEditText = phoneEditText;
    this.phoneErrorLabel = phoneErrorLabel;
    this.phoneTopHint = phoneTopHint;
    this.progressBar = progressBar;
    this.sentPhoneTextView = sentPhoneTextView;
    this.timerTextView = timerTextView;
    this.tryAgainTextView = tryAgainTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneBalancePaymentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached, so
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneBalancePaymentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, because with true it would return the parent instead of the
    // new root that bind needs. parent still supplies layout params, and it must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.scene_balance_payment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneBalancePaymentTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before searching, so after any break id names the view that was
      // not found. Checks run in this fixed order and stop at the first miss: with only
      // timerTextView absent, the first eight succeed and the error names timerTextView.
      id = R.id.code_edit_text;
      // Searches the root's descendants and returns null for an absent id. The result is cast by
      // the assignment, so a different view class under that id throws ClassCastException.
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.codeFromSmsTextView;
      TextView codeFromSmsTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeFromSmsTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_error_label;
      TextView phoneErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorLabel == null) {
        break missingId;
      }

      id = R.id.phone_top_hint;
      TextView phoneTopHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneTopHint == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sentPhoneTextView;
      TextView sentPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentPhoneTextView == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainTextView;
      TextView tryAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTextView == null) {
        break missingId;
      }

      return new SceneBalancePaymentTwoBinding((ConstraintLayout) rootView, codeEditText,
          codeFromSmsTextView, headerTextView, phoneEditText, phoneErrorLabel, phoneTopHint,
          progressBar, sentPhoneTextView, timerTextView, tryAgainTextView);
    }
    // Reached only through a break. getResourceName gives the full name of the form
    // package:id/entry, so the message ends with, for example, id/code_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
