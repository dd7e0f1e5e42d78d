/*
 * Binds a full-text dialog layout to typed fields: a LinearLayout root holding a close button, the
 * text view, a line view and a NestedScrollView. The inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind looks up the four children by id in that order
 * before constructing the holder. The first child not found ends bind with an exception naming its
 * id, and a root that is not a LinearLayout fails at the cast.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;

public final class DialogFullTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WelvitixDefaultButton closeButton;

  @NonNull
  public final TextView fullText;

  @NonNull
  public final View lineView;

  @NonNull
  public final NestedScrollView scrollView;

  private DialogFullTextBinding(@NonNull LinearLayout rootView,
      @NonNull WelvitixDefaultButton closeButton, @NonNull TextView fullText,
      @NonNull View lineView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fullText = fullText;
    this.lineView = lineView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params. Attaching happens through addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.closeButton;
      WelvitixDefaultButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullText;
      TextView fullText = ViewBindings.findChildViewById(rootView, id);
      if (fullText == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogFullTextBinding((LinearLayout) rootView, closeButton, fullText, lineView,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
