/*
 * Binds the two text views of the block_main_header_2 layout. inflate adds that layout straight
 * into a caller-given parent, so the binding's root is that parent rather than a newly inflated
 * view. bind looks each child up in a fixed order and either builds the binding or throws with the
 * name of the first view it could not find.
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

public final class BlockMainHeader2Binding implements ViewBinding {
  /**
   * For bindings made by inflate, this is the parent itself, not a view that came out of the
   * layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView blockMainHeaderHeader;

  private BlockMainHeader2Binding(@NonNull View rootView, @NonNull TextView allButton,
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
  public static BlockMainHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with the message
    // "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.block_main_header_2, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockMainHeader2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.allButton;
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.block_main_header_header;
      TextView blockMainHeaderHeader = ViewBindings.findChildViewById(rootView, id);
      if (blockMainHeaderHeader == null) {
        break missingId;
      }

      return new BlockMainHeader2Binding(rootView, allButton, blockMainHeaderHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
