/*
 * Binds the row_settings_header layout, whose root is a FrameLayout, to its single header
 * TextView. The inflate overloads build the tree and pass the root to bind, which fails with a
 * NullPointerException naming the id if the header is absent.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;

public final class RowSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView settingsHeader;

  /**
   * Private, so every instance comes from bind with the header already checked for null.
   */
  private RowSettingsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView settingsHeader) {
    this.rootView = rootView;
    this.settingsHeader = settingsHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The settings_header child must be a TextView or a subclass, or this assignment throws
      // ClassCastException.
      id = R.id.settings_header;
      TextView settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new RowSettingsHeaderBinding((FrameLayout) rootView, settingsHeader);
    }
    // settings_header is the only lookup that can break out, so this message always names
    // R.id.settings_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
