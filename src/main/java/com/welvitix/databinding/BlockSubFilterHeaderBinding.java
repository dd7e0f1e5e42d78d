/*
 * Binds a header layout's ConstraintLayout root to its two TextView children so callers reach them
 * as typed fields instead of repeated lookups. Either inflate overload turns the layout resource
 * into a view tree and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere; it resolves each child by id once and builds the holder. A missing child stops
 * construction with an exception naming that id, so a holder never exists with a null field.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockSubFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterClearAll;

  @NonNull
  public final TextView filterSubTitle;

  private BlockSubFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterClearAll, @NonNull TextView filterSubTitle) {
    this.rootView = rootView;
    this.filterClearAll = filterClearAll;
    this.filterSubTitle = filterSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSubFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSubFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root's XML size attributes,
    // while attaching is done by hand below. attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.block_sub_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSubFilterHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.filter_clear_all;
      TextView filterClearAll = ViewBindings.findChildViewById(rootView, id);
      if (filterClearAll == null) {
        break missingId;
      }

      id = R.id.filter_sub_title;
      TextView filterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSubTitle == null) {
        break missingId;
      }

      return new BlockSubFilterHeaderBinding((ConstraintLayout) rootView, filterClearAll,
          filterSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
