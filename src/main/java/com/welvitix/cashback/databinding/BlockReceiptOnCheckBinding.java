/*
 * Binds the block_receipt_on_check layout, whose root is a LinearLayout holding a date and a title
 * text view. inflate builds it and calls bind. bind finds both children by ID and returns a
 * binding, or throws NullPointerException naming whichever is absent first.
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

public final class BlockReceiptOnCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after both children are found.
   */
  private BlockReceiptOnCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReceiptOnCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReceiptOnCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.block_receipt_on_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReceiptOnCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // date is checked before title, so if both are absent only date is reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike a ConstraintLayout root, this cast expects a LinearLayout and throws
      // ClassCastException for anything else.
      return new BlockReceiptOnCheckBinding((LinearLayout) rootView, date, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
