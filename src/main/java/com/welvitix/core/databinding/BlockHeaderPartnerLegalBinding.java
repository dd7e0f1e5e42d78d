/*
 * Inflates or wraps block_header_partner_legal, a layout made of a single TextView that serves as
 * the whole binding. With no children to find, bind only rejects a null root and casts the rest to
 * TextView, so getRoot() is the one handle callers get.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class BlockHeaderPartnerLegalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BlockHeaderPartnerLegalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHeaderPartnerLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHeaderPartnerLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the TextView itself comes back; attaching later requires
    // parent.
    View root = inflater.inflate(R.layout.block_header_partner_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHeaderPartnerLegalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockHeaderPartnerLegalBinding((TextView) rootView);
  }
}
