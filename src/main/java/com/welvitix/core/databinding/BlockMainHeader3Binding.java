/*
 * Holds the two text views laid out by block_main_header_3. inflate places that layout's content
 * directly inside the supplied parent and binds against the parent. bind returns a binding only
 * when both views are found, and otherwise stops at the first one missing.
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

public final class BlockMainHeader3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView blockMainHeaderHeader;

  private BlockMainHeader3Binding(@NonNull View rootView, @NonNull TextView allButton,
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
  public static BlockMainHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent. That is
    // why bind is handed parent rather than the returned view.
    inflater.inflate(R.layout.block_main_header_3, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockMainHeader3Binding bind(@NonNull View rootView) {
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
      // If allButton was found but this view was not, id still holds
      // R.id.block_main_header_header, so the thrown message names the header view.
      if (blockMainHeaderHeader == null) {
        break missingId;
      }

      return new BlockMainHeader3Binding(rootView, allButton, blockMainHeaderHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
