/*
 * Wraps a layout with a ConstraintLayout root holding a WelvitixDefaultButton and a title
 * TextView. Callers inflate it through either overload, which both end in bind, or call bind on an
 * existing view; bind resolves both children by id and fails fast if one is missing.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class LayoutNeedAuthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixDefaultButton authButton;

  @NonNull
  public final TextView needAuthTitle;

  private LayoutNeedAuthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixDefaultButton authButton, @NonNull TextView needAuthTitle) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.needAuthTitle = needAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeedAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the detached root is added
   * with parent.addView before binding.
   */
  @NonNull
  public static LayoutNeedAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_need_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeedAuthItemBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required view is missing.
    int id;
    // Views are checked in order auth_button then need_auth_title; the first absent one stops the
    // search, so its id is the one reported.
    missingId: {
      id = R.id.auth_button;
      WelvitixDefaultButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.need_auth_title;
      TextView needAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (needAuthTitle == null) {
        break missingId;
      }

      // Only after both lookups succeed is the root cast to ConstraintLayout; a root of another
      // type throws ClassCastException here.
      return new LayoutNeedAuthItemBinding((ConstraintLayout) rootView, authButton, needAuthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
