/*
 * Holds typed references to the views of the payment_fragment layout, so callers reach them as
 * fields instead of calling findViewById themselves. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or directly through bind with a
 * tree that is already inflated. bind looks up each required view by its id and stops at the first
 * one that is absent and throws. Otherwise it passes every found view to the private constructor,
 * which only stores them. The resulting object never changes, and its fields point into the one
 * view tree whose root getRoot returns, so keeping the binding keeps that whole tree reachable.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.miralio.core.coreui.views.MButton;
import com.miralio.core.coreui.views.MRadioButton;
import com.miralio.core.coreui.views.MTextInputLayout;
import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.core.coreui.views.legacy.MiralioToolbar;
import com.miralio.tourvisio.R;

/**
 * Implements ViewBinding so that code working with any binding can get the root through getRoot.
 * Every public field is final and non-null once bind returns, because bind will not build an
 * instance while any view is missing.
 */
public final class PaymentFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to ConstraintLayout before storing it here, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under rootView by R.id.account_image_view. Like the other public fields, it is assigned
   * once in the constructor and never reassigned, so callers may keep a reference to it.
   */
  @NonNull
  public final MTintedImageView accountImageView;

  @NonNull
  public final ConstraintLayout accountLayout;

  /**
   * Typed as MRadioButton, so the view carrying R.id.account_radio_button must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MRadioButton accountRadioButton;

  @NonNull
  public final ConstraintLayout accountTopLayout;

  /**
   * bind reads this field through R.id.agency_payment_amount_text_view, so that id must stay in
   * the layout or every bind call throws.
   */
  @NonNull
  public final TextView agencyPaymentAmountTextView;

  @NonNull
  public final RelativeLayout agencyPriceRelativeLayout;

  @NonNull
  public final TextView bottomDescriptionTextView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView clientPaymentAmountTextView;

  @NonNull
  public final RelativeLayout clientPriceRelativeLayout;

  @NonNull
  public final RelativeLayout comissionRelativeLayout;

  @NonNull
  public final TextView commissionTextView;

  @NonNull
  public final MButton confirmButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A CoordinatorLayout found somewhere below the root ConstraintLayout, not the root itself. bind
   * looks it up by R.id.coordinator like any other child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout creditCardBottomLayout;

  /**
   * The four creditCard*TextInput fields share the type MTextInputLayout. bind requires each one
   * by its own id and passes them to the constructor in the order cvv, date, name, number.
   */
  @NonNull
  public final MTextInputLayout creditCardCvvTextInput;

  @NonNull
  public final MTextInputLayout creditCardDateTextInput;

  @NonNull
  public final TextView creditCardDescriptionTextView;

  /**
   * Guideline is a View subclass that ConstraintLayout uses for positioning, so findViewById finds
   * it and bind requires it like any visible view.
   */
  @NonNull
  public final Guideline creditCardGuideline;

  @NonNull
  public final MTintedImageView creditCardImageView;

  @NonNull
  public final ConstraintLayout creditCardLayout;

  @NonNull
  public final MTextInputLayout creditCardNameTextInput;

  @NonNull
  public final MTextInputLayout creditCardNumberTextInput;

  @NonNull
  public final MRadioButton creditCardRadioButton;

  @NonNull
  public final ConstraintLayout creditCardTopLayout;

  /**
   * The flight* fields come as a first set and a matching flightSecond* set, each with title,
   * date, route, images and layout. bind requires both sets to exist in the layout, whatever the
   * caller later shows.
   */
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
  public final TextView hotelAgencyPriceValueTextView;

  @NonNull
  public final TextView hotelClientPriceValueTextView;

  @NonNull
  public final ImageView hotelInfoImageView;

  /**
   * Holds a MaterialCardView, not an ImageView. Calls on this field are limited to
   * MaterialCardView and its supertypes.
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

  @NonNull
  public final TextView otherTaxPriceValueTextView;

  @NonNull
  public final RelativeLayout otherTaxesRelativeLayout;

  @NonNull
  public final TextView otherTaxesTextView;

  @NonNull
  public final TextView passengerPriceValueTextView;

  @NonNull
  public final RelativeLayout passengerRelativeLayout;

  @NonNull
  public final TextView passengerTextView;

  /**
   * Typed as plain View, so any view class carrying R.id.payment_bottom_divider satisfies the
   * lookup, and no cast can fail for it.
   */
  @NonNull
  public final View paymentBottomDivider;

  @NonNull
  public final TextView paymentCommissionTextView;

  /**
   * A LinearLayout, unlike the ConstraintLayout containers around it. The view under
   * R.id.prices_layout must be that class or a subclass.
   */
  @NonNull
  public final LinearLayout pricesLayout;

  @NonNull
  public final TextView serviceCommissionPriceValueTextView;

  @NonNull
  public final RelativeLayout serviceFeeRelativeLayout;

  @NonNull
  public final TextView servicePriceValueTextView;

  @NonNull
  public final TextView taxPriceValueTextView;

  @NonNull
  public final RelativeLayout taxesAndPaymentRelativeLayout;

  @NonNull
  public final TextView taxesAndPaymentTextView;

  @NonNull
  public final MiralioToolbar toolbar;

  @NonNull
  public final ConstraintLayout topContentLayout;

  @NonNull
  public final ConstraintLayout topInfoLayout;

  @NonNull
  public final TextView totalPriceTextView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor stores the arguments without checks. The parameter order must match the
   * argument list in bind exactly, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private PaymentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTintedImageView accountImageView, @NonNull ConstraintLayout accountLayout,
      @NonNull MRadioButton accountRadioButton, @NonNull ConstraintLayout accountTopLayout,
      @NonNull TextView agencyPaymentAmountTextView,
      @NonNull RelativeLayout agencyPriceRelativeLayout,
      @NonNull TextView bottomDescriptionTextView, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView clientPaymentAmountTextView,
      @NonNull RelativeLayout clientPriceRelativeLayout,
      @NonNull RelativeLayout comissionRelativeLayout, @NonNull TextView commissionTextView,
      @NonNull MButton confirmButton, @NonNull ConstraintLayout contentLayout,
      @NonNull CoordinatorLayout coordinator,
      @NonNull ConstraintLayout creditCardBottomLayout,
      @NonNull MTextInputLayout creditCardCvvTextInput,
      @NonNull MTextInputLayout creditCardDateTextInput,
      @NonNull TextView creditCardDescriptionTextView, @NonNull Guideline creditCardGuideline,
      @NonNull MTintedImageView creditCardImageView,
      @NonNull ConstraintLayout creditCardLayout,
      @NonNull MTextInputLayout creditCardNameTextInput,
      @NonNull MTextInputLayout creditCardNumberTextInput,
      @NonNull MRadioButton creditCardRadioButton, @NonNull ConstraintLayout creditCardTopLayout,
      @NonNull ImageView flightAirlineTopInfoImageView,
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
      @NonNull TextView flightTopInfoSubTitleTextView,
      @NonNull TextView hotelAgencyPriceValueTextView,
      @NonNull TextView hotelClientPriceValueTextView, @NonNull ImageView hotelInfoImageView,
      @NonNull MaterialCardView hotelTopInfoImageView,
      @NonNull ConstraintLayout hotelTopInfoLayout,
      @NonNull TextView hotelTopInfoSubTitleTextView,
      @NonNull TextView hotelTopInfoTitleTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView otherTaxPriceValueTextView,
      @NonNull RelativeLayout otherTaxesRelativeLayout, @NonNull TextView otherTaxesTextView,
      @NonNull TextView passengerPriceValueTextView,
      @NonNull RelativeLayout passengerRelativeLayout, @NonNull TextView passengerTextView,
      @NonNull View paymentBottomDivider, @NonNull TextView paymentCommissionTextView,
      @NonNull LinearLayout pricesLayout,
      @NonNull TextView serviceCommissionPriceValueTextView,
      @NonNull RelativeLayout serviceFeeRelativeLayout,
      @NonNull TextView servicePriceValueTextView, @NonNull TextView taxPriceValueTextView,
      @NonNull RelativeLayout taxesAndPaymentRelativeLayout,
      @NonNull TextView taxesAndPaymentTextView, @NonNull MiralioToolbar toolbar,
      @NonNull ConstraintLayout topContentLayout, @NonNull ConstraintLayout topInfoLayout,
      @NonNull TextView totalPriceTextView) {
    // Each assignment copies a reference, not a view, so the fields and the tree under rootView
    // are the same objects, and changes made through a field show up in that tree.
    this.rootView = rootView;
    this.accountImageView = accountImageView;
    this.accountLayout = accountLayout;
    this.accountRadioButton = accountRadioButton;
    this.accountTopLayout = accountTopLayout;
    this.agencyPaymentAmountTextView = agencyPaymentAmountTextView;
    this.agencyPriceRelativeLayout = agencyPriceRelativeLayout;
    this.bottomDescriptionTextView = bottomDescriptionTextView;
    this.bottomLayout = bottomLayout;
    this.clientPaymentAmountTextView = clientPaymentAmountTextView;
    this.clientPriceRelativeLayout = clientPriceRelativeLayout;
    this.comissionRelativeLayout = comissionRelativeLayout;
    this.commissionTextView = commissionTextView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.creditCardBottomLayout = creditCardBottomLayout;
    this.creditCardCvvTextInput = creditCardCvvTextInput;
    this.creditCardDateTextInput = creditCardDateTextInput;
    this.creditCardDescriptionTextView = creditCardDescriptionTextView;
    this.creditCardGuideline = creditCardGuideline;
    this.creditCardImageView = creditCardImageView;
    this.creditCardLayout = creditCardLayout;
    this.creditCardNameTextInput = creditCardNameTextInput;
    this.creditCardNumberTextInput = creditCardNumberTextInput;
    this.creditCardRadioButton = creditCardRadioButton;
    this.creditCardTopLayout = creditCardTopLayout;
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
    this.hotelAgencyPriceValueTextView = hotelAgencyPriceValueTextView;
    this.hotelClientPriceValueTextView = hotelClientPriceValueTextView;
    this.hotelInfoImageView = hotelInfoImageView;
    this.hotelTopInfoImageView = hotelTopInfoImageView;
    this.hotelTopInfoLayout = hotelTopInfoLayout;
    this.hotelTopInfoSubTitleTextView = hotelTopInfoSubTitleTextView;
    this.hotelTopInfoTitleTextView = hotelTopInfoTitleTextView;
    this.nestedScrollView = nestedScrollView;
    this.otherTaxPriceValueTextView = otherTaxPriceValueTextView;
    this.otherTaxesRelativeLayout = otherTaxesRelativeLayout;
    this.otherTaxesTextView = otherTaxesTextView;
    this.passengerPriceValueTextView = passengerPriceValueTextView;
    this.passengerRelativeLayout = passengerRelativeLayout;
    this.passengerTextView = passengerTextView;
    this.paymentBottomDivider = paymentBottomDivider;
    this.paymentCommissionTextView = paymentCommissionTextView;
    this.pricesLayout = pricesLayout;
    this.serviceCommissionPriceValueTextView = serviceCommissionPriceValueTextView;
    this.serviceFeeRelativeLayout = serviceFeeRelativeLayout;
    this.servicePriceValueTextView = servicePriceValueTextView;
    this.taxPriceValueTextView = taxPriceValueTextView;
    this.taxesAndPaymentRelativeLayout = taxesAndPaymentRelativeLayout;
    this.taxesAndPaymentTextView = taxesAndPaymentTextView;
    this.toolbar = toolbar;
    this.topContentLayout = topContentLayout;
    this.topInfoLayout = topInfoLayout;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the concrete
   * root without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * hierarchy itself. With a null parent, LayoutInflater does not build layout params from the
   * root's layout_ attributes.
   */
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with parent null and attachToParent false, so the
    // addView branch there is not taken.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. When it is false, parent only supplies layout params for the root during
   * inflation.
   */
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when the caller asked to attach. With true, inflate
    // would return parent rather than the layout's root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    // Attaching after inflation gives the same tree as attachToRoot true, while root still points
    // at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the layout lacks a required id. In the attach case, the
    // root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere if it is a ConstraintLayout and has every required id at
   * itself or below. It builds a new binding on each call, so binding the same root twice gives
   * two objects over the same views.
   */
  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks to the code after it, while
    // success returns from inside, so the throw below is reached only when a view is missing. The
    // label and the String local named missingId live in separate Java namespaces, so both
    // compile.
    missingId: {
      // id is set just before each lookup, so a break leaves it on the id just tried. For example,
      // if account_image_view exists but account_layout does not, id holds R.id.account_layout
      // when the block exits.
      id = R.id.account_image_view;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If two views share this id, the first one found is bound and the other is ignored.
      MTintedImageView accountImageView = rootView.findViewById(id);
      if (accountImageView == null) {
        break missingId;
      }

      id = R.id.account_layout;
      ConstraintLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_radio_button;
      MRadioButton accountRadioButton = rootView.findViewById(id);
      if (accountRadioButton == null) {
        break missingId;
      }

      id = R.id.account_top_layout;
      ConstraintLayout accountTopLayout = rootView.findViewById(id);
      if (accountTopLayout == null) {
        break missingId;
      }

      id = R.id.agency_payment_amount_text_view;
      TextView agencyPaymentAmountTextView = rootView.findViewById(id);
      if (agencyPaymentAmountTextView == null) {
        break missingId;
      }

      id = R.id.agency_price_relative_layout;
      RelativeLayout agencyPriceRelativeLayout = rootView.findViewById(id);
      if (agencyPriceRelativeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_description_text_view;
      TextView bottomDescriptionTextView = rootView.findViewById(id);
      if (bottomDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.client_payment_amount_text_view;
      TextView clientPaymentAmountTextView = rootView.findViewById(id);
      if (clientPaymentAmountTextView == null) {
        break missingId;
      }

      id = R.id.client_price_relative_layout;
      RelativeLayout clientPriceRelativeLayout = rootView.findViewById(id);
      if (clientPriceRelativeLayout == null) {
        break missingId;
      }

      id = R.id.comission_relative_layout;
      RelativeLayout comissionRelativeLayout = rootView.findViewById(id);
      if (comissionRelativeLayout == null) {
        break missingId;
      }

      id = R.id.commission_text_view;
      TextView commissionTextView = rootView.findViewById(id);
      if (commissionTextView == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing. Only the
      // first absent one in the sequence is named, so a layout missing both confirm_button and
      // toolbar reports confirm_button.
      id = R.id.confirm_button;
      MButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.credit_card_bottom_layout;
      ConstraintLayout creditCardBottomLayout = rootView.findViewById(id);
      if (creditCardBottomLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_cvv_text_input;
      MTextInputLayout creditCardCvvTextInput = rootView.findViewById(id);
      if (creditCardCvvTextInput == null) {
        break missingId;
      }

      id = R.id.credit_card_date_text_input;
      MTextInputLayout creditCardDateTextInput = rootView.findViewById(id);
      if (creditCardDateTextInput == null) {
        break missingId;
      }

      id = R.id.credit_card_description_text_view;
      TextView creditCardDescriptionTextView = rootView.findViewById(id);
      if (creditCardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.credit_card_guideline;
      Guideline creditCardGuideline = rootView.findViewById(id);
      if (creditCardGuideline == null) {
        break missingId;
      }

      id = R.id.credit_card_image_view;
      MTintedImageView creditCardImageView = rootView.findViewById(id);
      if (creditCardImageView == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      ConstraintLayout creditCardLayout = rootView.findViewById(id);
      if (creditCardLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_name_text_input;
      MTextInputLayout creditCardNameTextInput = rootView.findViewById(id);
      if (creditCardNameTextInput == null) {
        break missingId;
      }

      id = R.id.credit_card_number_text_input;
      MTextInputLayout creditCardNumberTextInput = rootView.findViewById(id);
      if (creditCardNumberTextInput == null) {
        break missingId;
      }

      id = R.id.credit_card_radio_button;
      MRadioButton creditCardRadioButton = rootView.findViewById(id);
      if (creditCardRadioButton == null) {
        break missingId;
      }

      id = R.id.credit_card_top_layout;
      ConstraintLayout creditCardTopLayout = rootView.findViewById(id);
      if (creditCardTopLayout == null) {
        break missingId;
      }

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

      id = R.id.hotel_agency_price_value_text_view;
      TextView hotelAgencyPriceValueTextView = rootView.findViewById(id);
      if (hotelAgencyPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.hotel_client_price_value_text_view;
      TextView hotelClientPriceValueTextView = rootView.findViewById(id);
      if (hotelClientPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.hotel_info_image_view;
      ImageView hotelInfoImageView = rootView.findViewById(id);
      if (hotelInfoImageView == null) {
        break missingId;
      }

      // The id says image view, but the variable is a MaterialCardView. If the layout puts another
      // view class under hotel_top_info_image_view, the assignment throws ClassCastException
      // instead of breaking out of the block, so this type must agree with the layout.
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

      id = R.id.other_tax_price_value_text_view;
      TextView otherTaxPriceValueTextView = rootView.findViewById(id);
      if (otherTaxPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.other_taxes_relative_layout;
      RelativeLayout otherTaxesRelativeLayout = rootView.findViewById(id);
      if (otherTaxesRelativeLayout == null) {
        break missingId;
      }

      id = R.id.other_taxes_text_view;
      TextView otherTaxesTextView = rootView.findViewById(id);
      if (otherTaxesTextView == null) {
        break missingId;
      }

      id = R.id.passenger_price_value_text_view;
      TextView passengerPriceValueTextView = rootView.findViewById(id);
      if (passengerPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.passenger_relative_layout;
      RelativeLayout passengerRelativeLayout = rootView.findViewById(id);
      if (passengerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.passenger_text_view;
      TextView passengerTextView = rootView.findViewById(id);
      if (passengerTextView == null) {
        break missingId;
      }

      // Declared as View, this lookup can fail only because the view is absent, never because of
      // its type.
      id = R.id.payment_bottom_divider;
      View paymentBottomDivider = rootView.findViewById(id);
      if (paymentBottomDivider == null) {
        break missingId;
      }

      id = R.id.payment_commission_text_view;
      TextView paymentCommissionTextView = rootView.findViewById(id);
      if (paymentCommissionTextView == null) {
        break missingId;
      }

      id = R.id.prices_layout;
      LinearLayout pricesLayout = rootView.findViewById(id);
      if (pricesLayout == null) {
        break missingId;
      }

      id = R.id.service_commission_price_value_text_view;
      TextView serviceCommissionPriceValueTextView = rootView.findViewById(id);
      if (serviceCommissionPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.service_fee_relative_layout;
      RelativeLayout serviceFeeRelativeLayout = rootView.findViewById(id);
      if (serviceFeeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.service_price_value_text_view;
      TextView servicePriceValueTextView = rootView.findViewById(id);
      if (servicePriceValueTextView == null) {
        break missingId;
      }

      id = R.id.tax_price_value_text_view;
      TextView taxPriceValueTextView = rootView.findViewById(id);
      if (taxPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.taxes_and_payment_relative_layout;
      RelativeLayout taxesAndPaymentRelativeLayout = rootView.findViewById(id);
      if (taxesAndPaymentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.taxes_and_payment_text_view;
      TextView taxesAndPaymentTextView = rootView.findViewById(id);
      if (taxesAndPaymentTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MiralioToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_content_layout;
      ConstraintLayout topContentLayout = rootView.findViewById(id);
      if (topContentLayout == null) {
        break missingId;
      }

      id = R.id.top_info_layout;
      ConstraintLayout topInfoLayout = rootView.findViewById(id);
      if (topInfoLayout == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means every value the constructor needs is non-null.
      id = R.id.total_price_text_view;
      TextView totalPriceTextView = rootView.findViewById(id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout. Any other root type
      // raises ClassCastException here, after all the lookups have succeeded.
      return new PaymentFragmentBinding((ConstraintLayout) rootView, accountImageView, accountLayout,
          accountRadioButton, accountTopLayout, agencyPaymentAmountTextView,
          agencyPriceRelativeLayout, bottomDescriptionTextView, bottomLayout,
          clientPaymentAmountTextView, clientPriceRelativeLayout, comissionRelativeLayout,
          commissionTextView, confirmButton, contentLayout, coordinator, creditCardBottomLayout,
          creditCardCvvTextInput, creditCardDateTextInput, creditCardDescriptionTextView,
          creditCardGuideline, creditCardImageView, creditCardLayout, creditCardNameTextInput,
          creditCardNumberTextInput, creditCardRadioButton, creditCardTopLayout,
          flightAirlineTopInfoImageView, flightAirlineTopInfoTitleTextView,
          flightDateTopInfoSubTitleTextView, flightInfoImageView, flightRouteTopInfoSubTitleTextView,
          flightSecondAirlineTopInfoImageView, flightSecondAirlineTopInfoTitleTextView,
          flightSecondDateTopInfoSubTitleTextView, flightSecondInfoImageView,
          flightSecondRouteTopInfoSubTitleTextView, flightSecondTopInfoLayout,
          flightSecondTopInfoSubTitleTextView, flightTopInfoLayout, flightTopInfoSubTitleTextView,
          hotelAgencyPriceValueTextView, hotelClientPriceValueTextView, hotelInfoImageView,
          hotelTopInfoImageView, hotelTopInfoLayout, hotelTopInfoSubTitleTextView,
          hotelTopInfoTitleTextView, nestedScrollView, otherTaxPriceValueTextView,
          otherTaxesRelativeLayout, otherTaxesTextView, passengerPriceValueTextView,
          passengerRelativeLayout, passengerTextView, paymentBottomDivider,
          paymentCommissionTextView, pricesLayout, serviceCommissionPriceValueTextView,
          serviceFeeRelativeLayout, servicePriceValueTextView, taxPriceValueTextView,
          taxesAndPaymentRelativeLayout, taxesAndPaymentTextView, toolbar, topContentLayout,
          topInfoLayout, totalPriceTextView);
    }
    // Turns the numeric id back into its full resource name, in the package:type/entry form that
    // Resources.getResourceName returns (for example, a name ending in id/confirm_button), so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never hands back a partly filled binding and
    // callers need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
