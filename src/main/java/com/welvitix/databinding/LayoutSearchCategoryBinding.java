/*
 * Wraps a layout with a LinearLayout root holding two TextViews, dealCount and name. Inflation
 * goes through bind, which fetches both views by id in that order and builds the binding only if
 * both are found.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class LayoutSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealCount;

  @NonNull
  public final TextView name;

  private LayoutSearchCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealCount, @NonNull TextView name) {
    this.rootView = rootView;
    this.dealCount = dealCount;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent to turn them into
   * layout params, and the caller must add the root somewhere itself.
   */
  @NonNull
  public static LayoutSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCategoryBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required view is missing.
    int id;
    // If dealCount is missing the search stops there and the error names deal_count even when name
    // is missing too.
    missingId: {
      id = R.id.deal_count;
      TextView dealCount = ViewBindings.findChildViewById(rootView, id);
      if (dealCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LayoutSearchCategoryBinding((LinearLayout) rootView, dealCount, name);
    }
    // Reached only through a break, so id is the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
