/*
 * Binds the two text views of block_main_header. inflate puts the layout's views into the caller's
 * parent and binds against it, so getRoot returns that parent. bind either returns a binding with
 * both views or throws, naming the first it could not find.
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

public final class BlockMainHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView blockMainHeaderHeader;

  private BlockMainHeaderBinding(@NonNull View rootView, @NonNull TextView allButton,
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
  public static BlockMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.block_main_header, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockMainHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Lookups run allButton first, then the header. Whichever fails first is the one reported,
    // even if both are absent.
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

      return new BlockMainHeaderBinding(rootView, allButton, blockMainHeaderHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
