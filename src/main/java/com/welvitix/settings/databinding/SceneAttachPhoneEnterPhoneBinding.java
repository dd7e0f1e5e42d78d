/*
 * Gives typed access to the views of the scene_attach_phone_enter_phone layout, which has the same
 * field set as the enter-code binding except that textView takes the place of codeFromSmsTextView.
 * inflate creates the layout and passes its root to bind. bind finds ten child views by id in a
 * fixed order and fails on the first one that is not found, reporting it by resource name. It
 * builds the binding only when every view is present, and it requires the root to be a
 * ConstraintLayout.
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

public final class SceneAttachPhoneEnterPhoneBinding implements ViewBinding {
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

  /**
   * Only reachable from bind, which guarantees every argument is non-null.
   */
  private SceneAttachPhoneEnterPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static SceneAttachPhoneEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneAttachPhoneEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attaching happens
    // separately below when requested.
    View root = inflater.inflate(R.layout.scene_attach_phone_enter_phone, parent, false);
    // A true flag with a null parent throws here, so callers that want attachment must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneAttachPhoneEnterPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null from any lookup jumps to the end of this block with id still set to the failed
    // lookup. For example, a layout that lacks textView but has the seven views checked before it
    // breaks with id equal to R.id.textView.
    missingId: {
      id = R.id.code_edit_text;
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
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sentPhoneTextView;
      TextView sentPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentPhoneTextView == null) {
        break missingId;
      }

      // textView is looked up between sentPhoneTextView and timerTextView. If more than one view
      // is missing, only the first in this order is reported.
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

      // The ConstraintLayout cast is reached only after all lookups pass, so a root of the wrong
      // type surfaces as a ClassCastException.
      return new SceneAttachPhoneEnterPhoneBinding((ConstraintLayout) rootView, codeEditText,
          headerTextView, phoneEditText, phoneErrorLabel, phoneTopHint, progressBar,
          sentPhoneTextView, textView, timerTextView, tryAgainTextView);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers that catch
    // failures see it under that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
