/*
 * Inflates or wraps the block_lead_form layout and holds its ConstraintLayout root with a close
 * ImageView, a WelvitixMainButton, an email EditText, its TextInputLayout and two TextSwitchers.
 * bind looks up these six children by id one after another and builds the holder only once every
 * lookup has returned a view. The first lookup returning null stops the sequence, and its id is
 * turned into a resource name and thrown inside a NullPointerException, so later children are not
 * examined.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;
import com.google.android.material.textfield.TextInputLayout;

public final class BlockLeadFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadFormCloseBtn;

  @NonNull
  public final WelvitixMainButton leadFormConnectBtn;

  @NonNull
  public final EditText leadFormEmail;

  /**
   * Looked up by its own id, separately from leadFormEmail, so the layout must give both the input
   * layout and the EditText ids.
   */
  @NonNull
  public final TextInputLayout leadFormEmailHint;

  @NonNull
  public final TextSwitcher leadFormHeader;

  @NonNull
  public final TextSwitcher leadFormText;

  private BlockLeadFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leadFormCloseBtn, @NonNull WelvitixMainButton leadFormConnectBtn,
      @NonNull EditText leadFormEmail, @NonNull TextInputLayout leadFormEmailHint,
      @NonNull TextSwitcher leadFormHeader, @NonNull TextSwitcher leadFormText) {
    this.rootView = rootView;
    this.leadFormCloseBtn = leadFormCloseBtn;
    this.leadFormConnectBtn = leadFormConnectBtn;
    this.leadFormEmail = leadFormEmail;
    this.leadFormEmailHint = leadFormEmailHint;
    this.leadFormHeader = leadFormHeader;
    this.leadFormText = leadFormText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLeadFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLeadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the ConstraintLayout root is returned and parent only
    // lends layout params. When attachToParent is true the root is added explicitly, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.block_lead_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLeadFormBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The lookup order decides what is reported. If both leadFormEmail and leadFormText are
    // absent, the break happens at leadFormEmail and only that id is reported.
    missingId: {
      id = R.id.leadFormCloseBtn;
      ImageView leadFormCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (leadFormCloseBtn == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeeded; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new BlockLeadFormBinding((ConstraintLayout) rootView, leadFormCloseBtn,
          leadFormConnectBtn, leadFormEmail, leadFormEmailHint, leadFormHeader, leadFormText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
