/*
 * Gives typed access to the two text views of block_main_header_4 once they sit inside a caller's
 * parent. inflate attaches the layout to that parent and then binds the parent. bind walks the
 * children in order and fails fast on the first missing one.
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

public final class BlockMainHeader4Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView blockMainHeaderHeader;

  private BlockMainHeader4Binding(@NonNull View rootView, @NonNull TextView allButton,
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
  public static BlockMainHeader4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard, because the annotation alone does not stop a null caller; the failure
    // happens before the layout is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.block_main_header_4, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockMainHeader4Binding bind(@NonNull View rootView) {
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

      return new BlockMainHeader4Binding(rootView, allButton, blockMainHeaderHeader);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. The
    // failure is raised as a NullPointerException, so callers see that type rather than a resource
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
