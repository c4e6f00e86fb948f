/*
 * Gives typed, non-null access to the views of the flight_selected_ticket_view_layout layout,
 * whose root must be a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * all seven child views by id and only then calls the private constructor. The instance only holds
 * those references, so it stays tied to the one view tree it was bound from.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

/**
 * Implementing ViewBinding lets code that holds only the interface still reach the root view
 * through getRoot.
 */
public final class FlightSelectedTicketViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airlineImageView;

  @NonNull
  public final TextView airlineSubTextView;

  @NonNull
  public final TextView airlineTextView;

  @NonNull
  public final TextView flightDateTextView;

  @NonNull
  public final TextView flightTimesTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ConstraintLayout ticketBottomContainerLayout;

  /**
   * Private, so every instance passes through the null checks in bind; it stores references and
   * checks nothing itself.
   */
  private FlightSelectedTicketViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airlineImageView, @NonNull TextView airlineSubTextView,
      @NonNull TextView airlineTextView, @NonNull TextView flightDateTextView,
      @NonNull TextView flightTimesTextView, @NonNull ImageView infoImageView,
      @NonNull ConstraintLayout ticketBottomContainerLayout) {
    this.rootView = rootView;
    this.airlineImageView = airlineImageView;
    this.airlineSubTextView = airlineSubTextView;
    this.airlineTextView = airlineTextView;
    this.flightDateTextView = flightDateTextView;
    this.flightTimesTextView = flightTimesTextView;
    this.infoImageView = infoImageView;
    this.ticketBottomContainerLayout = ticketBottomContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSelectedTicketViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // so the container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSelectedTicketViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds the root's layout params from parent, yet
    // returns the root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.flight_selected_ticket_view_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSelectedTicketViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a null result breaks with that view's id. For
    // example, if flight_date_text_view is absent, the first three lookups succeed and id equals
    // R.id.flight_date_text_view at the break.
    missingId: {
      id = R.id.airline_image_view;
      ImageView airlineImageView = rootView.findViewById(id);
      if (airlineImageView == null) {
        break missingId;
      }

      id = R.id.airline_sub_text_view;
      TextView airlineSubTextView = rootView.findViewById(id);
      if (airlineSubTextView == null) {
        break missingId;
      }

      id = R.id.airline_text_view;
      TextView airlineTextView = rootView.findViewById(id);
      if (airlineTextView == null) {
        break missingId;
      }

      id = R.id.flight_date_text_view;
      TextView flightDateTextView = rootView.findViewById(id);
      if (flightDateTextView == null) {
        break missingId;
      }

      id = R.id.flight_times_text_view;
      TextView flightTimesTextView = rootView.findViewById(id);
      if (flightTimesTextView == null) {
        break missingId;
      }

      id = R.id.info_image_view;
      ImageView infoImageView = rootView.findViewById(id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.ticket_bottom_container_layout;
      ConstraintLayout ticketBottomContainerLayout = rootView.findViewById(id);
      if (ticketBottomContainerLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new FlightSelectedTicketViewLayoutBinding((ConstraintLayout) rootView, airlineImageView,
          airlineSubTextView, airlineTextView, flightDateTextView, flightTimesTextView,
          infoImageView, ticketBottomContainerLayout);
    }
    // getResourceName turns the numeric id into readable text of the form package:type/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
