/*
 * Wraps the item_subcategory layout, whose root is itself a Button, so the root and
 * subCategoryButton are one view. Callers either inflate the layout, which then goes through bind,
 * or pass an already inflated view straight to bind.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class ItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button subCategoryButton;

  private ItemSubcategoryBinding(@NonNull Button rootView, @NonNull Button subCategoryButton) {
    this.rootView = rootView;
    this.subCategoryButton = subCategoryButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it, while attaching is left
    // to the explicit addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button subCategoryButton = (Button) rootView;

    return new ItemSubcategoryBinding((Button) rootView, subCategoryButton);
  }
}
