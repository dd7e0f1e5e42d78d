/*
 * Gives screen code typed access to the views of the scene_attach_phone_enter_code layout: the
 * code and phone fields, their labels and hints, the timer and retry texts, and a progress bar.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up ten child
 * views by id in a fixed order and builds the binding only when every one is found. The first id
 * that is not found stops the search and is reported by resource name in a NullPointerException.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package com.welvitix.settings.databinding;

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

import com.welvitix.settings.R;

public final class SceneAttachPhoneEnterCodeBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private SceneAttachPhoneEnterCodeBinding(@NonNull ConstraintLayout rootView,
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
  public static SceneAttachPhoneEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneAttachPhoneEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout's root rather than the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.scene_attach_phone_enter_code, parent, false);
    // parent is dereferenced only on this branch, so passing attachToParent true requires a
    // non-null parent or the call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneAttachPhoneEnterCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the return below and falls
    // through to the throw. For example, if code_edit_text is found but codeFromSmsTextView is
    // not, id still holds R.id.codeFromSmsTextView at the break.
    missingId: {
      id = R.id.code_edit_text;
      // Returns null when no view with this id is found below rootView, and that null is the only
      // thing that triggers the break.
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

      // The cast runs only after all ten lookups succeed, so a root of another type fails with a
      // ClassCastException rather than the missing-view message.
      return new SceneAttachPhoneEnterCodeBinding((ConstraintLayout) rootView, codeEditText,
          codeFromSmsTextView, headerTextView, phoneEditText, phoneErrorLabel, phoneTopHint,
          progressBar, sentPhoneTextView, timerTextView, tryAgainTextView);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
