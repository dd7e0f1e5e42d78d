/*
 * Holds the views of a lead form bottom sheet: a connect button, an email field with its hint
 * layout, two TextSwitchers for header and body text, a top indicator view and the sheet's own
 * container. The inflate overloads create the tree from the layout resource and pass the root to
 * bind. bind resolves six children by id and then takes the container from the root itself. A
 * missing child aborts with an exception naming its id, so every field of a built holder refers to
 * a real view.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomsheetLeadFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixMainButton leadFormConnectBtn;

  @NonNull
  public final EditText leadFormEmail;

  @NonNull
  public final TextInputLayout leadFormEmailHint;

  @NonNull
  public final TextSwitcher leadFormHeader;

  @NonNull
  public final TextSwitcher leadFormText;

  @NonNull
  public final View leadFormTopIndicator;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind fills both from the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout leadFormView;

  private BottomsheetLeadFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixMainButton leadFormConnectBtn, @NonNull EditText leadFormEmail,
      @NonNull TextInputLayout leadFormEmailHint, @NonNull TextSwitcher leadFormHeader,
      @NonNull TextSwitcher leadFormText, @NonNull View leadFormTopIndicator,
      @NonNull ConstraintLayout leadFormView) {
    this.rootView = rootView;
    this.leadFormConnectBtn = leadFormConnectBtn;
    this.leadFormEmail = leadFormEmail;
    this.leadFormEmailHint = leadFormEmailHint;
    this.leadFormHeader = leadFormHeader;
    this.leadFormText = leadFormText;
    this.leadFormTopIndicator = leadFormTopIndicator;
    this.leadFormView = leadFormView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLeadFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLeadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent build layout params from the root's
    // size attributes. The view is attached only through the explicit addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_lead_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLeadFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.leadFormConnectBtn;
      WelvitixMainButton leadFormConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (leadFormConnectBtn == null) {
        break missingId;
      }

      id = R.id.leadFormEmail;
      EditText leadFormEmail = ViewBindings.findChildViewById(rootView, id);
      if (leadFormEmail == null) {
        break missingId;
      }

      id = R.id.leadFormEmailHint;
      TextInputLayout leadFormEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (leadFormEmailHint == null) {
        break missingId;
      }

      id = R.id.leadFormHeader;
      TextSwitcher leadFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (leadFormHeader == null) {
        break missingId;
      }

      id = R.id.leadFormText;
      TextSwitcher leadFormText = ViewBindings.findChildViewById(rootView, id);
      if (leadFormText == null) {
        break missingId;
      }

      id = R.id.leadFormTopIndicator;
      View leadFormTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leadFormTopIndicator == null) {
        break missingId;
      }

      // No lookup is done for this view because the root itself is used. This step can never
      // trigger the missing-id path, and a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout leadFormView = (ConstraintLayout) rootView;

      return new BottomsheetLeadFormBinding((ConstraintLayout) rootView, leadFormConnectBtn,
          leadFormEmail, leadFormEmailHint, leadFormHeader, leadFormText, leadFormTopIndicator,
          leadFormView);
    }
    // Reached only through a break, where id holds the last value assigned: the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
