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

/**
 * Binds R.layout.block_select_metro_filter. The root is also exposed as filterSelectMetroContainer.
 */
public final class BlockSelectMetroFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterSelectMetroContainer;

  @NonNull
  public final TextView selectedMetros;

  @NonNull
  public final TextView selectedMetrosCount;

  private BlockSelectMetroFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterSelectMetroContainer, @NonNull TextView selectedMetros, @NonNull TextView selectedMetrosCount) {
    this.rootView = rootView;
    this.filterSelectMetroContainer = filterSelectMetroContainer;
    this.selectedMetros = selectedMetros;
    this.selectedMetrosCount = selectedMetrosCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSelectMetroFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSelectMetroFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_select_metro_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSelectMetroFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout filterSelectMetroContainer = (LinearLayout) rootView;

      id = R.id.selectedMetros;
      TextView selectedMetros = ViewBindings.findChildViewById(rootView, id);
      if (selectedMetros == null) {
        break missingId;
      }

      id = R.id.selectedMetrosCount;
      TextView selectedMetrosCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedMetrosCount == null) {
        break missingId;
      }

      return new BlockSelectMetroFilterBinding((LinearLayout) rootView, filterSelectMetroContainer, selectedMetros, selectedMetrosCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
