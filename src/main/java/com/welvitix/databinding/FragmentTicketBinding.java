/*
 * Gives typed access to the eighteen required views of the fragment_ticket layout under a
 * ConstraintLayout root. bind finds them one by one in field order and stops at the first id that
 * is absent, reporting its resource name in a NullPointerException; otherwise it passes all of
 * them to the private constructor. Both inflate overloads lead to bind, so every path goes through
 * the same checks. The views are a coupon group of four, then seven text-and-container pairs for
 * address, date, number, row, seat, sector and venue.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class FragmentTicketBinding implements ViewBinding {
  /**
   * The same object that the cast in bind produces; returned by getRoot and not stored in any
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a nested ConstraintLayout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clCouponQrcode;

  /**
   * Each TextView field below has a LinearLayout field with the same name plus Container. bind
   * requires both halves of every pair, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView couponNumber;

  @NonNull
  public final LinearLayout couponNumberContainer;

  @NonNull
  public final ImageView couponQrcode;

  @NonNull
  public final TextView ticketAddress;

  @NonNull
  public final LinearLayout ticketAddressContainer;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final LinearLayout ticketDateContainer;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final LinearLayout ticketNumberContainer;

  @NonNull
  public final TextView ticketRow;

  @NonNull
  public final LinearLayout ticketRowContainer;

  @NonNull
  public final TextView ticketSeat;

  @NonNull
  public final LinearLayout ticketSeatContainer;

  @NonNull
  public final TextView ticketSector;

  @NonNull
  public final LinearLayout ticketSectorContainer;

  @NonNull
  public final TextView ticketVenue;

  @NonNull
  public final LinearLayout ticketVenueContainer;

  /**
   * Parameter order must match the argument order in bind. Most parameters share the types
   * TextView or LinearLayout, so swapping two of them, e.g. ticketRow and ticketSeat, still
   * compiles but binds each field to the other's view.
   */
  private FragmentTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponQrcode, @NonNull TextView couponNumber,
      @NonNull LinearLayout couponNumberContainer, @NonNull ImageView couponQrcode,
      @NonNull TextView ticketAddress, @NonNull LinearLayout ticketAddressContainer,
      @NonNull TextView ticketDate, @NonNull LinearLayout ticketDateContainer,
      @NonNull TextView ticketNumber, @NonNull LinearLayout ticketNumberContainer,
      @NonNull TextView ticketRow, @NonNull LinearLayout ticketRowContainer,
      @NonNull TextView ticketSeat, @NonNull LinearLayout ticketSeatContainer,
      @NonNull TextView ticketSector, @NonNull LinearLayout ticketSectorContainer,
      @NonNull TextView ticketVenue, @NonNull LinearLayout ticketVenueContainer) {
    this.rootView = rootView;
    this.clCouponQrcode = clCouponQrcode;
    this.couponNumber = couponNumber;
    this.couponNumberContainer = couponNumberContainer;
    this.couponQrcode = couponQrcode;
    this.ticketAddress = ticketAddress;
    this.ticketAddressContainer = ticketAddressContainer;
    this.ticketDate = ticketDate;
    this.ticketDateContainer = ticketDateContainer;
    this.ticketNumber = ticketNumber;
    this.ticketNumberContainer = ticketNumberContainer;
    this.ticketRow = ticketRow;
    this.ticketRowContainer = ticketRowContainer;
    this.ticketSeat = ticketSeat;
    this.ticketSeatContainer = ticketSeatContainer;
    this.ticketSector = ticketSector;
    this.ticketSectorContainer = ticketSectorContainer;
    this.ticketVenue = ticketVenue;
    this.ticketVenueContainer = ticketVenueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for it
    // without attaching. addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The eighteen lookups run in field order and the block is left at the first null. A layout
    // missing both coupon_qrcode and ticket_venue therefore reports only coupon_qrcode.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, never the root itself, so
      // an id placed on the root would count as missing.
      id = R.id.cl_coupon_qrcode;
      ConstraintLayout clCouponQrcode = ViewBindings.findChildViewById(rootView, id);
      if (clCouponQrcode == null) {
        break missingId;
      }

      id = R.id.coupon_number;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
        break missingId;
      }

      id = R.id.coupon_number_container;
      LinearLayout couponNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponNumberContainer == null) {
        break missingId;
      }

      id = R.id.coupon_qrcode;
      ImageView couponQrcode = ViewBindings.findChildViewById(rootView, id);
      if (couponQrcode == null) {
        break missingId;
      }

      // From here the lookups alternate between a TextView and its container, seven pairs in all.
      id = R.id.ticket_address;
      TextView ticketAddress = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddress == null) {
        break missingId;
      }

      id = R.id.ticket_address_container;
      LinearLayout ticketAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddressContainer == null) {
        break missingId;
      }

      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_date_container;
      LinearLayout ticketDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateContainer == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticket_number_container;
      LinearLayout ticketNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberContainer == null) {
        break missingId;
      }

      id = R.id.ticket_row;
      TextView ticketRow = ViewBindings.findChildViewById(rootView, id);
      if (ticketRow == null) {
        break missingId;
      }

      id = R.id.ticket_row_container;
      LinearLayout ticketRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketRowContainer == null) {
        break missingId;
      }

      id = R.id.ticket_seat;
      TextView ticketSeat = ViewBindings.findChildViewById(rootView, id);
      if (ticketSeat == null) {
        break missingId;
      }

      id = R.id.ticket_seat_container;
      LinearLayout ticketSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketSeatContainer == null) {
        break missingId;
      }

      id = R.id.ticket_sector;
      TextView ticketSector = ViewBindings.findChildViewById(rootView, id);
      if (ticketSector == null) {
        break missingId;
      }

      id = R.id.ticket_sector_container;
      LinearLayout ticketSectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketSectorContainer == null) {
        break missingId;
      }

      id = R.id.ticket_venue;
      TextView ticketVenue = ViewBindings.findChildViewById(rootView, id);
      if (ticketVenue == null) {
        break missingId;
      }

      id = R.id.ticket_venue_container;
      LinearLayout ticketVenueContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketVenueContainer == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentTicketBinding((ConstraintLayout) rootView, clCouponQrcode, couponNumber,
          couponNumberContainer, couponQrcode, ticketAddress, ticketAddressContainer, ticketDate,
          ticketDateContainer, ticketNumber, ticketNumberContainer, ticketRow, ticketRowContainer,
          ticketSeat, ticketSeatContainer, ticketSector, ticketSectorContainer, ticketVenue,
          ticketVenueContainer);
    }
    // id still holds the failing lookup, which getResourceName maps to its package:type/entry name
    // for the message, e.g. one ending in id/ticket_venue_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
