/*
 * Wraps the dialog_permission_required layout, with a LinearLayout root, a WelvitixMainButton, a
 * plain divider-like View and a title TextView. Either inflate overload produces the root and
 * passes it to bind, which resolves the three children by id. A complete binding is returned only
 * when all three are found; otherwise a NullPointerException names the first missing id.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class DialogPermissionRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WelvitixMainButton button;

  /**
   * Typed only as View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleView;

  private DialogPermissionRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull WelvitixMainButton button, @NonNull View lineView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.lineView = lineView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the optional attach step afterwards calls addView on
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRequiredBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order button, line_view, title_view. A break leaves id at the first one not
    // found, e.g. R.id.line_view when only the button exists.
    missingId: {
      id = R.id.button;
      WelvitixMainButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a missing child is reported ahead of a root of the
      // wrong type.
      return new DialogPermissionRequiredBinding((LinearLayout) rootView, button, lineView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
