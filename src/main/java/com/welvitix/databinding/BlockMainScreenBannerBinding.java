/*
 * Binds block_main_screen_banner, a text and an image, by inflating the layout straight into a
 * parent the caller must supply and then treating that parent as the root. Because the children
 * are attached directly to the parent, there is no overload without a parent, and getRoot returns
 * the parent itself.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockMainScreenBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView imageView;

  private BlockMainScreenBannerBinding(@NonNull final View rootView,
      @NonNull final TextView bannerText, @NonNull final ImageView imageView) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMainScreenBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before the inflater
    // can use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.block_main_screen_banner, parent);
    // bind receives the parent, so the id lookups search everything under it, not only the views
    // this layout added.
    return bind(parent);
  }

  @NonNull
  public static BlockMainScreenBannerBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.banner_text;
      final TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.image_view;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, so any View type can serve as the root.
      return new BlockMainScreenBannerBinding(rootView, bannerText, imageView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
