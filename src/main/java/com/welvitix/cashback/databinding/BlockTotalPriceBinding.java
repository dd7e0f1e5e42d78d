/*
 * Inflates or attaches the block_total_price layout and exposes its one TextView, total_tv, under
 * a LinearLayout root, failing with the view's resource name if total_tv is absent.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class BlockTotalPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalTv;

  private BlockTotalPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as the value passed to bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.block_total_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTotalPriceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block by break is a missing total_tv, so id
    // is always R.id.total_tv when the message is built.
    missingId: {
      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once total_tv has been found.
      return new BlockTotalPriceBinding((LinearLayout) rootView, totalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
