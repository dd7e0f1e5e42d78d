/*
 * Turns the card-scan layout into one object holding its cancel button, hint label, mask view and
 * camera preview. The inflate overloads build the layout and hand its root to bind, which finds
 * each child by id in a fixed order and builds the instance only when all four exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;

public final class ActivityCardScanBinding implements ViewBinding {
  /**
   * Same FrameLayout object as the public rootView field; this private copy is the one getRoot
   * returns.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView labelHint;

  @NonNull
  public final View maskView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout rootView;

  private ActivityCardScanBinding(@NonNull FrameLayout rootView_, @NonNull Button btnCancel,
      @NonNull TextView labelHint, @NonNull View maskView, @NonNull PreviewView previewView,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.labelHint = labelHint;
    this.maskView = maskView;
    this.previewView = previewView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root itself, while a non-null
    // parent still supplies layout parameters; attaching is then done by hand, so passing true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_card_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardScanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The typed assignment casts whatever view carries this id, so a view of another class
      // raises ClassCastException here instead of breaking out.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.labelHint;
      TextView labelHint = ViewBindings.findChildViewById(rootView, id);
      if (labelHint == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Both root references come from the same object, so a root that is not a FrameLayout throws
      // ClassCastException, and only after all four children were found.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new ActivityCardScanBinding((FrameLayout) rootView, btnCancel, labelHint, maskView,
          previewView, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
