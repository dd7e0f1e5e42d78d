/*
 * Binds the fragment_current_server layout to typed fields so callers can use its views without
 * looking them up. Either inflate overload builds the view tree and hands the root to bind. bind
 * looks up all twelve children by id in a fixed order and only then calls the private constructor.
 * A binding therefore exists only once every child has been found, and its field references never
 * change afterwards. The first id that cannot be found ends the lookups and is named in a
 * NullPointerException.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;

public final class FragmentCurrentServerBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and reached only through getRoot, while the children
   * are public final fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText baseUrlEditText;

  @NonNull
  public final TextView baseUrlTextView;

  @NonNull
  public final RadioGroup currServerRadioGroup;

  @NonNull
  public final CheckBox fcsCustomCheckbox;

  @NonNull
  public final RadioButton httpBtn;

  @NonNull
  public final RadioGroup httpRadio;

  @NonNull
  public final RadioButton httpsBtn;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final Button serverConfigApply;

  @NonNull
  public final ConstraintLayout serverCustomParams;

  @NonNull
  public final TextView serverParamsTextView;

  @NonNull
  public final TextView serverSelectTextView;

  /**
   * Private so that bind is the only way to build one; bind passes only views it has already
   * checked for null, which is what keeps the NonNull annotations true.
   */
  private FragmentCurrentServerBinding(@NonNull ScrollView rootView,
      @NonNull EditText baseUrlEditText, @NonNull TextView baseUrlTextView,
      @NonNull RadioGroup currServerRadioGroup, @NonNull CheckBox fcsCustomCheckbox,
      @NonNull RadioButton httpBtn, @NonNull RadioGroup httpRadio, @NonNull RadioButton httpsBtn,
      @NonNull LinearLayout progressBarContainer, @NonNull Button serverConfigApply,
      @NonNull ConstraintLayout serverCustomParams, @NonNull TextView serverParamsTextView,
      @NonNull TextView serverSelectTextView) {
    this.rootView = rootView;
    this.baseUrlEditText = baseUrlEditText;
    this.baseUrlTextView = baseUrlTextView;
    this.currServerRadioGroup = currServerRadioGroup;
    this.fcsCustomCheckbox = fcsCustomCheckbox;
    this.httpBtn = httpBtn;
    this.httpRadio = httpRadio;
    this.httpsBtn = httpsBtn;
    this.progressBarContainer = progressBarContainer;
    this.serverConfigApply = serverConfigApply;
    this.serverCustomParams = serverCustomParams;
    this.serverParamsTextView = serverParamsTextView;
    this.serverSelectTextView = serverSelectTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentCurrentServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_current_server, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentServerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id first, so after a break id names the view that was missing; for
    // example, if both base URL views are found but curr_server_radio_group is not, the third
    // break leaves id at R.id.curr_server_radio_group and the nine later lookups never run.
    missingId: {
      id = R.id.baseUrlEditText;
      // findChildViewById returns the type of the assignment target, so a view with this id but of
      // another class throws ClassCastException here instead of giving null.
      EditText baseUrlEditText = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlEditText == null) {
        break missingId;
      }

      id = R.id.baseUrlTextView;
      TextView baseUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlTextView == null) {
        break missingId;
      }

      id = R.id.curr_server_radio_group;
      RadioGroup currServerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (currServerRadioGroup == null) {
        break missingId;
      }

      id = R.id.fcs_custom_checkbox;
      CheckBox fcsCustomCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fcsCustomCheckbox == null) {
        break missingId;
      }

      id = R.id.http_btn;
      RadioButton httpBtn = ViewBindings.findChildViewById(rootView, id);
      if (httpBtn == null) {
        break missingId;
      }

      id = R.id.http_radio;
      RadioGroup httpRadio = ViewBindings.findChildViewById(rootView, id);
      if (httpRadio == null) {
        break missingId;
      }

      id = R.id.https_btn;
      RadioButton httpsBtn = ViewBindings.findChildViewById(rootView, id);
      if (httpsBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.serverConfigApply;
      Button serverConfigApply = ViewBindings.findChildViewById(rootView, id);
      if (serverConfigApply == null) {
        break missingId;
      }

      id = R.id.serverCustomParams;
      ConstraintLayout serverCustomParams = ViewBindings.findChildViewById(rootView, id);
      if (serverCustomParams == null) {
        break missingId;
      }

      id = R.id.serverParamsTextView;
      TextView serverParamsTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverParamsTextView == null) {
        break missingId;
      }

      id = R.id.serverSelectTextView;
      TextView serverSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's root to be a
      // ScrollView.
      return new FragmentCurrentServerBinding((ScrollView) rootView, baseUrlEditText, baseUrlTextView,
          currServerRadioGroup, fcsCustomCheckbox, httpBtn, httpRadio, httpsBtn,
          progressBarContainer, serverConfigApply, serverCustomParams, serverParamsTextView,
          serverSelectTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which
    // child is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
