/*
 * Wraps the activity_enter_manually layout, which has a ConstraintLayout root. The root holds five
 * edit texts (fd, fn, fp, sum, time), each with its own TextInputLayout, plus a plain time stub
 * view, a TextView used as a button, a WelvitixMainButton send button, a progress bar and a
 * toolbar. inflate builds the tree and hands it to bind. bind looks up all fifteen children by ID
 * and returns a binding only when every one of them exists.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEnterManuallyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fd, fn, fp, sum and time inputs each come as an edit text plus the TextInputLayout with
   * the same prefix. Both halves are bound separately, each by its own ID.
   */
  @NonNull
  public final AppCompatEditText fdEditText;

  @NonNull
  public final TextInputLayout fdInputLayout;

  @NonNull
  public final AppCompatEditText fnEditText;

  @NonNull
  public final TextInputLayout fnInputLayout;

  @NonNull
  public final AppCompatEditText fpEditText;

  @NonNull
  public final TextInputLayout fpInputLayout;

  /**
   * Typed as a TextView, so the layout only needs a TextView or a subclass of it under
   * how_to_find_data_button.
   */
  @NonNull
  public final TextView howToFindDataButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WelvitixMainButton sendButton;

  @NonNull
  public final AppCompatEditText sumEditText;

  @NonNull
  public final TextInputLayout sumInputLayout;

  @NonNull
  public final AppCompatEditText timeEditText;

  @NonNull
  public final TextInputLayout timeInputLayout;

  /**
   * Typed as plain View, so any view type under time_input_stub satisfies bind.
   */
  @NonNull
  public final View timeInputStub;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, and bind must pass its locals in
   * exactly this order. Several parameters share the types AppCompatEditText or TextInputLayout,
   * so swapping two of them would still compile but bind views to the wrong fields.
   */
  private ActivityEnterManuallyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText fdEditText, @NonNull TextInputLayout fdInputLayout,
      @NonNull AppCompatEditText fnEditText, @NonNull TextInputLayout fnInputLayout,
      @NonNull AppCompatEditText fpEditText, @NonNull TextInputLayout fpInputLayout,
      @NonNull TextView howToFindDataButton, @NonNull ProgressBar progressBar,
      @NonNull WelvitixMainButton sendButton, @NonNull AppCompatEditText sumEditText,
      @NonNull TextInputLayout sumInputLayout, @NonNull AppCompatEditText timeEditText,
      @NonNull TextInputLayout timeInputLayout, @NonNull View timeInputStub,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fdEditText = fdEditText;
    this.fdInputLayout = fdInputLayout;
    this.fnEditText = fnEditText;
    this.fnInputLayout = fnInputLayout;
    this.fpEditText = fpEditText;
    this.fpInputLayout = fpInputLayout;
    this.howToFindDataButton = howToFindDataButton;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.sumEditText = sumEditText;
    this.sumInputLayout = sumInputLayout;
    this.timeEditText = timeEditText;
    this.timeInputLayout = timeInputLayout;
    this.timeInputStub = timeInputStub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_enter_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterManuallyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in field order, and each stores its ID in id first. The first absent
    // view breaks out with id naming it, so a layout missing both sum_edit_text and toolbar
    // reports only sum_edit_text.
    missingId: {
      id = R.id.fd_edit_text;
      AppCompatEditText fdEditText = ViewBindings.findChildViewById(rootView, id);
      if (fdEditText == null) {
        break missingId;
      }

      id = R.id.fd_input_layout;
      TextInputLayout fdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fdInputLayout == null) {
        break missingId;
      }

      id = R.id.fn_edit_text;
      AppCompatEditText fnEditText = ViewBindings.findChildViewById(rootView, id);
      if (fnEditText == null) {
        break missingId;
      }

      id = R.id.fn_input_layout;
      TextInputLayout fnInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fnInputLayout == null) {
        break missingId;
      }

      id = R.id.fp_edit_text;
      AppCompatEditText fpEditText = ViewBindings.findChildViewById(rootView, id);
      if (fpEditText == null) {
        break missingId;
      }

      id = R.id.fp_input_layout;
      TextInputLayout fpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpInputLayout == null) {
        break missingId;
      }

      id = R.id.how_to_find_data_button;
      TextView howToFindDataButton = ViewBindings.findChildViewById(rootView, id);
      if (howToFindDataButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_button;
      // The view under send_button must be a WelvitixMainButton, since the result is assigned to
      // that type.
      WelvitixMainButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sum_edit_text;
      AppCompatEditText sumEditText = ViewBindings.findChildViewById(rootView, id);
      if (sumEditText == null) {
        break missingId;
      }

      id = R.id.sum_input_layout;
      TextInputLayout sumInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumInputLayout == null) {
        break missingId;
      }

      id = R.id.time_edit_text;
      AppCompatEditText timeEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeEditText == null) {
        break missingId;
      }

      id = R.id.time_input_layout;
      TextInputLayout timeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeInputLayout == null) {
        break missingId;
      }

      id = R.id.time_input_stub;
      View timeInputStub = ViewBindings.findChildViewById(rootView, id);
      if (timeInputStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityEnterManuallyBinding((ConstraintLayout) rootView, fdEditText, fdInputLayout,
          fnEditText, fnInputLayout, fpEditText, fpInputLayout, howToFindDataButton, progressBar,
          sendButton, sumEditText, sumInputLayout, timeEditText, timeInputLayout, timeInputStub,
          toolbar);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
