/*
 * Binds the block_current_city layout, rooted in a FrameLayout, to four child views: three
 * TextViews and one ImageView. The inflate overloads create the layout, optionally add it to a
 * parent, and pass its root to bind. bind looks up the four IDs in order. It either builds the
 * binding with all of them or throws with the first missing ID.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockCurrentCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blockCurrentCityChange;

  @NonNull
  public final ImageView blockCurrentCityClose;

  @NonNull
  public final TextView blockCurrentCityName;

  @NonNull
  public final TextView blockCurrentCityTitle;

  private BlockCurrentCityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blockCurrentCityChange, @NonNull ImageView blockCurrentCityClose,
      @NonNull TextView blockCurrentCityName, @NonNull TextView blockCurrentCityTitle) {
    this.rootView = rootView;
    this.blockCurrentCityChange = blockCurrentCityChange;
    this.blockCurrentCityClose = blockCurrentCityClose;
    this.blockCurrentCityName = blockCurrentCityName;
    this.blockCurrentCityTitle = blockCurrentCityTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, which bind requires. When
    // parent is present, it only provides layout params here.
    View root = inflater.inflate(R.layout.block_current_city, parent, false);
    if (attachToParent) {
      // Adds the root explicitly. A true flag with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere, as long as it is a
   * FrameLayout holding the four IDs.
   */
  @NonNull
  public static BlockCurrentCityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // Lookup order matches field order. The first null exits the block with id naming that view,
      // and the later IDs are not checked.
      id = R.id.block_current_city_change;
      TextView blockCurrentCityChange = ViewBindings.findChildViewById(rootView, id);
      if (blockCurrentCityChange == null) {
        break missingId;
      }

      id = R.id.block_current_city_close;
      ImageView blockCurrentCityClose = ViewBindings.findChildViewById(rootView, id);
      if (blockCurrentCityClose == null) {
        break missingId;
      }

      id = R.id.block_current_city_name;
      TextView blockCurrentCityName = ViewBindings.findChildViewById(rootView, id);
      if (blockCurrentCityName == null) {
        break missingId;
      }

      id = R.id.block_current_city_title;
      TextView blockCurrentCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockCurrentCityTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed. A root of another class
      // throws ClassCastException here.
      return new BlockCurrentCityBinding((FrameLayout) rootView, blockCurrentCityChange,
          blockCurrentCityClose, blockCurrentCityName, blockCurrentCityTitle);
    }
    // Maps the numeric ID to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
