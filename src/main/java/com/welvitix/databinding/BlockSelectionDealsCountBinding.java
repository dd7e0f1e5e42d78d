/*
 * Binds the block_selection_deals_count layout, a ConstraintLayout with allDealsLabelText,
 * dealsCountText, a CheckableImageButton, an ImageButton and a View named sortingButtonBadge. The
 * inflate overloads create the tree detached, add it to a parent only when asked, and hand the
 * root to bind. bind resolves the five children by id in a fixed order. It either returns a
 * binding with every field set or throws naming the first absent id.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.core.view.CheckableImageButton;

public final class BlockSelectionDealsCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allDealsLabelText;

  @NonNull
  public final TextView dealsCountText;

  /**
   * The element with this id must be a CheckableImageButton or a subclass, or the assignment from
   * the generic lookup throws ClassCastException.
   */
  @NonNull
  public final CheckableImageButton listModeButton;

  @NonNull
  public final ImageButton sortingButton;

  @NonNull
  public final View sortingButtonBadge;

  private BlockSelectionDealsCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allDealsLabelText, @NonNull TextView dealsCountText,
      @NonNull CheckableImageButton listModeButton, @NonNull ImageButton sortingButton,
      @NonNull View sortingButtonBadge) {
    this.rootView = rootView;
    this.allDealsLabelText = allDealsLabelText;
    this.dealsCountText = dealsCountText;
    this.listModeButton = listModeButton;
    this.sortingButton = sortingButton;
    this.sortingButtonBadge = sortingButtonBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSelectionDealsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSelectionDealsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is a separate explicit step, so bind
    // always receives the inflated root rather than the parent. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.block_selection_deals_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSelectionDealsCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error. If listModeButton and sortingButtonBadge are both missing,
    // only listModeButton is reported, because the break skips the remaining lookups.
    missingId: {
      TextView allDealsLabelText = ViewBindings.findChildViewById(rootView, R.id.allDealsLabelText);
      if (allDealsLabelText == null) {
        id = R.id.allDealsLabelText;
        break missingId;
      }

      TextView dealsCountText = ViewBindings.findChildViewById(rootView, R.id.dealsCountText);
      if (dealsCountText == null) {
        id = R.id.dealsCountText;
        break missingId;
      }

      CheckableImageButton listModeButton = ViewBindings.findChildViewById(rootView, R.id.listModeButton);
      if (listModeButton == null) {
        id = R.id.listModeButton;
        break missingId;
      }

      ImageButton sortingButton = ViewBindings.findChildViewById(rootView, R.id.sortingButton);
      if (sortingButton == null) {
        id = R.id.sortingButton;
        break missingId;
      }

      View sortingButtonBadge = ViewBindings.findChildViewById(rootView, R.id.sortingButtonBadge);
      if (sortingButtonBadge == null) {
        id = R.id.sortingButtonBadge;
        break missingId;
      }

      // Casting the root is deferred until all five lookups pass, so a wrong root type surfaces as
      // ClassCastException only after the ids check out.
      return new BlockSelectionDealsCountBinding((ConstraintLayout) rootView, allDealsLabelText,
          dealsCountText, listModeButton, sortingButton, sortingButtonBadge);
    }
    // Reports the absent view by the resource name of the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
