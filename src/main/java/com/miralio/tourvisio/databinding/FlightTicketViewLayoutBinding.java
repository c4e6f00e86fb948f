/*
 * Gives typed, non-null access to the 24 views of the flight_ticket_view_layout layout under a
 * ConstraintLayout root. These include library and project types such as TicketView, Guideline,
 * MTextView and MTintedImageView. Both inflate methods lead to bind, which looks up every view by
 * id in a fixed order and stops at the first one it cannot find. Otherwise bind passes all the
 * references to the private constructor. The result only holds references, so it belongs to the
 * single view tree it was bound from, and a newly inflated tree needs a new binding.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MTextView;
import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.tourvisio.R;
import com.vipulasri.ticketview.TicketView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class FlightTicketViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airlineImageView;

  @NonNull
  public final TextView airlineTextView;

  @NonNull
  public final TextView dayChangeTextView;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn. Other views are constrained to
   * its position, so moving it shifts them rather than showing anything.
   */
  @NonNull
  public final Guideline dividerGuideline;

  @NonNull
  public final ImageView dotView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final MTintedImageView firstTransferPlaneImageView;

  @NonNull
  public final ImageView firstTransferPoint;

  @NonNull
  public final TextView flightNumberTextView;

  /**
   * Declared as MTextView rather than TextView, so callers see that class's own members. The
   * layout must place that class, or a subclass of it, at this id.
   */
  @NonNull
  public final MTextView fromCodeTextView;

  @NonNull
  public final TextView fromDateTextView;

  @NonNull
  public final MTintedImageView fromDotImageView;

  @NonNull
  public final TextView fromTimeTextView;

  @NonNull
  public final TextView lastSeatInfoTextView;

  @NonNull
  public final ConstraintLayout planeContainerView;

  @NonNull
  public final MTintedImageView planeImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ConstraintLayout tickerMiddleContainerLayout;

  @NonNull
  public final ConstraintLayout ticketBottomContainerLayout;

  @NonNull
  public final ConstraintLayout ticketTopContainerLayout;

  /**
   * Must be a TicketView from the com.vipulasri.ticketview library at ticket_view, or the typed
   * lookup in bind throws.
   */
  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView toCodeTextView;

  /**
   * Declared as AppCompatImageView while fromDotImageView is an MTintedImageView, so a change that
   * treats both dots alike must account for the two different declared types.
   */
  @NonNull
  public final AppCompatImageView toDotImageView;

  @NonNull
  public final TextView toTimeTextView;

  /**
   * Takes the root plus 24 views in the same order as the fields. Many parameters share a type
   * such as TextView, so swapping two arguments still compiles but wires views to the wrong
   * fields.
   */
  private FlightTicketViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airlineImageView, @NonNull TextView airlineTextView,
      @NonNull TextView dayChangeTextView, @NonNull Guideline dividerGuideline,
      @NonNull ImageView dotView, @NonNull TextView durationTextView,
      @NonNull MTintedImageView firstTransferPlaneImageView, @NonNull ImageView firstTransferPoint,
      @NonNull TextView flightNumberTextView, @NonNull MTextView fromCodeTextView,
      @NonNull TextView fromDateTextView, @NonNull MTintedImageView fromDotImageView,
      @NonNull TextView fromTimeTextView, @NonNull TextView lastSeatInfoTextView,
      @NonNull ConstraintLayout planeContainerView, @NonNull MTintedImageView planeImageView,
      @NonNull TextView priceTextView, @NonNull ConstraintLayout tickerMiddleContainerLayout,
      @NonNull ConstraintLayout ticketBottomContainerLayout,
      @NonNull ConstraintLayout ticketTopContainerLayout, @NonNull TicketView ticketView,
      @NonNull TextView toCodeTextView, @NonNull AppCompatImageView toDotImageView,
      @NonNull TextView toTimeTextView) {
    this.rootView = rootView;
    this.airlineImageView = airlineImageView;
    this.airlineTextView = airlineTextView;
    this.dayChangeTextView = dayChangeTextView;
    this.dividerGuideline = dividerGuideline;
    this.dotView = dotView;
    this.durationTextView = durationTextView;
    this.firstTransferPlaneImageView = firstTransferPlaneImageView;
    this.firstTransferPoint = firstTransferPoint;
    this.flightNumberTextView = flightNumberTextView;
    this.fromCodeTextView = fromCodeTextView;
    this.fromDateTextView = fromDateTextView;
    this.fromDotImageView = fromDotImageView;
    this.fromTimeTextView = fromTimeTextView;
    this.lastSeatInfoTextView = lastSeatInfoTextView;
    this.planeContainerView = planeContainerView;
    this.planeImageView = planeImageView;
    this.priceTextView = priceTextView;
    this.tickerMiddleContainerLayout = tickerMiddleContainerLayout;
    this.ticketBottomContainerLayout = ticketBottomContainerLayout;
    this.ticketTopContainerLayout = ticketTopContainerLayout;
    this.ticketView = ticketView;
    this.toCodeTextView = toCodeTextView;
    this.toDotImageView = toDotImageView;
    this.toTimeTextView = toTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTicketViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until a
    // container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTicketViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still builds the root's layout params from
    // parent. It returns the root itself instead of parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.flight_ticket_view_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTicketViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block replaces a chain of nested ifs. Every lookup first stores its id, so a
    // break leaves the id of the first view not found. A full pass returns from inside the block
    // and never reaches the throw below.
    missingId: {
      id = R.id.airline_image_view;
      // findViewById searches the root and all of its descendants. The result is cast to the
      // local's declared type, so a view of the wrong class throws ClassCastException here instead
      // of breaking out.
      ImageView airlineImageView = rootView.findViewById(id);
      if (airlineImageView == null) {
        break missingId;
      }

      id = R.id.airline_text_view;
      TextView airlineTextView = rootView.findViewById(id);
      if (airlineTextView == null) {
        break missingId;
      }

      id = R.id.day_change_text_view;
      TextView dayChangeTextView = rootView.findViewById(id);
      if (dayChangeTextView == null) {
        break missingId;
      }

      id = R.id.divider_guideline;
      // The Guideline is looked up like any other view, so taking it out of the layout also stops
      // bind with the missing-view error, even though it draws nothing.
      Guideline dividerGuideline = rootView.findViewById(id);
      if (dividerGuideline == null) {
        break missingId;
      }

      id = R.id.dot_view;
      ImageView dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.duration_text_view;
      TextView durationTextView = rootView.findViewById(id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.first_transfer_plane_image_view;
      MTintedImageView firstTransferPlaneImageView = rootView.findViewById(id);
      if (firstTransferPlaneImageView == null) {
        break missingId;
      }

      id = R.id.first_transfer_point;
      ImageView firstTransferPoint = rootView.findViewById(id);
      if (firstTransferPoint == null) {
        break missingId;
      }

      id = R.id.flight_number_text_view;
      TextView flightNumberTextView = rootView.findViewById(id);
      if (flightNumberTextView == null) {
        break missingId;
      }

      id = R.id.from_code_text_view;
      MTextView fromCodeTextView = rootView.findViewById(id);
      if (fromCodeTextView == null) {
        break missingId;
      }

      id = R.id.from_date_text_view;
      TextView fromDateTextView = rootView.findViewById(id);
      if (fromDateTextView == null) {
        break missingId;
      }

      id = R.id.from_dot_image_view;
      MTintedImageView fromDotImageView = rootView.findViewById(id);
      if (fromDotImageView == null) {
        break missingId;
      }

      id = R.id.from_time_text_view;
      TextView fromTimeTextView = rootView.findViewById(id);
      if (fromTimeTextView == null) {
        break missingId;
      }

      id = R.id.last_seat_info_text_view;
      TextView lastSeatInfoTextView = rootView.findViewById(id);
      if (lastSeatInfoTextView == null) {
        break missingId;
      }

      id = R.id.plane_container_view;
      ConstraintLayout planeContainerView = rootView.findViewById(id);
      if (planeContainerView == null) {
        break missingId;
      }

      id = R.id.plane_image_view;
      MTintedImageView planeImageView = rootView.findViewById(id);
      if (planeImageView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      // The lookups run in alphabetical id order, from airline_image_view to to_time_text_view. If
      // several views are absent, only the earliest is reported; for example,
      // ticker_middle_container_layout is reported before ticket_bottom_container_layout.
      id = R.id.ticker_middle_container_layout;
      ConstraintLayout tickerMiddleContainerLayout = rootView.findViewById(id);
      if (tickerMiddleContainerLayout == null) {
        break missingId;
      }

      id = R.id.ticket_bottom_container_layout;
      ConstraintLayout ticketBottomContainerLayout = rootView.findViewById(id);
      if (ticketBottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.ticket_top_container_layout;
      ConstraintLayout ticketTopContainerLayout = rootView.findViewById(id);
      if (ticketTopContainerLayout == null) {
        break missingId;
      }

      id = R.id.ticket_view;
      TicketView ticketView = rootView.findViewById(id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.to_code_text_view;
      TextView toCodeTextView = rootView.findViewById(id);
      if (toCodeTextView == null) {
        break missingId;
      }

      id = R.id.to_dot_image_view;
      AppCompatImageView toDotImageView = rootView.findViewById(id);
      if (toDotImageView == null) {
        break missingId;
      }

      id = R.id.to_time_text_view;
      TextView toTimeTextView = rootView.findViewById(id);
      if (toTimeTextView == null) {
        break missingId;
      }

      // Runs only after all 24 lookups succeed. The root cast comes last, so a root that is not a
      // ConstraintLayout yields ClassCastException rather than the missing-view message.
      return new FlightTicketViewLayoutBinding((ConstraintLayout) rootView, airlineImageView,
          airlineTextView, dayChangeTextView, dividerGuideline, dotView, durationTextView,
          firstTransferPlaneImageView, firstTransferPoint, flightNumberTextView, fromCodeTextView,
          fromDateTextView, fromDotImageView, fromTimeTextView, lastSeatInfoTextView,
          planeContainerView, planeImageView, priceTextView, tickerMiddleContainerLayout,
          ticketBottomContainerLayout, ticketTopContainerLayout, ticketView, toCodeTextView,
          toDotImageView, toTimeTextView);
    }
    // Reached only through a break. getResourceName renders the id as package:type/entry text; for
    // example, an absent to_time_text_view, the last check, is reported only after all 23 earlier
    // lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so only the message text, which names the view,
    // separates this failure from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
