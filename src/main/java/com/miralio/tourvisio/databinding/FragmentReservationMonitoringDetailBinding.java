/*
 * Keeps typed references to every view of the reservation monitoring detail layout, so screen code
 * can reach each widget through a field instead of searching the view tree each time. Either
 * inflate overload builds the tree from R.layout.fragment_reservation_monitoring_detail, can add
 * it to a parent, and passes its root to bind. bind finds each child by ID and hands all of them,
 * with the root, to the private constructor, which only stores them. An instance exists only when
 * all 99 child views were found and the root is a ConstraintLayout; otherwise bind throws and
 * nothing is built. No field changes after construction, so a binding stays tied to the one tree
 * it was made from.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.miralio.core.coreui.views.MButton;
import com.miralio.core.coreui.views.MImageView;
import com.miralio.core.coreui.views.MTextView;
import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.tourvisio.R;

/**
 * Implements ViewBinding, whose getRoot is the only interface method overridden here. Each public
 * field is final and typed to the widget class the layout must provide at its ID. Changing a
 * widget class in the layout therefore means changing the field, the constructor parameter and the
 * local variable in bind together. Fields, constructor parameters, assignments and bind's lookups
 * all follow the alphabetical order of the field names, not the on-screen order, which is why
 * fifthStar comes before firstStar.
 */
public final class FragmentReservationMonitoringDetailBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reachable only through getRoot. Its declared type is
   * ConstraintLayout, so bind casts the view it receives before construction, and that cast is the
   * only check made on the root's class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: screen code reads these fields directly and cannot replace them, so each one
   * always points into the tree that was given to bind.
   */
  @NonNull
  public final LinearLayout actionButtonLinearLayout;

  /**
   * Typed as MButton, as voucherButton is, while cancelReservationButton is an AppCompatButton.
   * The layout entry at this ID must be an MButton or a subclass, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final MButton agentConfirmationButton;

  @NonNull
  public final TextView agentPriceTextView;

  @NonNull
  public final TextView agentPriceTitleTextView;

  @NonNull
  public final ImageView airlineImageView;

  @NonNull
  public final TextView airlineTextView;

  @NonNull
  public final TextView bulletIconTextView;

  @NonNull
  public final TextView cancelDateTextView;

  /**
   * The only button here declared as AppCompatButton rather than MButton, so code that handles all
   * three buttons the same way can use only members both declared types have.
   */
  @NonNull
  public final AppCompatButton cancelReservationButton;

  @NonNull
  public final TextView customerPriceTextView;

  @NonNull
  public final TextView customerPriceTitleTextView;

  @NonNull
  public final CardView dateIconCardView;

  @NonNull
  public final LinearLayout dateSummaryFirstRowLinearLayout;

  @NonNull
  public final MTintedImageView dateSummaryIconImageView;

  @NonNull
  public final LinearLayout dateSummarySecondRowLinearLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dayChangeTextView;

  @NonNull
  public final FrameLayout dividerFrameLayout;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView endDateTextView;

  /**
   * The five star icons are separate fields, not an array. Because declarations are sorted by
   * name, they appear as fifth, first, fourth, second and third, so code that fills stars by
   * rating index has to list them itself in first-to-fifth order.
   */
  @NonNull
  public final MTintedImageView fifthStar;

  @NonNull
  public final MTintedImageView firstStar;

  @NonNull
  public final MTintedImageView firstTransferPlaneImageView;

  @NonNull
  public final ImageView firstTransferPoint;

  @NonNull
  public final TextView flightDateTextView;

  @NonNull
  public final TextView flightFromTimeTextView;

  @NonNull
  public final TextView flightPnrTextView;

  @NonNull
  public final ConstraintLayout flightServiceCommissionConstraintLayout;

  @NonNull
  public final TextView flightServiceCommissionTextView;

  @NonNull
  public final TextView flightServiceCommissionTitleTextView;

  @NonNull
  public final TextView flightToTimeTextView;

  @NonNull
  public final MTintedImageView fourthStar;

  @NonNull
  public final MTextView fromCodeTextView;

  @NonNull
  public final MTintedImageView fromDotImageView;

  @NonNull
  public final CardView iconCardView;

  @NonNull
  public final MImageView imageView;

  @NonNull
  public final TextView invoiceAddressTextView;

  @NonNull
  public final ImageView invoiceLeftImageView;

  @NonNull
  public final TextView invoiceNameTextView;

  @NonNull
  public final TextView invoiceNumberTextView;

  @NonNull
  public final TextView invoiceTextView;

  @NonNull
  public final TextView noteHeaderTextView;

  @NonNull
  public final ImageView noteLeftImageView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView optionDateTextView;

  @NonNull
  public final TextView passengerTextView;

  /**
   * Only the reference is held. Nothing in this class attaches an adapter, and a RecyclerView
   * without one shows no items until screen code sets it.
   */
  @NonNull
  public final RecyclerView passengersRecyclerView;

  @NonNull
  public final FrameLayout paymentDividerFrameLayout;

  @NonNull
  public final CardView paymentIconCardView;

  @NonNull
  public final TextView paymentInformationTextView;

  @NonNull
  public final ConstraintLayout paymentSectionConstraintLayout;

  @NonNull
  public final CardView paymentStatusCardView;

  @NonNull
  public final TextView paymentStatusTextView;

  @NonNull
  public final ConstraintLayout paymentSummaryConstraintLayout;

  @NonNull
  public final FrameLayout paymentSummaryDividerFrameLayout;

  @NonNull
  public final MTintedImageView paymentSummaryIconImageView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final MTintedImageView paymentTypeIconImageView;

  @NonNull
  public final ConstraintLayout planeContainerView;

  @NonNull
  public final MTintedImageView planeImageView;

  @NonNull
  public final TextView pnrNoTextView;

  @NonNull
  public final TextView pnrNoTitleTextView;

  @NonNull
  public final CardView priceIconCardView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceTitleTextView;

  @NonNull
  public final TextView receiptTextView;

  @NonNull
  public final ConstraintLayout reservationDateSummaryConstraintLayout;

  @NonNull
  public final CardView reservationFlightCardView;

  @NonNull
  public final LinearLayout reservationFlightLinearLayout;

  @NonNull
  public final CardView reservationHotelCardView;

  @NonNull
  public final ConstraintLayout reservationInformationHeaderConstraintLayout;

  @NonNull
  public final LinearLayout reservationInformationLinearLayout;

  /**
   * One of two MaterialCardView fields, with reservationNoteMaterialCardView; every other card is
   * a plain CardView, so calls only MaterialCardView offers work on these two fields alone.
   */
  @NonNull
  public final MaterialCardView reservationInvoiceCardView;

  @NonNull
  public final ConstraintLayout reservationInvoiceHeaderConstraintLayout;

  @NonNull
  public final ConstraintLayout reservationNoteHeaderConstraintLayout;

  @NonNull
  public final MaterialCardView reservationNoteMaterialCardView;

  @NonNull
  public final ConstraintLayout reservationPassengerHeaderConstraintLayout;

  @NonNull
  public final CardView reservationStatusCardView;

  @NonNull
  public final TextView reservationStatusTextView;

  @NonNull
  public final ConstraintLayout reservationSummaryConstraintLayout;

  @NonNull
  public final FrameLayout reservationSummaryDividerFrameLayout;

  @NonNull
  public final TextView roomTypeTextView;

  @NonNull
  public final MTintedImageView secondStar;

  @NonNull
  public final ImageView secondTransferPlaneImageView;

  @NonNull
  public final ImageView secondTransferPoint;

  @NonNull
  public final MTintedImageView serviceTypeIconImageView;

  @NonNull
  public final LinearLayoutCompat starContainerView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final MTintedImageView thirdStar;

  @NonNull
  public final ConstraintLayout ticketBottomContainerLayout;

  @NonNull
  public final ConstraintLayout ticketTopContainerLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView toCodeTextView;

  @NonNull
  public final AppCompatImageView toDotImageView;

  @NonNull
  public final TextView totalFeeTextView;

  @NonNull
  public final TextView totalFeeTitleTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalPriceTitleTextView;

  /**
   * Last field in name order. A view added to this class has to go in at the same relative place
   * in the fields, the constructor parameters, the assignments, the lookups in bind and the
   * constructor call, because the call passes arguments by position.
   */
  @NonNull
  public final MButton voucherButton;

  /**
   * Private, so bind is the only way to get an instance. It takes the root plus 99 children by
   * position. Dozens of parameters share the type TextView, so two arguments swapped in bind's
   * call still compile but wire each field to the other's view. Parameter order and argument order
   * must stay in step.
   */
  private FragmentReservationMonitoringDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonLinearLayout, @NonNull MButton agentConfirmationButton,
      @NonNull TextView agentPriceTextView, @NonNull TextView agentPriceTitleTextView,
      @NonNull ImageView airlineImageView, @NonNull TextView airlineTextView,
      @NonNull TextView bulletIconTextView, @NonNull TextView cancelDateTextView,
      @NonNull AppCompatButton cancelReservationButton, @NonNull TextView customerPriceTextView,
      @NonNull TextView customerPriceTitleTextView, @NonNull CardView dateIconCardView,
      @NonNull LinearLayout dateSummaryFirstRowLinearLayout,
      @NonNull MTintedImageView dateSummaryIconImageView,
      @NonNull LinearLayout dateSummarySecondRowLinearLayout, @NonNull TextView dateTextView,
      @NonNull TextView dayChangeTextView, @NonNull FrameLayout dividerFrameLayout,
      @NonNull TextView durationTextView, @NonNull TextView endDateTextView,
      @NonNull MTintedImageView fifthStar, @NonNull MTintedImageView firstStar,
      @NonNull MTintedImageView firstTransferPlaneImageView, @NonNull ImageView firstTransferPoint,
      @NonNull TextView flightDateTextView, @NonNull TextView flightFromTimeTextView,
      @NonNull TextView flightPnrTextView,
      @NonNull ConstraintLayout flightServiceCommissionConstraintLayout,
      @NonNull TextView flightServiceCommissionTextView,
      @NonNull TextView flightServiceCommissionTitleTextView,
      @NonNull TextView flightToTimeTextView, @NonNull MTintedImageView fourthStar,
      @NonNull MTextView fromCodeTextView, @NonNull MTintedImageView fromDotImageView,
      @NonNull CardView iconCardView, @NonNull MImageView imageView,
      @NonNull TextView invoiceAddressTextView, @NonNull ImageView invoiceLeftImageView,
      @NonNull TextView invoiceNameTextView, @NonNull TextView invoiceNumberTextView,
      @NonNull TextView invoiceTextView, @NonNull TextView noteHeaderTextView,
      @NonNull ImageView noteLeftImageView, @NonNull TextView noteTextView,
      @NonNull TextView optionDateTextView, @NonNull TextView passengerTextView,
      @NonNull RecyclerView passengersRecyclerView,
      @NonNull FrameLayout paymentDividerFrameLayout, @NonNull CardView paymentIconCardView,
      @NonNull TextView paymentInformationTextView,
      @NonNull ConstraintLayout paymentSectionConstraintLayout,
      @NonNull CardView paymentStatusCardView, @NonNull TextView paymentStatusTextView,
      @NonNull ConstraintLayout paymentSummaryConstraintLayout,
      @NonNull FrameLayout paymentSummaryDividerFrameLayout,
      @NonNull MTintedImageView paymentSummaryIconImageView, @NonNull TextView paymentTitleTextView,
      @NonNull MTintedImageView paymentTypeIconImageView,
      @NonNull ConstraintLayout planeContainerView, @NonNull MTintedImageView planeImageView,
      @NonNull TextView pnrNoTextView, @NonNull TextView pnrNoTitleTextView,
      @NonNull CardView priceIconCardView, @NonNull TextView priceTextView,
      @NonNull TextView priceTitleTextView, @NonNull TextView receiptTextView,
      @NonNull ConstraintLayout reservationDateSummaryConstraintLayout,
      @NonNull CardView reservationFlightCardView,
      @NonNull LinearLayout reservationFlightLinearLayout,
      @NonNull CardView reservationHotelCardView,
      @NonNull ConstraintLayout reservationInformationHeaderConstraintLayout,
      @NonNull LinearLayout reservationInformationLinearLayout,
      @NonNull MaterialCardView reservationInvoiceCardView,
      @NonNull ConstraintLayout reservationInvoiceHeaderConstraintLayout,
      @NonNull ConstraintLayout reservationNoteHeaderConstraintLayout,
      @NonNull MaterialCardView reservationNoteMaterialCardView,
      @NonNull ConstraintLayout reservationPassengerHeaderConstraintLayout,
      @NonNull CardView reservationStatusCardView, @NonNull TextView reservationStatusTextView,
      @NonNull ConstraintLayout reservationSummaryConstraintLayout,
      @NonNull FrameLayout reservationSummaryDividerFrameLayout,
      @NonNull TextView roomTypeTextView, @NonNull MTintedImageView secondStar,
      @NonNull ImageView secondTransferPlaneImageView, @NonNull ImageView secondTransferPoint,
      @NonNull MTintedImageView serviceTypeIconImageView,
      @NonNull LinearLayoutCompat starContainerView, @NonNull TextView startDateTextView,
      @NonNull MTintedImageView thirdStar,
      @NonNull ConstraintLayout ticketBottomContainerLayout,
      @NonNull ConstraintLayout ticketTopContainerLayout, @NonNull TextView titleTextView,
      @NonNull TextView toCodeTextView, @NonNull AppCompatImageView toDotImageView,
      @NonNull TextView totalFeeTextView, @NonNull TextView totalFeeTitleTextView,
      @NonNull TextView totalPriceTextView, @NonNull TextView totalPriceTitleTextView,
      @NonNull MButton voucherButton) {
    // Plain assignments with no checks. The @NonNull promises rest on bind leaving its labeled
    // block before construction whenever any lookup returned null.
    this.rootView = rootView;
    this.actionButtonLinearLayout = actionButtonLinearLayout;
    this.agentConfirmationButton = agentConfirmationButton;
    this.agentPriceTextView = agentPriceTextView;
    this.agentPriceTitleTextView = agentPriceTitleTextView;
    this.airlineImageView = airlineImageView;
    this.airlineTextView = airlineTextView;
    this.bulletIconTextView = bulletIconTextView;
    this.cancelDateTextView = cancelDateTextView;
    this.cancelReservationButton = cancelReservationButton;
    this.customerPriceTextView = customerPriceTextView;
    this.customerPriceTitleTextView = customerPriceTitleTextView;
    this.dateIconCardView = dateIconCardView;
    this.dateSummaryFirstRowLinearLayout = dateSummaryFirstRowLinearLayout;
    this.dateSummaryIconImageView = dateSummaryIconImageView;
    this.dateSummarySecondRowLinearLayout = dateSummarySecondRowLinearLayout;
    this.dateTextView = dateTextView;
    this.dayChangeTextView = dayChangeTextView;
    this.dividerFrameLayout = dividerFrameLayout;
    this.durationTextView = durationTextView;
    this.endDateTextView = endDateTextView;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.firstTransferPlaneImageView = firstTransferPlaneImageView;
    this.firstTransferPoint = firstTransferPoint;
    this.flightDateTextView = flightDateTextView;
    this.flightFromTimeTextView = flightFromTimeTextView;
    this.flightPnrTextView = flightPnrTextView;
    this.flightServiceCommissionConstraintLayout = flightServiceCommissionConstraintLayout;
    this.flightServiceCommissionTextView = flightServiceCommissionTextView;
    this.flightServiceCommissionTitleTextView = flightServiceCommissionTitleTextView;
    this.flightToTimeTextView = flightToTimeTextView;
    this.fourthStar = fourthStar;
    this.fromCodeTextView = fromCodeTextView;
    this.fromDotImageView = fromDotImageView;
    this.iconCardView = iconCardView;
    this.imageView = imageView;
    this.invoiceAddressTextView = invoiceAddressTextView;
    this.invoiceLeftImageView = invoiceLeftImageView;
    this.invoiceNameTextView = invoiceNameTextView;
    this.invoiceNumberTextView = invoiceNumberTextView;
    this.invoiceTextView = invoiceTextView;
    this.noteHeaderTextView = noteHeaderTextView;
    this.noteLeftImageView = noteLeftImageView;
    this.noteTextView = noteTextView;
    this.optionDateTextView = optionDateTextView;
    this.passengerTextView = passengerTextView;
    this.passengersRecyclerView = passengersRecyclerView;
    this.paymentDividerFrameLayout = paymentDividerFrameLayout;
    this.paymentIconCardView = paymentIconCardView;
    this.paymentInformationTextView = paymentInformationTextView;
    this.paymentSectionConstraintLayout = paymentSectionConstraintLayout;
    this.paymentStatusCardView = paymentStatusCardView;
    this.paymentStatusTextView = paymentStatusTextView;
    this.paymentSummaryConstraintLayout = paymentSummaryConstraintLayout;
    this.paymentSummaryDividerFrameLayout = paymentSummaryDividerFrameLayout;
    this.paymentSummaryIconImageView = paymentSummaryIconImageView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.paymentTypeIconImageView = paymentTypeIconImageView;
    this.planeContainerView = planeContainerView;
    this.planeImageView = planeImageView;
    this.pnrNoTextView = pnrNoTextView;
    this.pnrNoTitleTextView = pnrNoTitleTextView;
    this.priceIconCardView = priceIconCardView;
    this.priceTextView = priceTextView;
    this.priceTitleTextView = priceTitleTextView;
    this.receiptTextView = receiptTextView;
    this.reservationDateSummaryConstraintLayout = reservationDateSummaryConstraintLayout;
    this.reservationFlightCardView = reservationFlightCardView;
    this.reservationFlightLinearLayout = reservationFlightLinearLayout;
    this.reservationHotelCardView = reservationHotelCardView;
    this.reservationInformationHeaderConstraintLayout = reservationInformationHeaderConstraintLayout;
    this.reservationInformationLinearLayout = reservationInformationLinearLayout;
    this.reservationInvoiceCardView = reservationInvoiceCardView;
    this.reservationInvoiceHeaderConstraintLayout = reservationInvoiceHeaderConstraintLayout;
    this.reservationNoteHeaderConstraintLayout = reservationNoteHeaderConstraintLayout;
    this.reservationNoteMaterialCardView = reservationNoteMaterialCardView;
    this.reservationPassengerHeaderConstraintLayout = reservationPassengerHeaderConstraintLayout;
    this.reservationStatusCardView = reservationStatusCardView;
    this.reservationStatusTextView = reservationStatusTextView;
    this.reservationSummaryConstraintLayout = reservationSummaryConstraintLayout;
    this.reservationSummaryDividerFrameLayout = reservationSummaryDividerFrameLayout;
    this.roomTypeTextView = roomTypeTextView;
    this.secondStar = secondStar;
    this.secondTransferPlaneImageView = secondTransferPlaneImageView;
    this.secondTransferPoint = secondTransferPoint;
    this.serviceTypeIconImageView = serviceTypeIconImageView;
    this.starContainerView = starContainerView;
    this.startDateTextView = startDateTextView;
    this.thirdStar = thirdStar;
    this.ticketBottomContainerLayout = ticketBottomContainerLayout;
    this.ticketTopContainerLayout = ticketTopContainerLayout;
    this.titleTextView = titleTextView;
    this.toCodeTextView = toCodeTextView;
    this.toDotImageView = toDotImageView;
    this.totalFeeTextView = totalFeeTextView;
    this.totalFeeTitleTextView = totalFeeTitleTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.totalPriceTitleTextView = totalPriceTitleTextView;
    this.voucherButton = voucherButton;
  }

  /**
   * Returns the view that was passed to bind, the same object on every call, so identity checks
   * against that view hold for the binding's whole life.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; it delegates to the three-argument overload with a
   * null parent and false. With no parent, LayoutInflater has nothing to build layout parameters
   * from, so layout_ attributes on the layout's root element are dropped. A later addView then
   * falls back to the container's default parameters.
   */
  @NonNull
  public static FragmentReservationMonitoringDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // attachToParent is false on this path, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, parent must not be
   * null, because the attach step calls parent.addView directly. When it is false, parent may be
   * null, and a non-null parent only shapes the root's layout parameters.
   */
  @NonNull
  public static FragmentReservationMonitoringDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attachment. With false,
    // LayoutInflater returns the layout's own root rather than parent, and that root is what bind
    // needs. A non-null parent still lets the inflater build matching layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.fragment_reservation_monitoring_detail, parent, false);
    // Attachment is done by hand once the root exists, rather than by the inflater.
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the new root has already been added to parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks any of the looked-up IDs makes inflate
    // throw the same exception bind does.
    return bind(root);
  }

  /**
   * Resolves the 99 children from a tree that already exists and wraps them. The argument need not
   * come from inflate, but it must be a ConstraintLayout that contains each ID. findViewById
   * checks the view itself and then its descendants, so with duplicate IDs the first match in that
   * traversal is the one bound. Nothing is cached: each call repeats all lookups and returns a new
   * instance.
   */
  @NonNull
  public static FragmentReservationMonitoringDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed check a single exit. A failed check breaks out of it,
    // skipping the return and landing on the error code that follows, while success returns from
    // inside. Because id is written just before each lookup, it holds the failing ID when the
    // break fires. If action_button_linear_layout is found but agent_confirmation_button is not,
    // id equals R.id.agent_confirmation_button, and that name ends up in the message.
    missingId: {
      // Assigned before the lookup, not after, so the error path reports the ID being searched
      // rather than the last one found.
      id = R.id.action_button_linear_layout;
      // findViewById is generic, so this assignment casts its result to LinearLayout. A view of an
      // unrelated class at this ID raises ClassCastException here instead of the missing-view
      // exception.
      LinearLayout actionButtonLinearLayout = rootView.findViewById(id);
      if (actionButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.agent_confirmation_button;
      MButton agentConfirmationButton = rootView.findViewById(id);
      if (agentConfirmationButton == null) {
        break missingId;
      }

      id = R.id.agent_price_text_view;
      TextView agentPriceTextView = rootView.findViewById(id);
      if (agentPriceTextView == null) {
        break missingId;
      }

      id = R.id.agent_price_title_text_view;
      TextView agentPriceTitleTextView = rootView.findViewById(id);
      if (agentPriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.airline_image_view;
      ImageView airlineImageView = rootView.findViewById(id);
      if (airlineImageView == null) {
        break missingId;
      }

      id = R.id.airline_text_view;
      TextView airlineTextView = rootView.findViewById(id);
      if (airlineTextView == null) {
        break missingId;
      }

      id = R.id.bullet_icon_text_view;
      TextView bulletIconTextView = rootView.findViewById(id);
      if (bulletIconTextView == null) {
        break missingId;
      }

      id = R.id.cancel_date_text_view;
      TextView cancelDateTextView = rootView.findViewById(id);
      if (cancelDateTextView == null) {
        break missingId;
      }

      id = R.id.cancel_reservation_button;
      // The cast requires an AppCompatButton or a subclass at cancel_reservation_button, a
      // different requirement from the MButton checks used for the other two buttons.
      AppCompatButton cancelReservationButton = rootView.findViewById(id);
      if (cancelReservationButton == null) {
        break missingId;
      }

      id = R.id.customer_price_text_view;
      TextView customerPriceTextView = rootView.findViewById(id);
      if (customerPriceTextView == null) {
        break missingId;
      }

      id = R.id.customer_price_title_text_view;
      TextView customerPriceTitleTextView = rootView.findViewById(id);
      if (customerPriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.date_icon_card_view;
      CardView dateIconCardView = rootView.findViewById(id);
      if (dateIconCardView == null) {
        break missingId;
      }

      id = R.id.date_summary_first_row_linear_layout;
      LinearLayout dateSummaryFirstRowLinearLayout = rootView.findViewById(id);
      if (dateSummaryFirstRowLinearLayout == null) {
        break missingId;
      }

      id = R.id.date_summary_icon_image_view;
      // As for the star, plane, dot, payment and service icons, MTintedImageView is checked here.
      // Each of those layout entries must be an MTintedImageView or a subclass of it.
      MTintedImageView dateSummaryIconImageView = rootView.findViewById(id);
      if (dateSummaryIconImageView == null) {
        break missingId;
      }

      id = R.id.date_summary_second_row_linear_layout;
      LinearLayout dateSummarySecondRowLinearLayout = rootView.findViewById(id);
      if (dateSummarySecondRowLinearLayout == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.day_change_text_view;
      TextView dayChangeTextView = rootView.findViewById(id);
      if (dayChangeTextView == null) {
        break missingId;
      }

      id = R.id.divider_frame_layout;
      FrameLayout dividerFrameLayout = rootView.findViewById(id);
      if (dividerFrameLayout == null) {
        break missingId;
      }

      id = R.id.duration_text_view;
      TextView durationTextView = rootView.findViewById(id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.end_date_text_view;
      TextView endDateTextView = rootView.findViewById(id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.fifth_star;
      // The star lookups sit apart in the sequence by name: fifth, first, fourth, second, third.
      // When several stars are missing, the one reported is whichever comes first by name. For
      // instance, if fifth_star and first_star are both absent, the message names fifth_star.
      MTintedImageView fifthStar = rootView.findViewById(id);
      if (fifthStar == null) {
        break missingId;
      }

      id = R.id.first_star;
      MTintedImageView firstStar = rootView.findViewById(id);
      if (firstStar == null) {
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

      id = R.id.flight_date_text_view;
      TextView flightDateTextView = rootView.findViewById(id);
      if (flightDateTextView == null) {
        break missingId;
      }

      id = R.id.flight_from_time_text_view;
      TextView flightFromTimeTextView = rootView.findViewById(id);
      if (flightFromTimeTextView == null) {
        break missingId;
      }

      id = R.id.flight_pnr_text_view;
      TextView flightPnrTextView = rootView.findViewById(id);
      if (flightPnrTextView == null) {
        break missingId;
      }

      id = R.id.flight_service_commission_constraint_layout;
      ConstraintLayout flightServiceCommissionConstraintLayout = rootView.findViewById(id);
      if (flightServiceCommissionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.flight_service_commission_text_view;
      TextView flightServiceCommissionTextView = rootView.findViewById(id);
      if (flightServiceCommissionTextView == null) {
        break missingId;
      }

      id = R.id.flight_service_commission_title_text_view;
      TextView flightServiceCommissionTitleTextView = rootView.findViewById(id);
      if (flightServiceCommissionTitleTextView == null) {
        break missingId;
      }

      id = R.id.flight_to_time_text_view;
      TextView flightToTimeTextView = rootView.findViewById(id);
      if (flightToTimeTextView == null) {
        break missingId;
      }

      id = R.id.fourth_star;
      MTintedImageView fourthStar = rootView.findViewById(id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.id.from_code_text_view;
      // Checked as MTextView, whereas to_code_text_view is looked up as a plain TextView, so the
      // two code labels may be different classes in the layout.
      MTextView fromCodeTextView = rootView.findViewById(id);
      if (fromCodeTextView == null) {
        break missingId;
      }

      id = R.id.from_dot_image_view;
      MTintedImageView fromDotImageView = rootView.findViewById(id);
      if (fromDotImageView == null) {
        break missingId;
      }

      id = R.id.icon_card_view;
      CardView iconCardView = rootView.findViewById(id);
      if (iconCardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      MImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.invoice_address_text_view;
      TextView invoiceAddressTextView = rootView.findViewById(id);
      if (invoiceAddressTextView == null) {
        break missingId;
      }

      id = R.id.invoice_left_image_view;
      ImageView invoiceLeftImageView = rootView.findViewById(id);
      if (invoiceLeftImageView == null) {
        break missingId;
      }

      id = R.id.invoice_name_text_view;
      TextView invoiceNameTextView = rootView.findViewById(id);
      if (invoiceNameTextView == null) {
        break missingId;
      }

      id = R.id.invoice_number_text_view;
      TextView invoiceNumberTextView = rootView.findViewById(id);
      if (invoiceNumberTextView == null) {
        break missingId;
      }

      id = R.id.invoice_text_view;
      TextView invoiceTextView = rootView.findViewById(id);
      if (invoiceTextView == null) {
        break missingId;
      }

      id = R.id.note_header_text_view;
      TextView noteHeaderTextView = rootView.findViewById(id);
      if (noteHeaderTextView == null) {
        break missingId;
      }

      id = R.id.note_left_image_view;
      ImageView noteLeftImageView = rootView.findViewById(id);
      if (noteLeftImageView == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      TextView noteTextView = rootView.findViewById(id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.option_date_text_view;
      TextView optionDateTextView = rootView.findViewById(id);
      if (optionDateTextView == null) {
        break missingId;
      }

      id = R.id.passenger_text_view;
      TextView passengerTextView = rootView.findViewById(id);
      if (passengerTextView == null) {
        break missingId;
      }

      id = R.id.passengers_recycler_view;
      // Only presence and class are checked. Whether the list has an adapter or items plays no
      // part in binding.
      RecyclerView passengersRecyclerView = rootView.findViewById(id);
      if (passengersRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_divider_frame_layout;
      FrameLayout paymentDividerFrameLayout = rootView.findViewById(id);
      if (paymentDividerFrameLayout == null) {
        break missingId;
      }

      id = R.id.payment_icon_card_view;
      CardView paymentIconCardView = rootView.findViewById(id);
      if (paymentIconCardView == null) {
        break missingId;
      }

      id = R.id.payment_information_text_view;
      TextView paymentInformationTextView = rootView.findViewById(id);
      if (paymentInformationTextView == null) {
        break missingId;
      }

      id = R.id.payment_section_constraint_layout;
      ConstraintLayout paymentSectionConstraintLayout = rootView.findViewById(id);
      if (paymentSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.payment_status_card_view;
      CardView paymentStatusCardView = rootView.findViewById(id);
      if (paymentStatusCardView == null) {
        break missingId;
      }

      id = R.id.payment_status_text_view;
      TextView paymentStatusTextView = rootView.findViewById(id);
      if (paymentStatusTextView == null) {
        break missingId;
      }

      id = R.id.payment_summary_constraint_layout;
      ConstraintLayout paymentSummaryConstraintLayout = rootView.findViewById(id);
      if (paymentSummaryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.payment_summary_divider_frame_layout;
      FrameLayout paymentSummaryDividerFrameLayout = rootView.findViewById(id);
      if (paymentSummaryDividerFrameLayout == null) {
        break missingId;
      }

      id = R.id.payment_summary_icon_image_view;
      MTintedImageView paymentSummaryIconImageView = rootView.findViewById(id);
      if (paymentSummaryIconImageView == null) {
        break missingId;
      }

      id = R.id.payment_title_text_view;
      TextView paymentTitleTextView = rootView.findViewById(id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.payment_type_icon_image_view;
      MTintedImageView paymentTypeIconImageView = rootView.findViewById(id);
      if (paymentTypeIconImageView == null) {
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

      id = R.id.pnr_no_text_view;
      TextView pnrNoTextView = rootView.findViewById(id);
      if (pnrNoTextView == null) {
        break missingId;
      }

      id = R.id.pnr_no_title_text_view;
      TextView pnrNoTitleTextView = rootView.findViewById(id);
      if (pnrNoTitleTextView == null) {
        break missingId;
      }

      id = R.id.price_icon_card_view;
      CardView priceIconCardView = rootView.findViewById(id);
      if (priceIconCardView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.price_title_text_view;
      TextView priceTitleTextView = rootView.findViewById(id);
      if (priceTitleTextView == null) {
        break missingId;
      }

      id = R.id.receipt_text_view;
      TextView receiptTextView = rootView.findViewById(id);
      if (receiptTextView == null) {
        break missingId;
      }

      id = R.id.reservation_date_summary_constraint_layout;
      ConstraintLayout reservationDateSummaryConstraintLayout = rootView.findViewById(id);
      if (reservationDateSummaryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reservation_flight_card_view;
      CardView reservationFlightCardView = rootView.findViewById(id);
      if (reservationFlightCardView == null) {
        break missingId;
      }

      id = R.id.reservation_flight_linear_layout;
      LinearLayout reservationFlightLinearLayout = rootView.findViewById(id);
      if (reservationFlightLinearLayout == null) {
        break missingId;
      }

      id = R.id.reservation_hotel_card_view;
      CardView reservationHotelCardView = rootView.findViewById(id);
      if (reservationHotelCardView == null) {
        break missingId;
      }

      id = R.id.reservation_information_header_constraint_layout;
      ConstraintLayout reservationInformationHeaderConstraintLayout = rootView.findViewById(id);
      if (reservationInformationHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reservation_information_linear_layout;
      LinearLayout reservationInformationLinearLayout = rootView.findViewById(id);
      if (reservationInformationLinearLayout == null) {
        break missingId;
      }

      id = R.id.reservation_invoice_card_view;
      // MaterialCardView extends CardView, not the reverse. A plain CardView at this ID fails the
      // cast, while a MaterialCardView would also pass the CardView-typed lookups elsewhere.
      MaterialCardView reservationInvoiceCardView = rootView.findViewById(id);
      if (reservationInvoiceCardView == null) {
        break missingId;
      }

      id = R.id.reservation_invoice_header_constraint_layout;
      ConstraintLayout reservationInvoiceHeaderConstraintLayout = rootView.findViewById(id);
      if (reservationInvoiceHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reservation_note_header_constraint_layout;
      ConstraintLayout reservationNoteHeaderConstraintLayout = rootView.findViewById(id);
      if (reservationNoteHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reservation_note_material_card_view;
      MaterialCardView reservationNoteMaterialCardView = rootView.findViewById(id);
      if (reservationNoteMaterialCardView == null) {
        break missingId;
      }

      id = R.id.reservation_passenger_header_constraint_layout;
      ConstraintLayout reservationPassengerHeaderConstraintLayout = rootView.findViewById(id);
      if (reservationPassengerHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reservation_status_card_view;
      CardView reservationStatusCardView = rootView.findViewById(id);
      if (reservationStatusCardView == null) {
        break missingId;
      }

      id = R.id.reservation_status_text_view;
      TextView reservationStatusTextView = rootView.findViewById(id);
      if (reservationStatusTextView == null) {
        break missingId;
      }

      id = R.id.reservation_summary_constraint_layout;
      ConstraintLayout reservationSummaryConstraintLayout = rootView.findViewById(id);
      if (reservationSummaryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reservation_summary_divider_frame_layout;
      FrameLayout reservationSummaryDividerFrameLayout = rootView.findViewById(id);
      if (reservationSummaryDividerFrameLayout == null) {
        break missingId;
      }

      id = R.id.room_type_text_view;
      TextView roomTypeTextView = rootView.findViewById(id);
      if (roomTypeTextView == null) {
        break missingId;
      }

      id = R.id.second_star;
      MTintedImageView secondStar = rootView.findViewById(id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.second_transfer_plane_image_view;
      // Checked only as ImageView, a looser cast than the MTintedImageView check on
      // first_transfer_plane_image_view, so any ImageView subclass at this ID passes.
      ImageView secondTransferPlaneImageView = rootView.findViewById(id);
      if (secondTransferPlaneImageView == null) {
        break missingId;
      }

      id = R.id.second_transfer_point;
      ImageView secondTransferPoint = rootView.findViewById(id);
      if (secondTransferPoint == null) {
        break missingId;
      }

      id = R.id.service_type_icon_image_view;
      MTintedImageView serviceTypeIconImageView = rootView.findViewById(id);
      if (serviceTypeIconImageView == null) {
        break missingId;
      }

      id = R.id.star_container_view;
      // LinearLayoutCompat does not extend LinearLayout. A LinearLayout at this ID fails the cast,
      // even though the other rows and containers here are checked as LinearLayout.
      LinearLayoutCompat starContainerView = rootView.findViewById(id);
      if (starContainerView == null) {
        break missingId;
      }

      id = R.id.start_date_text_view;
      TextView startDateTextView = rootView.findViewById(id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.third_star;
      MTintedImageView thirdStar = rootView.findViewById(id);
      if (thirdStar == null) {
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

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.to_code_text_view;
      TextView toCodeTextView = rootView.findViewById(id);
      if (toCodeTextView == null) {
        break missingId;
      }

      id = R.id.to_dot_image_view;
      // AppCompatImageView extends ImageView, so this check is stricter than the plain ImageView
      // checks on the transfer points. A plain ImageView here fails.
      AppCompatImageView toDotImageView = rootView.findViewById(id);
      if (toDotImageView == null) {
        break missingId;
      }

      id = R.id.total_fee_text_view;
      TextView totalFeeTextView = rootView.findViewById(id);
      if (totalFeeTextView == null) {
        break missingId;
      }

      id = R.id.total_fee_title_text_view;
      TextView totalFeeTitleTextView = rootView.findViewById(id);
      if (totalFeeTitleTextView == null) {
        break missingId;
      }

      id = R.id.total_price_text_view;
      TextView totalPriceTextView = rootView.findViewById(id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.total_price_title_text_view;
      TextView totalPriceTitleTextView = rootView.findViewById(id);
      if (totalPriceTitleTextView == null) {
        break missingId;
      }

      // Last lookup. The block's return is reached only once this one succeeds, so a layout
      // missing just voucher_button still runs all 98 earlier lookups before failing.
      id = R.id.voucher_button;
      MButton voucherButton = rootView.findViewById(id);
      if (voucherButton == null) {
        break missingId;
      }

      // The root cast happens only after every child was found. A tree with each ID present but a
      // root that is not a ConstraintLayout fails here with ClassCastException, not the
      // missing-view exception. Arguments must follow the constructor's parameter order exactly.
      return new FragmentReservationMonitoringDetailBinding((ConstraintLayout) rootView,
          actionButtonLinearLayout, agentConfirmationButton, agentPriceTextView,
          agentPriceTitleTextView, airlineImageView, airlineTextView, bulletIconTextView,
          cancelDateTextView, cancelReservationButton, customerPriceTextView,
          customerPriceTitleTextView, dateIconCardView, dateSummaryFirstRowLinearLayout,
          dateSummaryIconImageView, dateSummarySecondRowLinearLayout, dateTextView, dayChangeTextView,
          dividerFrameLayout, durationTextView, endDateTextView, fifthStar, firstStar,
          firstTransferPlaneImageView, firstTransferPoint, flightDateTextView,
          flightFromTimeTextView, flightPnrTextView, flightServiceCommissionConstraintLayout,
          flightServiceCommissionTextView, flightServiceCommissionTitleTextView,
          flightToTimeTextView, fourthStar, fromCodeTextView, fromDotImageView, iconCardView,
          imageView, invoiceAddressTextView, invoiceLeftImageView, invoiceNameTextView,
          invoiceNumberTextView, invoiceTextView, noteHeaderTextView, noteLeftImageView,
          noteTextView, optionDateTextView, passengerTextView, passengersRecyclerView,
          paymentDividerFrameLayout, paymentIconCardView, paymentInformationTextView,
          paymentSectionConstraintLayout, paymentStatusCardView, paymentStatusTextView,
          paymentSummaryConstraintLayout, paymentSummaryDividerFrameLayout,
          paymentSummaryIconImageView, paymentTitleTextView, paymentTypeIconImageView,
          planeContainerView, planeImageView, pnrNoTextView, pnrNoTitleTextView, priceIconCardView,
          priceTextView, priceTitleTextView, receiptTextView, reservationDateSummaryConstraintLayout,
          reservationFlightCardView, reservationFlightLinearLayout, reservationHotelCardView,
          reservationInformationHeaderConstraintLayout, reservationInformationLinearLayout,
          reservationInvoiceCardView, reservationInvoiceHeaderConstraintLayout,
          reservationNoteHeaderConstraintLayout, reservationNoteMaterialCardView,
          reservationPassengerHeaderConstraintLayout, reservationStatusCardView,
          reservationStatusTextView, reservationSummaryConstraintLayout,
          reservationSummaryDividerFrameLayout, roomTypeTextView, secondStar,
          secondTransferPlaneImageView, secondTransferPoint, serviceTypeIconImageView,
          starContainerView, startDateTextView, thirdStar, ticketBottomContainerLayout,
          ticketTopContainerLayout, titleTextView, toCodeTextView, toDotImageView, totalFeeTextView,
          totalFeeTitleTextView, totalPriceTextView, totalPriceTitleTextView, voucherButton);
    }
    // Reached only through a break, so id holds the failing ID. getResources().getResourceName
    // turns it into the package:type/entry form, ending in id/voucher_button when that lookup
    // failed. It throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name. Callers
    // that must survive a mismatched layout have to catch that type, and both inflate overloads
    // pass it through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
