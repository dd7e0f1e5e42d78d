/*
 * Binds the layout_btn_open_chat layout, a ConstraintLayout root with one required TextView.
 * Callers inflate it or pass an existing root to bind. bind finds city_name_view below the root or
 * throws a NullPointerException carrying that id's resource name.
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

public final class LayoutBtnOpenChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameView;

  private LayoutBtnOpenChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityNameView) {
    this.rootView = rootView;
    this.cityNameView = cityNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnOpenChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnOpenChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the view is added to the parent
    // afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_btn_open_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnOpenChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.city_name_view;
      // The search covers only views below rootView, so this id on the root itself would not be
      // found.
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      return new LayoutBtnOpenChatBinding((ConstraintLayout) rootView, cityNameView);
    }
    // Only the city_name_view lookup can break out, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
