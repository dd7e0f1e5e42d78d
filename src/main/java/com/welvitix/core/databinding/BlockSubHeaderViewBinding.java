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

/**
 * Binds R.layout.block_sub_header_view.
 */
public final class BlockSubHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterSubHeader;

  private BlockSubHeaderViewBinding(@NonNull FrameLayout rootView, @NonNull TextView filterSubHeader) {
    this.rootView = rootView;
    this.filterSubHeader = filterSubHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSubHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSubHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_sub_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSubHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterSubHeader;
      TextView filterSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterSubHeader == null) {
        break missingId;
      }

      return new BlockSubHeaderViewBinding((FrameLayout) rootView, filterSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
