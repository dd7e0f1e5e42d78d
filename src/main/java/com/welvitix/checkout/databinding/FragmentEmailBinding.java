/*
 * Binds the email entry layout, whose root is a ConstraintLayout, to an AppCompatEditText, a
 * TextInputLayout and two TextViews. Both inflate methods end in bind, which looks the four views
 * up by id in a fixed order and builds the instance only if all four are found.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailText;

  /**
   * Private, so every instance comes from bind with all four views already checked as non-null.
   */
  private FragmentEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText emailEditText, @NonNull TextView emailHint,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextView emailText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailHint = emailHint;
    this.emailInputLayout = emailInputLayout;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root only when attachToParent is true; true with
   * a null parent throws at addView.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup attempted, which after a break is the one that returned
    // null.
    int id;
    missingId: {
      id = R.id.email_edit_text;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_hint;
      TextView emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      // Typed as TextInputLayout, so a view with this id but a different class in the layout would
      // fail at this assignment's cast rather than be reported as missing.
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentEmailBinding((ConstraintLayout) rootView, emailEditText, emailHint,
          emailInputLayout, emailText);
    }
    // The resource name, not the number, goes into the message, e.g. one ending in id/email_hint
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
