/*
 * Binds a bank row layout whose root is a LinearLayout holding an image and a name text. inflate
 * builds the tree from R.layout.row_bank and calls bind. bind exposes the root itself as
 * bankDataContainer and looks up the two children by ID. The object holds only these references.
 */
package com.welvitix.checkout.databinding;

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

import com.welvitix.checkout.R;

public final class RowBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout bankDataContainer;

  @NonNull
  public final ImageView rowMyBanksImage;

  @NonNull
  public final TextView rowMyBanksName;

  private RowBankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankDataContainer,
      @NonNull ImageView rowMyBanksImage, @NonNull TextView rowMyBanksName) {
    this.rootView = rootView;
    this.bankDataContainer = bankDataContainer;
    this.rowMyBanksImage = rowMyBanksImage;
    this.rowMyBanksName = rowMyBanksName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters here. With attachToParent true, the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for the container: the root view carries that role, so this step cannot
      // fail. The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout bankDataContainer = (LinearLayout) rootView;

      // From here, id tracks the search in progress. A missing image is reported before a missing
      // name.
      id = R.id.row_my_banks_image;
      ImageView rowMyBanksImage = ViewBindings.findChildViewById(rootView, id);
      if (rowMyBanksImage == null) {
        break missingId;
      }

      id = R.id.row_my_banks_name;
      TextView rowMyBanksName = ViewBindings.findChildViewById(rootView, id);
      if (rowMyBanksName == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once, through
      // bankDataContainer, as the container.
      return new RowBankBinding((LinearLayout) rootView, bankDataContainer, rowMyBanksImage,
          rowMyBanksName);
    }
    // Builds the message from the resource name of whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
