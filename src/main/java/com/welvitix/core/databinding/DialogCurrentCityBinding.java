/*
 * Holds typed references to the views of the dialog_current_city layout: a LinearLayout root, two
 * buttons and two text views. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can pass it to bind directly. bind resolves each child by resource id and builds
 * an instance only when all four are found; otherwise it throws, naming the first missing id. All
 * fields are final, so an instance keeps pointing at the same views for its whole life.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class DialogCurrentCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCurrCityBtnNegative;

  @NonNull
  public final Button dialogCurrCityBtnPositive;

  @NonNull
  public final TextView dialogCurrCityName;

  @NonNull
  public final TextView dialogCurrCityTitle;

  private DialogCurrentCityBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCurrCityBtnNegative, @NonNull Button dialogCurrCityBtnPositive,
      @NonNull TextView dialogCurrCityName, @NonNull TextView dialogCurrCityTitle) {
    this.rootView = rootView;
    this.dialogCurrCityBtnNegative = dialogCurrCityBtnNegative;
    this.dialogCurrCityBtnPositive = dialogCurrCityBtnPositive;
    this.dialogCurrCityName = dialogCurrCityName;
    this.dialogCurrCityTitle = dialogCurrCityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the new root itself, and
    // attaching is done as a separate step. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrentCityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the id that was not found. The order is negative button, positive button, name, title, and
    // the first miss is the one reported.
    missingId: {
      id = R.id.dialog_curr_city_btn_negative;
      Button dialogCurrCityBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogCurrCityBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_curr_city_btn_positive;
      Button dialogCurrCityBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogCurrCityBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_curr_city_name;
      TextView dialogCurrCityName = ViewBindings.findChildViewById(rootView, id);
      if (dialogCurrCityName == null) {
        break missingId;
      }

      id = R.id.dialog_curr_city_title;
      TextView dialogCurrCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCurrCityTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found. A missing child is therefore
      // reported before a wrong root type, which would surface as a ClassCastException.
      return new DialogCurrentCityBinding((LinearLayout) rootView, dialogCurrCityBtnNegative,
          dialogCurrCityBtnPositive, dialogCurrCityName, dialogCurrCityTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
