/*
 * Wraps a category suggestion block, a ConstraintLayout holding a header text, an icon and a name
 * text, so callers get all three children as final typed fields. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind; bind alone serves for a tree
 * inflated elsewhere. Children are resolved in a fixed order, header, icon, then name, and the
 * first one absent ends the work with an exception.
 */
package com.welvitix.databinding;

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

import com.welvitix.R;

public final class BlockSuggestCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryHeader;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryNameText;

  private BlockSuggestCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryHeader, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryNameText) {
    this.rootView = rootView;
    this.categoryHeader = categoryHeader;
    this.categoryIcon = categoryIcon;
    this.categoryNameText = categoryNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSuggestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSuggestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_suggest_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSuggestCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so on a break it still holds the id that failed. The code
    // after the block turns that id into a resource name in package:type/entry form for the
    // message.
    missingId: {
      id = R.id.category_header;
      TextView categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryNameText;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than reaching the missing-id error.
      return new BlockSuggestCategoryBinding((ConstraintLayout) rootView, categoryHeader,
          categoryIcon, categoryNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
