/*
 * Binds the views of the block_my_transaction layout, which are inflated straight into a parent
 * the caller supplies rather than under a root of their own. inflate adds the layout to the parent
 * and hands the parent to bind. bind looks up six child views by id and keeps them in final
 * fields. It either returns a binding with every field set or throws naming an absent id.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockMyTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot. When built through inflate this is the parent container itself, not a
   * view owned by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBonuses;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDescription;

  private BlockMyTransactionBinding(@NonNull View rootView, @NonNull ConstraintLayout flContent,
      @NonNull TextView tvDate, @NonNull TextView tvPrice, @NonNull TextView tvPriceBonuses,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDescription) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvPriceBonuses = tvPriceBonuses;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early and names the
    // argument. The layout has nowhere to go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's views to it. The
    // returned view is ignored and bind searches the parent instead.
    inflater.inflate(R.layout.block_my_transaction, parent);
    return bind(parent);
  }

  /**
   * Looks up each view in a fixed order and stops at the first one not found, so only that id is
   * reported. For example, if tv_date and tv_title are both missing, the message names tv_date.
   */
  @NonNull
  public static BlockMyTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout flContent = ViewBindings.findChildViewById(rootView, R.id.flContent);
      if (flContent == null) {
        id = R.id.flContent;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvPriceBonuses = ViewBindings.findChildViewById(rootView, R.id.tv_price_bonuses);
      if (tvPriceBonuses == null) {
        id = R.id.tv_price_bonuses;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, R.id.tv_title_description);
      if (tvTitleDescription == null) {
        id = R.id.tv_title_description;
        break missingId;
      }

      return new BlockMyTransactionBinding(rootView, flContent, tvDate, tvPrice, tvPriceBonuses,
          tvTitle, tvTitleDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
