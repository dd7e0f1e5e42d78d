/*
 * Binds the version block: a LinearLayout root holding a logo ImageView and a version TextView.
 * inflate() builds the layout unattached and can add it to a parent itself, then bind() resolves
 * both children by ID, so getRoot() is always the inflated LinearLayout. A missing child or a root
 * of another type makes bind() throw rather than return a partial binding.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;

public final class BlockVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView versionTextView;

  private BlockVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_version, parent, false);
    if (attachToParent) {
      // Adds the view only after it is fully inflated. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs are named with underscores, and their views are stored in the camel-case fields
      // ivLogo and versionTextView.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.version_text_view;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type shows up as ClassCastException only when both
      // children were found.
      return new BlockVersionBinding((LinearLayout) rootView, ivLogo, versionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
