/*
 * Binds the user profile block's seven views to typed fields: texts for email, name and phone, a
 * header and a profile text, and two images. Unlike the other bindings here, inflation needs a
 * parent. The layout is inflated straight into that parent, and the parent itself becomes the
 * binding's root, so getRoot returns it rather than a view created by the layout. bind then looks
 * up each child id in order beneath that root and fails on the first one absent.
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

public final class BlockUserDataBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever container the block was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final TextView profileHeaderText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileText;

  private BlockUserDataBinding(@NonNull View rootView, @NonNull TextView emailText,
      @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull ImageView photoButton,
      @NonNull TextView profileHeaderText, @NonNull ImageView profileImage,
      @NonNull TextView profileText) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.photoButton = photoButton;
    this.profileHeaderText = profileHeaderText;
    this.profileImage = profileImage;
    this.profileText = profileText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here with the message parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind runs on
    // parent, and the lookups cover all of the parent's descendants.
    inflater.inflate(R.layout.block_user_data, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockUserDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.photoButton;
      ImageView photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.profileHeaderText;
      TextView profileHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderText == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileText;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      return new BlockUserDataBinding(rootView, emailText, nameText, phoneText, photoButton,
          profileHeaderText, profileImage, profileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
