/*
 * Binds the fill-passenger-info fragment layout, whose root is a ConstraintLayout, to thirty-seven
 * required child views. The views are grouped by name prefix into flight, second flight, hotel,
 * passengers, receipt and reservation views, plus a confirm button, a coordinator, a scroll view
 * and a custom toolbar. Both inflate overloads build the tree and pass it to bind. bind looks each
 * view up in a fixed order and throws on the first missing one, so a binding either holds all
 * thirty-seven views or is never created. Every field is final and public, so callers reach the
 * views directly and cannot repoint them.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.miralio.core.coreui.views.MButton;
import com.miralio.core.coreui.views.MTextInputLayout;
import com.miralio.core.coreui.views.legacy.MiralioToolbar;
import com.miralio.tourvisio.R;

public final class FillPassengerInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addReceiptButton;

  /**
   * Typed as the custom MButton, so a confirm_button of any other view class in the layout fails
   * in bind.
   */
  @NonNull
  public final MButton confirmButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView flightAirlineTopInfoImageView;

  @NonNull
  public final TextView flightAirlineTopInfoTitleTextView;

  @NonNull
  public final TextView flightDateTopInfoSubTitleTextView;

  @NonNull
  public final ImageView flightInfoImageView;

  @NonNull
  public final TextView flightRouteTopInfoSubTitleTextView;

  @NonNull
  public final ImageView flightSecondAirlineTopInfoImageView;

  @NonNull
  public final TextView flightSecondAirlineTopInfoTitleTextView;

  @NonNull
  public final TextView flightSecondDateTopInfoSubTitleTextView;

  @NonNull
  public final ImageView flightSecondInfoImageView;

  @NonNull
  public final TextView flightSecondRouteTopInfoSubTitleTextView;

  @NonNull
  public final ConstraintLayout flightSecondTopInfoLayout;

  @NonNull
  public final TextView flightSecondTopInfoSubTitleTextView;

  @NonNull
  public final ConstraintLayout flightTopInfoLayout;

  @NonNull
  public final TextView flightTopInfoSubTitleTextView;

  @NonNull
  public final ImageView hotelInfoImageView;

  /**
   * Declared as a MaterialCardView, so callers get card methods on it, not ImageView ones.
   */
  @NonNull
  public final MaterialCardView hotelTopInfoImageView;

  @NonNull
  public final ConstraintLayout hotelTopInfoLayout;

  @NonNull
  public final TextView hotelTopInfoSubTitleTextView;

  @NonNull
  public final TextView hotelTopInfoTitleTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The binding only finds this list and sets no adapter or layout manager, so the caller must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView passengersRecyclerView;

  @NonNull
  public final ConstraintLayout passengersTextLayout;

  @NonNull
  public final TextView passengersTextView;

  /**
   * Also a MaterialCardView, like hotelTopInfoImageView; the two are separate views with separate
   * ids.
   */
  @NonNull
  public final MaterialCardView receiptEmptyLayout;

  @NonNull
  public final TextView receiptEmptyTextView;

  @NonNull
  public final ImageView receiptLeftImageView;

  @NonNull
  public final ConstraintLayout receiptTextLayout;

  @NonNull
  public final TextView receiptTextView;

  /**
   * The custom MTextInputLayout; reservationTextInputLayout below is a separate ConstraintLayout
   * with its own id, so the two must not be swapped.
   */
  @NonNull
  public final MTextInputLayout reservationTextInput;

  @NonNull
  public final ConstraintLayout reservationTextInputLayout;

  @NonNull
  public final ConstraintLayout reservationTextLayout;

  @NonNull
  public final TextView reservationTextView;

  /**
   * This is a MiralioToolbar, not the plain Toolbar used by the date picker binding. The shared
   * id does not imply a shared type.
   */
  @NonNull
  public final MiralioToolbar toolbar;

  /**
   * Last in field order and last in the lookup sequence, so it is reported as missing only when
   * every other view was found.
   */
  @NonNull
  public final ConstraintLayout topInfoLayout;

  /**
   * The constructor is private, so instances come only from bind, after every view was checked
   * non-null. Many parameters share a type, so swapping two TextView or ConstraintLayout arguments
   * here or in the call in bind would compile without error.
   */
  private FillPassengerInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addReceiptButton, @NonNull MButton confirmButton,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView flightAirlineTopInfoImageView,
      @NonNull TextView flightAirlineTopInfoTitleTextView,
      @NonNull TextView flightDateTopInfoSubTitleTextView, @NonNull ImageView flightInfoImageView,
      @NonNull TextView flightRouteTopInfoSubTitleTextView,
      @NonNull ImageView flightSecondAirlineTopInfoImageView,
      @NonNull TextView flightSecondAirlineTopInfoTitleTextView,
      @NonNull TextView flightSecondDateTopInfoSubTitleTextView,
      @NonNull ImageView flightSecondInfoImageView,
      @NonNull TextView flightSecondRouteTopInfoSubTitleTextView,
      @NonNull ConstraintLayout flightSecondTopInfoLayout,
      @NonNull TextView flightSecondTopInfoSubTitleTextView,
      @NonNull ConstraintLayout flightTopInfoLayout,
      @NonNull TextView flightTopInfoSubTitleTextView, @NonNull ImageView hotelInfoImageView,
      @NonNull MaterialCardView hotelTopInfoImageView,
      @NonNull ConstraintLayout hotelTopInfoLayout,
      @NonNull TextView hotelTopInfoSubTitleTextView, @NonNull TextView hotelTopInfoTitleTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView passengersRecyclerView,
      @NonNull ConstraintLayout passengersTextLayout, @NonNull TextView passengersTextView,
      @NonNull MaterialCardView receiptEmptyLayout, @NonNull TextView receiptEmptyTextView,
      @NonNull ImageView receiptLeftImageView, @NonNull ConstraintLayout receiptTextLayout,
      @NonNull TextView receiptTextView, @NonNull MTextInputLayout reservationTextInput,
      @NonNull ConstraintLayout reservationTextInputLayout,
      @NonNull ConstraintLayout reservationTextLayout, @NonNull TextView reservationTextView,
      @NonNull MiralioToolbar toolbar, @NonNull ConstraintLayout topInfoLayout) {
    this.rootView = rootView;
    this.addReceiptButton = addReceiptButton;
    this.confirmButton = confirmButton;
    this.coordinator = coordinator;
    this.flightAirlineTopInfoImageView = flightAirlineTopInfoImageView;
    this.flightAirlineTopInfoTitleTextView = flightAirlineTopInfoTitleTextView;
    this.flightDateTopInfoSubTitleTextView = flightDateTopInfoSubTitleTextView;
    this.flightInfoImageView = flightInfoImageView;
    this.flightRouteTopInfoSubTitleTextView = flightRouteTopInfoSubTitleTextView;
    this.flightSecondAirlineTopInfoImageView = flightSecondAirlineTopInfoImageView;
    this.flightSecondAirlineTopInfoTitleTextView = flightSecondAirlineTopInfoTitleTextView;
    this.flightSecondDateTopInfoSubTitleTextView = flightSecondDateTopInfoSubTitleTextView;
    this.flightSecondInfoImageView = flightSecondInfoImageView;
    this.flightSecondRouteTopInfoSubTitleTextView = flightSecondRouteTopInfoSubTitleTextView;
    this.flightSecondTopInfoLayout = flightSecondTopInfoLayout;
    this.flightSecondTopInfoSubTitleTextView = flightSecondTopInfoSubTitleTextView;
    this.flightTopInfoLayout = flightTopInfoLayout;
    this.flightTopInfoSubTitleTextView = flightTopInfoSubTitleTextView;
    this.hotelInfoImageView = hotelInfoImageView;
    this.hotelTopInfoImageView = hotelTopInfoImageView;
    this.hotelTopInfoLayout = hotelTopInfoLayout;
    this.hotelTopInfoSubTitleTextView = hotelTopInfoSubTitleTextView;
    this.hotelTopInfoTitleTextView = hotelTopInfoTitleTextView;
    this.nestedScrollView = nestedScrollView;
    this.passengersRecyclerView = passengersRecyclerView;
    this.passengersTextLayout = passengersTextLayout;
    this.passengersTextView = passengersTextView;
    this.receiptEmptyLayout = receiptEmptyLayout;
    this.receiptEmptyTextView = receiptEmptyTextView;
    this.receiptLeftImageView = receiptLeftImageView;
    this.receiptTextLayout = receiptTextLayout;
    this.receiptTextView = receiptTextView;
    this.reservationTextInput = reservationTextInput;
    this.reservationTextInputLayout = reservationTextInputLayout;
    this.reservationTextLayout = reservationTextLayout;
    this.reservationTextView = reservationTextView;
    this.toolbar = toolbar;
    this.topInfoLayout = topInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillPassengerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillPassengerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root; it is not attached
    // here.
    View root = inflater.inflate(R.layout.fill_passenger_info_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillPassengerInfoFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field-name order; if several views are missing, only the first in this
      // order appears in the exception message.
      id = R.id.add_receipt_button;
      TextView addReceiptButton = rootView.findViewById(id);
      if (addReceiptButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // findViewById casts its result to the local's declared type, so a view with this id but
      // another class throws ClassCastException here rather than taking the missing-view path.
      MButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      // The primary flight views come next, and each is checked on its own, so all must exist in
      // the layout even if the screen hides some of them.
      id = R.id.flight_airline_top_info_image_view;
      ImageView flightAirlineTopInfoImageView = rootView.findViewById(id);
      if (flightAirlineTopInfoImageView == null) {
        break missingId;
      }

      id = R.id.flight_airline_top_info_title_text_view;
      TextView flightAirlineTopInfoTitleTextView = rootView.findViewById(id);
      if (flightAirlineTopInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.flight_date_top_info_sub_title_text_view;
      TextView flightDateTopInfoSubTitleTextView = rootView.findViewById(id);
      if (flightDateTopInfoSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.flight_info_image_view;
      ImageView flightInfoImageView = rootView.findViewById(id);
      if (flightInfoImageView == null) {
        break missingId;
      }

      id = R.id.flight_route_top_info_sub_title_text_view;
      TextView flightRouteTopInfoSubTitleTextView = rootView.findViewById(id);
      if (flightRouteTopInfoSubTitleTextView == null) {
        break missingId;
      }

      // The second-flight views are required just like the first set, so the layout must always
      // contain both sets.
      id = R.id.flight_second_airline_top_info_image_view;
      ImageView flightSecondAirlineTopInfoImageView = rootView.findViewById(id);
      if (flightSecondAirlineTopInfoImageView == null) {
        break missingId;
      }

      id = R.id.flight_second_airline_top_info_title_text_view;
      TextView flightSecondAirlineTopInfoTitleTextView = rootView.findViewById(id);
      if (flightSecondAirlineTopInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.flight_second_date_top_info_sub_title_text_view;
      TextView flightSecondDateTopInfoSubTitleTextView = rootView.findViewById(id);
      if (flightSecondDateTopInfoSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.flight_second_info_image_view;
      ImageView flightSecondInfoImageView = rootView.findViewById(id);
      if (flightSecondInfoImageView == null) {
        break missingId;
      }

      id = R.id.flight_second_route_top_info_sub_title_text_view;
      TextView flightSecondRouteTopInfoSubTitleTextView = rootView.findViewById(id);
      if (flightSecondRouteTopInfoSubTitleTextView == null) {
        break missingId;
      }

      // This layout id is checked before its sibling subtitle id because of name order, not view
      // nesting.
      id = R.id.flight_second_top_info_layout;
      ConstraintLayout flightSecondTopInfoLayout = rootView.findViewById(id);
      if (flightSecondTopInfoLayout == null) {
        break missingId;
      }

      id = R.id.flight_second_top_info_sub_title_text_view;
      TextView flightSecondTopInfoSubTitleTextView = rootView.findViewById(id);
      if (flightSecondTopInfoSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.flight_top_info_layout;
      ConstraintLayout flightTopInfoLayout = rootView.findViewById(id);
      if (flightTopInfoLayout == null) {
        break missingId;
      }

      id = R.id.flight_top_info_sub_title_text_view;
      TextView flightTopInfoSubTitleTextView = rootView.findViewById(id);
      if (flightTopInfoSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.hotel_info_image_view;
      ImageView hotelInfoImageView = rootView.findViewById(id);
      if (hotelInfoImageView == null) {
        break missingId;
      }

      // This lookup yields the MaterialCardView declared for hotelTopInfoImageView.
      id = R.id.hotel_top_info_image_view;
      MaterialCardView hotelTopInfoImageView = rootView.findViewById(id);
      if (hotelTopInfoImageView == null) {
        break missingId;
      }

      id = R.id.hotel_top_info_layout;
      ConstraintLayout hotelTopInfoLayout = rootView.findViewById(id);
      if (hotelTopInfoLayout == null) {
        break missingId;
      }

      id = R.id.hotel_top_info_sub_title_text_view;
      TextView hotelTopInfoSubTitleTextView = rootView.findViewById(id);
      if (hotelTopInfoSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.hotel_top_info_title_text_view;
      TextView hotelTopInfoTitleTextView = rootView.findViewById(id);
      if (hotelTopInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The list is found like any other view; the lookup does not depend on what it will later
      // hold.
      id = R.id.passengers_recycler_view;
      RecyclerView passengersRecyclerView = rootView.findViewById(id);
      if (passengersRecyclerView == null) {
        break missingId;
      }

      id = R.id.passengers_text_layout;
      ConstraintLayout passengersTextLayout = rootView.findViewById(id);
      if (passengersTextLayout == null) {
        break missingId;
      }

      id = R.id.passengers_text_view;
      TextView passengersTextView = rootView.findViewById(id);
      if (passengersTextView == null) {
        break missingId;
      }

      id = R.id.receipt_empty_layout;
      MaterialCardView receiptEmptyLayout = rootView.findViewById(id);
      if (receiptEmptyLayout == null) {
        break missingId;
      }

      id = R.id.receipt_empty_text_view;
      TextView receiptEmptyTextView = rootView.findViewById(id);
      if (receiptEmptyTextView == null) {
        break missingId;
      }

      id = R.id.receipt_left_image_view;
      ImageView receiptLeftImageView = rootView.findViewById(id);
      if (receiptLeftImageView == null) {
        break missingId;
      }

      id = R.id.receipt_text_layout;
      ConstraintLayout receiptTextLayout = rootView.findViewById(id);
      if (receiptTextLayout == null) {
        break missingId;
      }

      id = R.id.receipt_text_view;
      TextView receiptTextView = rootView.findViewById(id);
      if (receiptTextView == null) {
        break missingId;
      }

      // The custom input layout's id resolves to an MTextInputLayout here; the next lookup
      // resolves a different id to a plain ConstraintLayout.
      id = R.id.reservation_text_input;
      MTextInputLayout reservationTextInput = rootView.findViewById(id);
      if (reservationTextInput == null) {
        break missingId;
      }

      id = R.id.reservation_text_input_layout;
      ConstraintLayout reservationTextInputLayout = rootView.findViewById(id);
      if (reservationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reservation_text_layout;
      ConstraintLayout reservationTextLayout = rootView.findViewById(id);
      if (reservationTextLayout == null) {
        break missingId;
      }

      id = R.id.reservation_text_view;
      TextView reservationTextView = rootView.findViewById(id);
      if (reservationTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is the same id constant used by the date picker binding, but findViewById
      // searches only this root's subtree, so each binding resolves its own view.
      MiralioToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_info_layout;
      ConstraintLayout topInfoLayout = rootView.findViewById(id);
      if (topInfoLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The cast then requires a
      // ConstraintLayout root, and the argument order must match the constructor exactly.
      return new FillPassengerInfoFragmentBinding((ConstraintLayout) rootView, addReceiptButton,
          confirmButton, coordinator, flightAirlineTopInfoImageView,
          flightAirlineTopInfoTitleTextView, flightDateTopInfoSubTitleTextView, flightInfoImageView,
          flightRouteTopInfoSubTitleTextView, flightSecondAirlineTopInfoImageView,
          flightSecondAirlineTopInfoTitleTextView, flightSecondDateTopInfoSubTitleTextView,
          flightSecondInfoImageView, flightSecondRouteTopInfoSubTitleTextView,
          flightSecondTopInfoLayout, flightSecondTopInfoSubTitleTextView, flightTopInfoLayout,
          flightTopInfoSubTitleTextView, hotelInfoImageView, hotelTopInfoImageView,
          hotelTopInfoLayout, hotelTopInfoSubTitleTextView, hotelTopInfoTitleTextView,
          nestedScrollView, passengersRecyclerView, passengersTextLayout, passengersTextView,
          receiptEmptyLayout, receiptEmptyTextView, receiptLeftImageView, receiptTextLayout,
          receiptTextView, reservationTextInput, reservationTextInputLayout, reservationTextLayout,
          reservationTextView, toolbar, topInfoLayout);
    }
    // id still holds the failed lookup's id, because each step assigns id before calling
    // findViewById. getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
