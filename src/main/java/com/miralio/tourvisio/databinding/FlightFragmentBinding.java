/*
 * Gives typed, final access to the flight_fragment layout: date, origin, destination and other
 * input views, one-way and two-way selection cards with their labels, a swap card, a check view,
 * the search button, a coordinator and spacing views. The inflate overloads produce the tree and
 * delegate to bind. bind checks each child id in a fixed order inside one labeled block, and
 * either builds the binding or throws a NullPointerException that names the first id it could not
 * find. The private rootView field and the public rootContainer field hold the same root object.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.miralio.core.coreui.views.MButton;
import com.miralio.tourvisio.R;
import com.miralio.tourvisio.views.MainCheckView;
import com.miralio.tourvisio.views.MainInputView;

public final class FlightFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainInputView checkInDateView;

  @NonNull
  public final MainInputView checkOutDateView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout dateContainerView;

  @NonNull
  public final Space dateSpace;

  @NonNull
  public final MainInputView fromView;

  @NonNull
  public final MainCheckView nonTransferView;

  @NonNull
  public final MainInputView othersView;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MButton searchFlightButton;

  @NonNull
  public final MaterialCardView selectionOneWayLayout;

  @NonNull
  public final TextView selectionOneWayTextView;

  @NonNull
  public final MaterialCardView selectionTwoWayLayout;

  @NonNull
  public final TextView selectionTwoWayTextView;

  @NonNull
  public final MaterialCardView swapDestinations;

  @NonNull
  public final MainInputView toView;

  @NonNull
  public final ConstraintLayout waySelectionContainer;

  @NonNull
  public final Space waySelectionSpace;

  private FlightFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainInputView checkInDateView, @NonNull MainInputView checkOutDateView,
      @NonNull CoordinatorLayout coordinator, @NonNull ConstraintLayout dateContainerView,
      @NonNull Space dateSpace, @NonNull MainInputView fromView,
      @NonNull MainCheckView nonTransferView, @NonNull MainInputView othersView,
      @NonNull ConstraintLayout rootContainer, @NonNull MButton searchFlightButton,
      @NonNull MaterialCardView selectionOneWayLayout, @NonNull TextView selectionOneWayTextView,
      @NonNull MaterialCardView selectionTwoWayLayout, @NonNull TextView selectionTwoWayTextView,
      @NonNull MaterialCardView swapDestinations, @NonNull MainInputView toView,
      @NonNull ConstraintLayout waySelectionContainer, @NonNull Space waySelectionSpace) {
    this.rootView = rootView;
    this.checkInDateView = checkInDateView;
    this.checkOutDateView = checkOutDateView;
    this.coordinator = coordinator;
    this.dateContainerView = dateContainerView;
    this.dateSpace = dateSpace;
    this.fromView = fromView;
    this.nonTransferView = nonTransferView;
    this.othersView = othersView;
    this.rootContainer = rootContainer;
    this.searchFlightButton = searchFlightButton;
    this.selectionOneWayLayout = selectionOneWayLayout;
    this.selectionOneWayTextView = selectionOneWayTextView;
    this.selectionTwoWayLayout = selectionTwoWayLayout;
    this.selectionTwoWayTextView = selectionTwoWayTextView;
    this.swapDestinations = swapDestinations;
    this.toView = toView;
    this.waySelectionContainer = waySelectionContainer;
    this.waySelectionSpace = waySelectionSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters that suit that container, while the
   * real attach is left to addView below. That call needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives the break
    // and feeds the error message after the block.
    int id;
    // Lookups run in field order and the block ends at the first failing check. If both from_view
    // and to_view are absent, only from_view is reported, because its check comes first.
    missingId: {
      id = R.id.check_in_date_view;
      // findViewById searches rootView and its descendants. Its generic result is cast on
      // assignment, so a view that carries this id but has another class throws ClassCastException
      // instead of breaking out.
      MainInputView checkInDateView = rootView.findViewById(id);
      if (checkInDateView == null) {
        break missingId;
      }

      id = R.id.check_out_date_view;
      MainInputView checkOutDateView = rootView.findViewById(id);
      if (checkOutDateView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.date_container_view;
      ConstraintLayout dateContainerView = rootView.findViewById(id);
      if (dateContainerView == null) {
        break missingId;
      }

      id = R.id.date_space;
      Space dateSpace = rootView.findViewById(id);
      if (dateSpace == null) {
        break missingId;
      }

      id = R.id.from_view;
      MainInputView fromView = rootView.findViewById(id);
      if (fromView == null) {
        break missingId;
      }

      id = R.id.non_transfer_view;
      MainCheckView nonTransferView = rootView.findViewById(id);
      if (nonTransferView == null) {
        break missingId;
      }

      id = R.id.others_view;
      MainInputView othersView = rootView.findViewById(id);
      if (othersView == null) {
        break missingId;
      }

      // Taken straight from the root rather than by id, so this step cannot break out. It and the
      // constructor call below both require the root to be a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.search_flight_button;
      MButton searchFlightButton = rootView.findViewById(id);
      if (searchFlightButton == null) {
        break missingId;
      }

      id = R.id.selection_one_way_layout;
      MaterialCardView selectionOneWayLayout = rootView.findViewById(id);
      if (selectionOneWayLayout == null) {
        break missingId;
      }

      id = R.id.selection_one_way_text_view;
      TextView selectionOneWayTextView = rootView.findViewById(id);
      if (selectionOneWayTextView == null) {
        break missingId;
      }

      id = R.id.selection_two_way_layout;
      MaterialCardView selectionTwoWayLayout = rootView.findViewById(id);
      if (selectionTwoWayLayout == null) {
        break missingId;
      }

      id = R.id.selection_two_way_text_view;
      TextView selectionTwoWayTextView = rootView.findViewById(id);
      if (selectionTwoWayTextView == null) {
        break missingId;
      }

      id = R.id.swap_destinations;
      MaterialCardView swapDestinations = rootView.findViewById(id);
      if (swapDestinations == null) {
        break missingId;
      }

      id = R.id.to_view;
      MainInputView toView = rootView.findViewById(id);
      if (toView == null) {
        break missingId;
      }

      id = R.id.way_selection_container;
      ConstraintLayout waySelectionContainer = rootView.findViewById(id);
      if (waySelectionContainer == null) {
        break missingId;
      }

      id = R.id.way_selection_space;
      Space waySelectionSpace = rootView.findViewById(id);
      if (waySelectionSpace == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each @NonNull field receives a non-null
      // view.
      return new FlightFragmentBinding((ConstraintLayout) rootView, checkInDateView, checkOutDateView,
          coordinator, dateContainerView, dateSpace, fromView, nonTransferView, othersView,
          rootContainer, searchFlightButton, selectionOneWayLayout, selectionOneWayTextView,
          selectionTwoWayLayout, selectionTwoWayTextView, swapDestinations, toView,
          waySelectionContainer, waySelectionSpace);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example,
    // when the search button is absent the message ends in id/search_flight_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
