/*
 * Binds the rating dialog layout to seven typed fields. Its ConstraintLayout root holds a close
 * button, a name text, a detailed mark text, a circular avatar image, an avatar text view, an
 * Epoxy recycler view and a RatingView. The inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind resolves each child by id in field order and builds the
 * holder only when all are present. A missing child ends bind with a NullPointerException naming
 * its resource id.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.core.view.RatingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView detailedMarkTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CircleImageView profileAvatarImageView;

  @NonNull
  public final TextView profileAvatarTextView;

  @NonNull
  public final EpoxyRecyclerView ratingEpoxyView;

  @NonNull
  public final RatingView ratingView;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeImageButton, @NonNull TextView detailedMarkTextView,
      @NonNull TextView nameTextView, @NonNull CircleImageView profileAvatarImageView,
      @NonNull TextView profileAvatarTextView, @NonNull EpoxyRecyclerView ratingEpoxyView,
      @NonNull RatingView ratingView) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.detailedMarkTextView = detailedMarkTextView;
    this.nameTextView = nameTextView;
    this.profileAvatarImageView = profileAvatarImageView;
    this.profileAvatarTextView = profileAvatarTextView;
    this.ratingEpoxyView = ratingEpoxyView;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is done by the addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id at the failing lookup. For
    // example, if ratingEpoxyView is absent, the first five views are found, id is
    // R.id.ratingEpoxyView, and ratingView is never searched.
    missingId: {
      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.detailedMarkTextView;
      TextView detailedMarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailedMarkTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profileAvatarImageView;
      CircleImageView profileAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImageView == null) {
        break missingId;
      }

      id = R.id.profileAvatarTextView;
      TextView profileAvatarTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarTextView == null) {
        break missingId;
      }

      id = R.id.ratingEpoxyView;
      EpoxyRecyclerView ratingEpoxyView = ViewBindings.findChildViewById(rootView, id);
      if (ratingEpoxyView == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root class throws ClassCastException
      // here, after all seven children were already found.
      return new DialogRatingBinding((ConstraintLayout) rootView, closeImageButton,
          detailedMarkTextView, nameTextView, profileAvatarImageView, profileAvatarTextView,
          ratingEpoxyView, ratingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
