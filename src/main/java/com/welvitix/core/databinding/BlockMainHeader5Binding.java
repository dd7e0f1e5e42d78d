/*
 * Binds allButton and blockMainHeaderHeader from block_main_header_5. inflate attaches the layout
 * to a required parent, and the binding's root is that parent. bind resolves both children or
 * throws, naming the first absent one.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockMainHeader5Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView blockMainHeaderHeader;

  private BlockMainHeader5Binding(@NonNull View rootView, @NonNull TextView allButton,
      @NonNull TextView blockMainHeaderHeader) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.blockMainHeaderHeader = blockMainHeaderHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMainHeader5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added into parent, and the inflater's return value is not used; bind searches
    // parent directly.
    inflater.inflate(R.layout.block_main_header_5, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockMainHeader5Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.allButton;
      // findChildViewById searches only below rootView, not rootView itself, so a view carrying
      // this id at the root would not count.
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.block_main_header_header;
      TextView blockMainHeaderHeader = ViewBindings.findChildViewById(rootView, id);
      if (blockMainHeaderHeader == null) {
        break missingId;
      }

      return new BlockMainHeader5Binding(rootView, allButton, blockMainHeaderHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
