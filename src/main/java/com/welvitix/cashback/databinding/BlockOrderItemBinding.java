/*
 * Gives typed access to the cost, count and name text views and the separator of the
 * block_order_item layout, under a ConstraintLayout root. The inflate overloads create the layout
 * and hand its root to bind. bind finds the four children by ID in a fixed order and either
 * returns an instance or throws NullPointerException naming the first absent one.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class BlockOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as a plain View, so a view of any class that carries the separator ID satisfies the
   * lookup.
   */
  @NonNull
  public final View separator;

  /**
   * Private; only bind constructs instances, after checking every argument is non-null.
   */
  private BlockOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView costTv,
      @NonNull TextView countTv, @NonNull TextView nameTv, @NonNull View separator) {
    this.rootView = rootView;
    this.costTv = costTv;
    this.countTv = countTv;
    this.nameTv = nameTv;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.block_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is cost_tv, count_tv, name_tv, then separator. If several are absent, only the
    // earliest in that order is reported, because id holds the value set just before the failed
    // lookup.
    missingId: {
      id = R.id.cost_tv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new BlockOrderItemBinding((ConstraintLayout) rootView, costTv, countTv, nameTv,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
