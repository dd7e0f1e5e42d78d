/*
 * Binds the new-card entry layout: card number, expiry and CVV fields, name and email inputs with
 * their TextInputLayout wrappers, an attach-card checkbox with tooltip, a scan button and the
 * labels. inflate builds the tree from R.layout.layout_new_card_scene, and bind resolves fifteen
 * child views by ID. All fifteen must be present, or bind throws naming the first one missing in
 * its lookup order. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and set once in the constructor, so the same view objects stay bound
 * for the life of the binding.
 */
public final class LayoutNewCardSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox attachCardCheckbox;

  @NonNull
  public final LinearLayout attachCardContainer;

  @NonNull
  public final ImageView attachCardTooltip;

  @NonNull
  public final ConstraintLayout cardDataFieldsContainer;

  @NonNull
  public final EditText cardExpireEt;

  @NonNull
  public final EditText cardNumberEt;

  @NonNull
  public final EditText cvvEt;

  /**
   * Declared as AppCompatEditText, while the card fields are plain EditText. Code reading these
   * fields gets the declared types.
   */
  @NonNull
  public final AppCompatEditText emailInputEditText;

  /**
   * The wrapper and its inner edit text are separate fields, each bound through its own ID.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final EditText etStub;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatEditText nameInputEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Declared as a TextView, so tap handling is set on the text view rather than on a Button.
   */
  @NonNull
  public final TextView scanCardButton;

  private LayoutNewCardSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox attachCardCheckbox, @NonNull LinearLayout attachCardContainer,
      @NonNull ImageView attachCardTooltip, @NonNull ConstraintLayout cardDataFieldsContainer,
      @NonNull EditText cardExpireEt, @NonNull EditText cardNumberEt, @NonNull EditText cvvEt,
      @NonNull AppCompatEditText emailInputEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull EditText etStub, @NonNull TextView hintTextView, @NonNull TextView label,
      @NonNull AppCompatEditText nameInputEditText, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextView scanCardButton) {
    this.rootView = rootView;
    this.attachCardCheckbox = attachCardCheckbox;
    this.attachCardContainer = attachCardContainer;
    this.attachCardTooltip = attachCardTooltip;
    this.cardDataFieldsContainer = cardDataFieldsContainer;
    this.cardExpireEt = cardExpireEt;
    this.cardNumberEt = cardNumberEt;
    this.cvvEt = cvvEt;
    this.emailInputEditText = emailInputEditText;
    this.emailInputLayout = emailInputLayout;
    this.etStub = etStub;
    this.hintTextView = hintTextView;
    this.label = label;
    this.nameInputEditText = nameInputEditText;
    this.nameInputLayout = nameInputLayout;
    this.scanCardButton = scanCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCardSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCardSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches by itself. The explicit addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_card_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCardSceneBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being searched, which the exception uses after a break.
    int id;
    // Lookups follow field order. For example, if cvv_et and label were both missing, the search
    // would stop at cvv_et, the seventh lookup, and report only that ID.
    missingId: {
      id = R.id.attach_card_checkbox;
      CheckBox attachCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (attachCardCheckbox == null) {
        break missingId;
      }

      id = R.id.attach_card_container;
      LinearLayout attachCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachCardContainer == null) {
        break missingId;
      }

      id = R.id.attach_card_tooltip;
      ImageView attachCardTooltip = ViewBindings.findChildViewById(rootView, id);
      if (attachCardTooltip == null) {
        break missingId;
      }

      id = R.id.card_data_fields_container;
      ConstraintLayout cardDataFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDataFieldsContainer == null) {
        break missingId;
      }

      id = R.id.card_expire_et;
      EditText cardExpireEt = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireEt == null) {
        break missingId;
      }

      id = R.id.card_number_et;
      EditText cardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEt == null) {
        break missingId;
      }

      id = R.id.cvv_et;
      EditText cvvEt = ViewBindings.findChildViewById(rootView, id);
      if (cvvEt == null) {
        break missingId;
      }

      // The email text field and its TextInputLayout are looked up independently. Both IDs must
      // exist in the layout even though one sits inside the other.
      id = R.id.email_input_edit_text;
      AppCompatEditText emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      // etStub is required like every other view here. Removing it from the layout makes bind
      // throw at this step.
      id = R.id.et_stub;
      EditText etStub = ViewBindings.findChildViewById(rootView, id);
      if (etStub == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The name inputs follow the same pattern as the email ones: the edit text and its layout
      // are checked one after the other.
      id = R.id.name_input_edit_text;
      AppCompatEditText nameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameInputEditText == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.scan_card_button;
      TextView scanCardButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCardButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // parameters share a type (EditText, TextView, AppCompatEditText), so swapping two would
      // compile and silently bind the wrong views.
      return new LayoutNewCardSceneBinding((ConstraintLayout) rootView, attachCardCheckbox,
          attachCardContainer, attachCardTooltip, cardDataFieldsContainer, cardExpireEt,
          cardNumberEt, cvvEt, emailInputEditText, emailInputLayout, etStub, hintTextView, label,
          nameInputEditText, nameInputLayout, scanCardButton);
    }
    // Reached only after a break. getResourceName maps the stored ID back to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
