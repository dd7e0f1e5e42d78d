/*
 * Binds a switch block made of a description text, a name text and a SwitchCompat. inflate()
 * inflates the block into the required parent and binds using the parent as root, so getRoot()
 * returns the caller's container rather than a view created here. bind() looks up the three views
 * in order and either returns a complete binding or throws NullPointerException naming the first
 * absent ID.
 */
package com.welvitix.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.settings.R;

public final class BlockSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SwitchCompat switchView;

  private BlockSwitchBinding(@NonNull View rootView, @NonNull TextView descriptionText,
      @NonNull TextView nameText, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, so a null parent leaves no partly added views behind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.block_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, a layout that has nameText and switchView but no descriptionText stops at
      // this first step, and the error names descriptionText.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // rootView is kept as a plain View, with no cast, because any parent type is accepted as the
      // root.
      return new BlockSwitchBinding(rootView, descriptionText, nameText, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
