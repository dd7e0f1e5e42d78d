/*
 * Binds a LinearLayout block with four text views: legalInfoAddress, legalInfoInn, legalInfoOgrn
 * and title. The no-parent inflate delegates to the three-argument form, which inflates detached,
 * attaches only if asked and binds the new root. bind resolves the four children in a fixed order
 * and casts the root to LinearLayout once all are found.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockPartnerLegalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legalInfoAddress;

  @NonNull
  public final TextView legalInfoInn;

  @NonNull
  public final TextView legalInfoOgrn;

  @NonNull
  public final TextView title;

  private BlockPartnerLegalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView legalInfoAddress, @NonNull TextView legalInfoInn,
      @NonNull TextView legalInfoOgrn, @NonNull TextView title) {
    this.rootView = rootView;
    this.legalInfoAddress = legalInfoAddress;
    this.legalInfoInn = legalInfoInn;
    this.legalInfoOgrn = legalInfoOgrn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockPartnerLegalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockPartnerLegalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so the inflater
    // always returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.block_partner_legal_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockPartnerLegalInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Each step overwrites id before its lookup, so on a break id is the first absent view in the
    // order address, inn, ogrn, title. If only title is missing, the message names R.id.title.
    missingId: {
      id = R.id.legal_info_address;
      TextView legalInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoAddress == null) {
        break missingId;
      }

      id = R.id.legal_info_inn;
      TextView legalInfoInn = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoInn == null) {
        break missingId;
      }

      id = R.id.legal_info_ogrn;
      TextView legalInfoOgrn = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoOgrn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded, but the LinearLayout cast can still throw
      // if the layout's root is another type.
      return new BlockPartnerLegalInfoBinding((LinearLayout) rootView, legalInfoAddress,
          legalInfoInn, legalInfoOgrn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
