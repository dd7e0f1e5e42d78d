/*
 * Binds the scene_balance_payment_one layout: two EditTexts, a ProgressBar and seven TextViews
 * over a ConstraintLayout root, all as final fields. inflate builds the tree and calls bind. bind
 * resolves the ten ids in a fixed order and throws a NullPointerException naming the first absent
 * view, so a returned binding holds every view. The view with id textView keeps that name as its
 * field, so callers reach it as binding.textView.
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

public final class SceneBalancePaymentOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEditText;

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
  public final TextView textView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView tryAgainTextView;

  private SceneBalancePaymentOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEditText, @NonNull TextView headerTextView,
      @NonNull EditText phoneEditText, @NonNull TextView phoneErrorLabel,
      @NonNull TextView phoneTopHint, @NonNull ProgressBar progressBar,
      @NonNull TextView sentPhoneTextView, @NonNull TextView textView,
      @NonNull TextView timerTextView, @NonNull TextView tryAgainTextView) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.headerTextView = headerTextView;
    this.phoneEditText = phoneEditText;
    this.phoneErrorLabel = phoneErrorLabel;
    this.phoneTopHint = phoneTopHint;
    this.progressBar = progressBar;
    this.sentPhoneTextView = sentPhoneTextView;
    this.textView = textView;
    this.timerTextView = timerTextView;
    this.tryAgainTextView = tryAgainTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneBalancePaymentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the scene is added to a container by the caller through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneBalancePaymentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attachToParent true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.scene_balance_payment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneBalancePaymentOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.code_edit_text;
      // Must be an EditText or a subclass; a view of another type under code_edit_text fails with
      // ClassCastException at this assignment.
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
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
      // An element under progress_bar that is not a ProgressBar fails at this assignment, not
      // through the missing-view path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sentPhoneTextView;
      TextView sentPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentPhoneTextView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if textView and timerTextView are both absent,
      // only textView appears in the error.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // All ten views found; the root cast throws ClassCastException unless the scene's root is a
      // ConstraintLayout.
      return new SceneBalancePaymentOneBinding((ConstraintLayout) rootView, codeEditText,
          headerTextView, phoneEditText, phoneErrorLabel, phoneTopHint, progressBar,
          sentPhoneTextView, textView, timerTextView, tryAgainTextView);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the absent
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
