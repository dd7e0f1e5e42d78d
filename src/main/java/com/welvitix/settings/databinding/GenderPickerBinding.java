/*
 * Binds the gender_picker layout, whose root is a LinearLayout, to three TextViews and one line
 * view. The inflate overloads build the tree and pass the root to bind. bind looks the four
 * children up in the order female, line_view, male, unknown, and creates the binding only when all
 * four are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;

public final class GenderPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView female;

  /**
   * Typed only as View, so the line_view child may be of any view class without causing a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView unknown;

  /**
   * Private, so instances come only from bind, with every field already checked for null.
   */
  private GenderPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView female,
      @NonNull View lineView, @NonNull TextView male, @NonNull TextView unknown) {
    this.rootView = rootView;
    this.female = female;
    this.lineView = lineView;
    this.male = male;
    this.unknown = unknown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.gender_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // For example, if female and line_view are found but male is missing, the third break leaves
      // id at R.id.male and unknown is never searched for.
      id = R.id.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.unknown;
      TextView unknown = ViewBindings.findChildViewById(rootView, id);
      if (unknown == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new GenderPickerBinding((LinearLayout) rootView, female, lineView, male, unknown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
