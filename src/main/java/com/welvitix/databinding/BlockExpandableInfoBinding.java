/*
 * Binds the block_expandable_info layout by inflating its views straight into a caller-supplied
 * parent, so the binding has no root of its own and getRoot returns that parent. There is no
 * detached inflate and no attach flag. After inflation, bind looks up descriptionText, moreText
 * and titleText among the parent's descendants.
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
import com.welvitix.core.view.ExpandableTextView;

public final class BlockExpandableInfoBinding implements ViewBinding {
  /**
   * A plain View, because it is whatever view was passed to bind rather than a fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  private BlockExpandableInfoBinding(@NonNull View rootView,
      @NonNull ExpandableTextView descriptionText, @NonNull TextView moreText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.moreText = moreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockExpandableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the new views become children of
    // parent. If parent already holds views with these IDs, bind returns the earlier ones, since
    // children are searched in order.
    inflater.inflate(R.layout.block_expandable_info, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockExpandableInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.descriptionText;
      ExpandableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BlockExpandableInfoBinding(rootView, descriptionText, moreText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
