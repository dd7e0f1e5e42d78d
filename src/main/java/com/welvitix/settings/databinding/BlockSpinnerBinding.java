/*
 * Binds a spinner block made of a name TextView and an AppCompatSpinner. inflate() adds the
 * block's content straight into the given parent and then binds against that parent, so getRoot()
 * returns the caller's container. bind() requires both child views under the root and throws
 * NullPointerException, naming the missing ID, if one is absent.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;

public final class BlockSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatSpinner spinnerView;

  private BlockSpinnerBinding(@NonNull View rootView, @NonNull TextView nameText,
      @NonNull AppCompatSpinner spinnerView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime before anything is inflated, since there would be
    // no root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent. Its return value is ignored because bind()
    // is given the parent itself. Each further call adds another copy of the block to the same
    // parent.
    inflater.inflate(R.layout.block_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID appears in the error: with both views missing, nameText
      // is named.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      AppCompatSpinner spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      return new BlockSpinnerBinding(rootView, nameText, spinnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
