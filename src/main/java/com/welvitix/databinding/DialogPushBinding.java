/*
 * Binds the push dialog layout to eight typed fields. Its FrameLayout root holds a button, an
 * image, a title, a body text and a promocode area: a FrameLayout, a hint text, a name text and a
 * further text view. The inflate overloads create the view tree from the layout resource and hand
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the children
 * by id one after another and builds the holder only if all eight exist, so callers can use every
 * field without null checks.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class DialogPushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton pushDialogBtn;

  @NonNull
  public final ImageView pushDialogImage;

  @NonNull
  public final TextView pushDialogPromocodeHint;

  @NonNull
  public final FrameLayout pushDialogPromocodeLayout;

  @NonNull
  public final TextView pushDialogPromocodeName;

  @NonNull
  public final TextView pushDialogText;

  @NonNull
  public final AppCompatTextView pushDialogTitle;

  @NonNull
  public final AppCompatTextView pushDialogYouRecievePromocodeTextView;

  private DialogPushBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton pushDialogBtn, @NonNull ImageView pushDialogImage,
      @NonNull TextView pushDialogPromocodeHint, @NonNull FrameLayout pushDialogPromocodeLayout,
      @NonNull TextView pushDialogPromocodeName, @NonNull TextView pushDialogText,
      @NonNull AppCompatTextView pushDialogTitle,
      @NonNull AppCompatTextView pushDialogYouRecievePromocodeTextView) {
    this.rootView = rootView;
    this.pushDialogBtn = pushDialogBtn;
    this.pushDialogImage = pushDialogImage;
    this.pushDialogPromocodeHint = pushDialogPromocodeHint;
    this.pushDialogPromocodeLayout = pushDialogPromocodeLayout;
    this.pushDialogPromocodeName = pushDialogPromocodeName;
    this.pushDialogText = pushDialogText;
    this.pushDialogTitle = pushDialogTitle;
    this.pushDialogYouRecievePromocodeTextView = pushDialogYouRecievePromocodeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params for the root's size
    // attributes. The explicit addView that follows needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.push_dialog_btn;
      // findChildViewById is generic, so the result is checked against the declared type on
      // assignment. A view with this id but a different class throws ClassCastException here
      // rather than taking the missing-id path.
      AppCompatButton pushDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushDialogBtn == null) {
        break missingId;
      }

      id = R.id.push_dialog_image;
      ImageView pushDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (pushDialogImage == null) {
        break missingId;
      }

      id = R.id.push_dialog_promocode_hint;
      TextView pushDialogPromocodeHint = ViewBindings.findChildViewById(rootView, id);
      if (pushDialogPromocodeHint == null) {
        break missingId;
      }

      id = R.id.push_dialog_promocode_layout;
      FrameLayout pushDialogPromocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushDialogPromocodeLayout == null) {
        break missingId;
      }

      id = R.id.push_dialog_promocode_name;
      TextView pushDialogPromocodeName = ViewBindings.findChildViewById(rootView, id);
      if (pushDialogPromocodeName == null) {
        break missingId;
      }

      id = R.id.push_dialog_text;
      TextView pushDialogText = ViewBindings.findChildViewById(rootView, id);
      if (pushDialogText == null) {
        break missingId;
      }

      id = R.id.push_dialog_title;
      AppCompatTextView pushDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushDialogTitle == null) {
        break missingId;
      }

      id = R.id.push_dialog_you_recieve_promocode_text_view;
      AppCompatTextView pushDialogYouRecievePromocodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushDialogYouRecievePromocodeTextView == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Several arguments
      // are TextView or AppCompatTextView, so swapping two of the same type would still compile
      // but bind the wrong views.
      return new DialogPushBinding((FrameLayout) rootView, pushDialogBtn, pushDialogImage,
          pushDialogPromocodeHint, pushDialogPromocodeLayout, pushDialogPromocodeName, pushDialogText,
          pushDialogTitle, pushDialogYouRecievePromocodeTextView);
    }
    // getResourceName turns the numeric id left by the break into package:type/entry form, so the
    // message names the view by its resource entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
