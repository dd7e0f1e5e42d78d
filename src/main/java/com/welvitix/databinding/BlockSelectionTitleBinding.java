/*
 * Binds block_selection_title, a layout whose views are inflated straight into a required parent;
 * inflate attaches them and binds the parent itself. bind finds dealsCountText, the
 * CheckableImageButton and title_view by id and keeps them in final fields. getRoot returns the
 * parent.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.core.view.CheckableImageButton;

public final class BlockSelectionTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dealsCountText;

  @NonNull
  public final CheckableImageButton listModeButton;

  @NonNull
  public final TextView titleView;

  private BlockSelectionTitleBinding(@NonNull View rootView, @NonNull TextView dealsCountText,
      @NonNull CheckableImageButton listModeButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dealsCountText = dealsCountText;
    this.listModeButton = listModeButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSelectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused before inflating, since both the attach and the later lookup need a real
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views. The return value is not
    // needed because bind works from the parent.
    inflater.inflate(R.layout.block_selection_title, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockSelectionTitleBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent id. Missing dealsCountText and title_view yields a message naming
    // only dealsCountText.
    missingId: {
      TextView dealsCountText = ViewBindings.findChildViewById(rootView, R.id.dealsCountText);
      if (dealsCountText == null) {
        id = R.id.dealsCountText;
        break missingId;
      }

      CheckableImageButton listModeButton = ViewBindings.findChildViewById(rootView, R.id.listModeButton);
      if (listModeButton == null) {
        id = R.id.listModeButton;
        break missingId;
      }

      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
        id = R.id.title_view;
        break missingId;
      }

      return new BlockSelectionTitleBinding(rootView, dealsCountText, listModeButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
