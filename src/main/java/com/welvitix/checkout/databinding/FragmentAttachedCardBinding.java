/*
 * Gives typed handles to the views of the fragment_attached_card layout under a constraint layout
 * root: a card number field, its input layout, and two email views. inflate creates the layout and
 * calls bind. bind resolves the four children in declaration order and returns a populated binding
 * when all exist; otherwise it throws with the first missing id's name. Fields are final and set
 * only by the private constructor that bind calls.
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

public final class FragmentAttachedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the editable card number field. cardNumberInputLayout is looked up separately by its
   * own id, and bind does not check how the two are nested.
   */
  @NonNull
  public final AppCompatEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  /**
   * Both email fields are typed as TextView, so callers get only TextView methods through them.
   */
  @NonNull
  public final TextView emailInputEditText;

  @NonNull
  public final TextView emailInputLayout;

  private FragmentAttachedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberInputLayout, @NonNull TextView emailInputEditText,
      @NonNull TextView emailInputLayout) {
    this.rootView = rootView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.emailInputEditText = emailInputEditText;
    this.emailInputLayout = emailInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater does not attach the view itself; attachment
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.fragment_attached_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachedCardBinding bind(@NonNull View rootView) {
    int id;
    // A successful run goes straight to the return, and every null lookup breaks out to the
    // exception code after the block.
    missingId: {
      id = R.id.card_number_edit_text;
      AppCompatEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.card_number_input_layout;
      // The view is found by id anywhere below the root, not only among its direct children.
      TextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.email_input_edit_text;
      TextView emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextView emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      return new FragmentAttachedCardBinding((ConstraintLayout) rootView, cardNumberEditText,
          cardNumberInputLayout, emailInputEditText, emailInputLayout);
    }
    // For example, if the card fields exist but email_input_edit_text does not, id holds that id
    // here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
