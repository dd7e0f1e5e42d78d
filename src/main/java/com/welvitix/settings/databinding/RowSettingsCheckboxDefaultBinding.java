/*
 * Binds the row_settings_checkbox_default layout, whose root is a ConstraintLayout, to a
 * description text, a SwitchCompat, a main text and a separator. The inflate overloads build the
 * tree and pass the root to bind. bind looks the children up in the order dcv_description,
 * dcv_switch, dcv_text, separator, and creates the binding only when all four are found. The first
 * missing id is named in a NullPointerException.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;

public final class RowSettingsCheckboxDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dcvDescription;

  /**
   * This is the AppCompat switch, so the dcv_switch child must be a SwitchCompat or a subclass;
   * another class, such as the platform Switch, throws ClassCastException inside bind.
   */
  @NonNull
  public final SwitchCompat dcvSwitch;

  @NonNull
  public final TextView dcvText;

  /**
   * Typed only as View, so the separator may be of any view class.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private RowSettingsCheckboxDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dcvDescription, @NonNull SwitchCompat dcvSwitch, @NonNull TextView dcvText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.dcvDescription = dcvDescription;
    this.dcvSwitch = dcvSwitch;
    this.dcvText = dcvText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsCheckboxDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsCheckboxDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_settings_checkbox_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsCheckboxDefaultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // For example, if dcv_description is present but dcv_switch is missing, the second break
      // leaves id at R.id.dcv_switch and neither dcv_text nor separator is searched for.
      id = R.id.dcv_description;
      TextView dcvDescription = ViewBindings.findChildViewById(rootView, id);
      if (dcvDescription == null) {
        break missingId;
      }

      id = R.id.dcv_switch;
      SwitchCompat dcvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dcvSwitch == null) {
        break missingId;
      }

      id = R.id.dcv_text;
      TextView dcvText = ViewBindings.findChildViewById(rootView, id);
      if (dcvText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new RowSettingsCheckboxDefaultBinding((ConstraintLayout) rootView, dcvDescription,
          dcvSwitch, dcvText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
