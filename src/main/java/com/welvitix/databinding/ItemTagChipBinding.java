/*
 * Binds the item_tag_chip layout, whose root is itself the only view bound, so getRoot and chip
 * return the same Chip.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.R;
import com.google.android.material.chip.Chip;

public final class ItemTagChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private ItemTagChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagChipBinding bind(@NonNull View rootView) {
    // There is no child to look up, so this explicit null test is the only check. Its message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here.
    Chip chip = (Chip) rootView;

    return new ItemTagChipBinding((Chip) rootView, chip);
  }
}
