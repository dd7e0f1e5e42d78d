/*
 * Binds the view_booking_personal_data layout, which holds two Material TextInputLayout views, two
 * TextInputEditText fields and one header TextView. bind finds all five by id anywhere below the
 * root, not only among its direct children. It returns a binding only when every lookup succeeds;
 * otherwise it throws, naming the first missing id.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewBookingPersonalDataBinding implements ViewBinding {
  /**
   * Top-level view for getRoot, cast from the inflated root, so the layout must have a
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText bookingPersonalDataFioEdit;

  @NonNull
  public final TextView bookingPersonalDataFioHeader;

  @NonNull
  public final TextInputLayout bookingPersonalDataFioInputLayout;

  @NonNull
  public final TextInputEditText bookingPersonalDataPhoneEdit;

  @NonNull
  public final TextInputLayout bookingPersonalDataPhoneInputLayout;

  private ViewBookingPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText bookingPersonalDataFioEdit,
      @NonNull TextView bookingPersonalDataFioHeader,
      @NonNull TextInputLayout bookingPersonalDataFioInputLayout,
      @NonNull TextInputEditText bookingPersonalDataPhoneEdit,
      @NonNull TextInputLayout bookingPersonalDataPhoneInputLayout) {
    this.rootView = rootView;
    this.bookingPersonalDataFioEdit = bookingPersonalDataFioEdit;
    this.bookingPersonalDataFioHeader = bookingPersonalDataFioHeader;
    this.bookingPersonalDataFioInputLayout = bookingPersonalDataFioInputLayout;
    this.bookingPersonalDataPhoneEdit = bookingPersonalDataPhoneEdit;
    this.bookingPersonalDataPhoneInputLayout = bookingPersonalDataPhoneInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_booking_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingPersonalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Fields are resolved in this order: fio edit, fio header, fio layout, phone edit, phone
      // layout. The first null breaks out with id still set, so a layout lacking both phone views
      // reports booking_personal_data_phone_edit.
      id = R.id.booking_personal_data_fio_edit;
      // The assignment casts the found view, so a plain EditText under this id, rather than a
      // TextInputEditText, throws ClassCastException.
      TextInputEditText bookingPersonalDataFioEdit = ViewBindings.findChildViewById(rootView, id);
      if (bookingPersonalDataFioEdit == null) {
        break missingId;
      }

      id = R.id.booking_personal_data_fio_header;
      TextView bookingPersonalDataFioHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookingPersonalDataFioHeader == null) {
        break missingId;
      }

      id = R.id.booking_personal_data_fio_input_layout;
      TextInputLayout bookingPersonalDataFioInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingPersonalDataFioInputLayout == null) {
        break missingId;
      }

      id = R.id.booking_personal_data_phone_edit;
      TextInputEditText bookingPersonalDataPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (bookingPersonalDataPhoneEdit == null) {
        break missingId;
      }

      id = R.id.booking_personal_data_phone_input_layout;
      TextInputLayout bookingPersonalDataPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingPersonalDataPhoneInputLayout == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new ViewBookingPersonalDataBinding((ConstraintLayout) rootView,
          bookingPersonalDataFioEdit, bookingPersonalDataFioHeader,
          bookingPersonalDataFioInputLayout, bookingPersonalDataPhoneEdit,
          bookingPersonalDataPhoneInputLayout);
    }
    // getResourceName expands the id to package:id/entry for the message; for example, it ends in
    // id/booking_personal_data_fio_header when the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
