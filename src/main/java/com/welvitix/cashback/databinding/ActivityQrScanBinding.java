/*
 * Typed view lookup for activity_qr_scan. bind looks up five controls and the gallery button,
 * checks each for null, and exposes them in final fields. rootLayout is not found by id: it is the
 * root view cast to ConstraintLayout, so rootLayout and getRoot() return the same object. If any
 * control is missing, bind throws with that control's resource name.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

/**
 * Binds activity_qr_scan; rootLayout is the root itself, the camera preview is added to it in code.
 */
public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView enterManuallyButton;

  @NonNull
  public final TextView howItWorkButton;

  @NonNull
  public final ImageView lighterButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scanFromGalleryButton;

  /**
   * Eight views are passed in by position; when bind builds the object, the two ConstraintLayout
   * parameters get the same root.
   */
  private ActivityQrScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView enterManuallyButton, @NonNull TextView howItWorkButton, @NonNull ImageView lighterButton, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootLayout, @NonNull TextView scanFromGalleryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.enterManuallyButton = enterManuallyButton;
    this.howItWorkButton = howItWorkButton;
    this.lighterButton = lighterButton;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.scanFromGalleryButton = scanFromGalleryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here, not by the inflater, so bind always receives the inflated layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is close, enter manually, how it works, lighter, progress bar, then gallery;
    // the first null one is the view named in the exception.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.enterManuallyButton;
      TextView enterManuallyButton = ViewBindings.findChildViewById(rootView, id);
      if (enterManuallyButton == null) {
        break missingId;
      }

      id = R.id.howItWorkButton;
      TextView howItWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (howItWorkButton == null) {
        break missingId;
      }

      id = R.id.lighterButton;
      ImageView lighterButton = ViewBindings.findChildViewById(rootView, id);
      if (lighterButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no null check here; id still holds progressBar's value, but the next lookup
      // overwrites it before any further break.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scanFromGalleryButton;
      TextView scanFromGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (scanFromGalleryButton == null) {
        break missingId;
      }

      // The first and seventh arguments are the same cast root; a root that isn't a
      // ConstraintLayout has already thrown at the earlier cast.
      return new ActivityQrScanBinding((ConstraintLayout) rootView, closeButton, enterManuallyButton, howItWorkButton, lighterButton, progressBar, rootLayout, scanFromGalleryButton);
    }
    // Reached only through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
