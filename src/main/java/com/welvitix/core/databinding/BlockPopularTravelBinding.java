/*
 * Binds the three required text views of block_popular_travel. inflate attaches the layout's views
 * to the given parent and binds that parent. bind returns a binding only when allText, countText
 * and headerText are all found; otherwise it throws a NullPointerException naming the missing id.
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

public final class BlockPopularTravelBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView headerText;

  private BlockPopularTravelBinding(@NonNull View rootView, @NonNull TextView allText,
      @NonNull TextView countText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.allText = allText;
    this.countText = countText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockPopularTravelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the name "parent" on a null parent, since the annotation is not enforced at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.block_popular_travel, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockPopularTravelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.countText;
      // Views are checked in declaration order, so if both countText and headerText are absent,
      // only countText is reported.
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new BlockPopularTravelBinding(rootView, allText, countText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
