/*
 * Binds the row_settings_default layout, whose root is a ConstraintLayout, to an arrow icon, a
 * separator and two TextViews. The inflate overloads build the tree and pass the root to bind.
 * bind looks the children up in the order arrow_icon, separator, settings_default_main_text,
 * settings_default_sub_text, and creates the binding only when all four exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;

public final class RowSettingsDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The arrow_icon child must be an ImageView or a subclass; a view of another class throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final ImageView arrowIcon;

  /**
   * Typed only as View, so any view class is accepted for the separator id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView settingsDefaultMainText;

  @NonNull
  public final TextView settingsDefaultSubText;

  /**
   * Private, so instances come only from bind with every child already checked for null.
   */
  private RowSettingsDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull View separator,
      @NonNull TextView settingsDefaultMainText, @NonNull TextView settingsDefaultSubText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.separator = separator;
    this.settingsDefaultMainText = settingsDefaultMainText;
    this.settingsDefaultSubText = settingsDefaultSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.row_settings_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsDefaultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // For example, if only settings_default_sub_text is missing, all three earlier lookups
      // succeed and the last break leaves id at R.id.settings_default_sub_text.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.settings_default_main_text;
      TextView settingsDefaultMainText = ViewBindings.findChildViewById(rootView, id);
      if (settingsDefaultMainText == null) {
        break missingId;
      }

      id = R.id.settings_default_sub_text;
      TextView settingsDefaultSubText = ViewBindings.findChildViewById(rootView, id);
      if (settingsDefaultSubText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new RowSettingsDefaultBinding((ConstraintLayout) rootView, arrowIcon, separator,
          settingsDefaultMainText, settingsDefaultSubText);
    }
    // Turning the id into its resource name makes the message name the missing child instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
