/*
 * Binds the row_hotel_filter layout to a holder exposing a counter text, a check box and a label
 * text under a ConstraintLayout root. inflate builds the view tree, optionally adds it to a
 * parent, then delegates to bind, which resolves the three children by id. The fields are final
 * and set once in the private constructor, which only bind calls, so every instance comes from
 * bind.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class RowHotelFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final CheckBox filterCheckBox;

  @NonNull
  public final TextView filterTextView;

  private RowHotelFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counterTextView, @NonNull CheckBox filterCheckBox,
      @NonNull TextView filterTextView) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.filterCheckBox = filterCheckBox;
    this.filterTextView = filterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHotelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHotelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_hotel_filter, parent, false);
    // With attachToParent true the parent must be non-null; the one-argument overload passes null
    // and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHotelFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // This is the first id checked: if the counter text is missing, the error names
      // counter_text_view even when the check box is missing too.
      id = R.id.counter_text_view;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.filter_check_box;
      CheckBox filterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      id = R.id.filter_text_view;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      return new RowHotelFilterBinding((ConstraintLayout) rootView, counterTextView, filterCheckBox,
          filterTextView);
    }
    // id still holds the value set just before the failed lookup, which is why every lookup
    // assigns id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
