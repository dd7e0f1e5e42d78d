/*
 * Binds the attach-phone fragment layout: a ConstraintLayout root with a main Button and a
 * FrameLayout scene area. inflate() builds the root unattached and adds it to the parent only when
 * attachToParent is true. Either way, bind() then receives that root. bind() resolves the button,
 * then the scene layout, and throws NullPointerException naming the first missing ID if either is
 * absent.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;

public final class FragmentAttachPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final FrameLayout sceneLayout;

  private FragmentAttachPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mainButton, @NonNull FrameLayout sceneLayout) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.sceneLayout = sceneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attach is false, so it can supply layout params for the root,
    // while adding the root stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_attach_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainButton is looked up first, so a layout missing both views reports mainButton.
      id = R.id.mainButton;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.sceneLayout;
      FrameLayout sceneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneLayout == null) {
        break missingId;
      }

      // Both lookups search below rootView. The root itself must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentAttachPhoneBinding((ConstraintLayout) rootView, mainButton, sceneLayout);
    }
    // If the ID has no name in the root's resources, getResourceName throws
    // Resources.NotFoundException in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
