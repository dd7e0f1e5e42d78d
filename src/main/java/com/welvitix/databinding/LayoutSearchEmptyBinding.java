/*
 * Wraps a layout with a ConstraintLayout root that holds a WelvitixMainButton and a TextView. The
 * root is also exposed as noSearchResultLayout, so that field and getRoot return the same object.
 * bind looks up the button and the text by id and throws a NullPointerException naming the first
 * id it cannot find.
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
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class LayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixMainButton noSearchResultButton;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout noSearchResultLayout;

  @NonNull
  public final TextView noSearchResultText;

  private LayoutSearchEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixMainButton noSearchResultButton,
      @NonNull ConstraintLayout noSearchResultLayout, @NonNull TextView noSearchResultText) {
    this.rootView = rootView;
    this.noSearchResultButton = noSearchResultButton;
    this.noSearchResultLayout = noSearchResultLayout;
    this.noSearchResultText = noSearchResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * being inflated detached.
   */
  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required view is missing.
    int id;
    missingId: {
      id = R.id.noSearchResultButton;
      WelvitixMainButton noSearchResultButton = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultButton == null) {
        break missingId;
      }

      // No lookup and no null check here, because this view is the root; id is not changed, so it
      // still holds the button's id until the next step.
      ConstraintLayout noSearchResultLayout = (ConstraintLayout) rootView;

      id = R.id.noSearchResultText;
      TextView noSearchResultText = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultText == null) {
        break missingId;
      }

      // The root and the noSearchResultLayout argument are the same ConstraintLayout instance.
      return new LayoutSearchEmptyBinding((ConstraintLayout) rootView, noSearchResultButton,
          noSearchResultLayout, noSearchResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
