/*
 * Gives typed access to the views of the dialog_geo_permission_required layout, whose root is a
 * FrameLayout holding a WelvitixMainButton and two text views. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and hand the root to bind. bind finds each
 * child by id and either returns a complete binding or throws for the first view it cannot find.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class DialogGeoPermissionRequiredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WelvitixMainButton btnOpenSetting;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvNotNow;

  private DialogGeoPermissionRequiredBinding(@NonNull FrameLayout rootView,
      @NonNull WelvitixMainButton btnOpenSetting, @NonNull TextView titleView,
      @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.btnOpenSetting = btnOpenSetting;
    this.titleView = titleView;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeoPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeoPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view yet. The addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_geo_permission_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeoPermissionRequiredBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnOpenSetting, title_view, tvNotNow. If title_view is absent, id
    // is left at R.id.title_view, tvNotNow is never searched, and the exception names title_view.
    missingId: {
      id = R.id.btnOpenSetting;
      // Assigning to a WelvitixMainButton local throws ClassCastException if the view under this
      // id is of another type.
      WelvitixMainButton btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      // The FrameLayout cast requires the root passed to bind to be that type. It runs only after
      // every child lookup has succeeded.
      return new DialogGeoPermissionRequiredBinding((FrameLayout) rootView, btnOpenSetting,
          titleView, tvNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
