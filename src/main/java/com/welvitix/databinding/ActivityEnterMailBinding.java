/*
 * Binds the e-mail entry layout, exposing the text field, its surrounding input layout, a progress
 * bar, the result button and the toolbar. Both inflate overloads inflate the layout unattached,
 * add it to the parent only on request, and pass the root to bind. bind checks the five children
 * in declaration order and throws a NullPointerException naming the first one it cannot find. A
 * returned binding is therefore always complete, and its fields never change after construction.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

/**
 * Binding for R.layout.activity_enter_mail: the e-mail field, its send button and a progress bar.
 */
public final class ActivityEnterMailBinding implements ViewBinding {
  /**
   * The layout's root, held privately and reached through getRoot. bind casts the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mailEditText and mailInputLayout are looked up separately by their own IDs. Each must exist
   * with its own ID in the XML, even if the edit text sits inside the input layout.
   */
  @NonNull
  public final AppCompatEditText mailEditText;

  @NonNull
  public final TextInputLayout mailInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WelvitixMainButton resultButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEnterMailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText mailEditText, @NonNull TextInputLayout mailInputLayout, @NonNull ProgressBar progressBar, @NonNull WelvitixMainButton resultButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mailEditText = mailEditText;
    this.mailInputLayout = mailInputLayout;
    this.progressBar = progressBar;
    this.resultButton = resultButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterMailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, while the parent still supplies layout
    // params. The separate addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_enter_mail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with null throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterMailBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for. If a lookup comes back null, the
    // break leaves id pointing at that view.
    missingId: {
      id = R.id.mail_edit_text;
      AppCompatEditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.mail_input_layout;
      TextInputLayout mailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_button;
      // Typed as WelvitixMainButton, so the view with result_button must be that class or a
      // subclass. Otherwise the assignment from findChildViewById fails with ClassCastException.
      WelvitixMainButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so the constructor receives no nulls.
      return new ActivityEnterMailBinding((ConstraintLayout) rootView, mailEditText, mailInputLayout, progressBar, resultButton, toolbar);
    }
    // The numeric ID becomes a name of the form package:id/result_button for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
