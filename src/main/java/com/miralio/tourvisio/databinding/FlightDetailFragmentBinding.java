/*
 * Binds the views of the flight_detail_fragment layout to typed, final, non-null fields so callers
 * can use them without findViewById calls or casts. Control runs one way: either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required id under that root
 * in a fixed order, and it either throws on the first id it cannot find or passes all the views to
 * the private constructor. The instance keeps no mutable state, since every field is assigned once
 * in the constructor and getRoot returns that same root each time.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MTextView;
import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.tourvisio.R;

/**
 * Holds references only; it creates no views itself apart from calling LayoutInflater in inflate.
 * A new instance is produced for each bind call, so two bindings of the same layout never share
 * fields.
 */
public final class FlightDetailFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a ConstraintLayout because bind casts it. Any other root
   * class passes every lookup first and then fails at that cast with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below holds the view that bind found under its matching R.id. Its declared
   * class must match or be a superclass of the class the layout uses for that id, because bind
   * assigns each lookup straight into a variable of this type.
   */
  @NonNull
  public final ImageView airlineImageView;

  @NonNull
  public final TextView airlineTextView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The layout has both a ConstraintLayout container and a CoordinatorLayout. Both are required,
   * so bind rejects a layout that drops either one.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dotView;

  @NonNull
  public final TextView durationTextView;

  /**
   * Guideline views take part only in constraint layout; they are kept here because bind requires
   * each one and passes it to the constructor like any other view.
   */
  @NonNull
  public final Guideline firstCenterGuideline;

  @NonNull
  public final ConstraintLayout firstFlightDetails;

  @NonNull
  public final MTintedImageView firstTransferPlaneImageView;

  @NonNull
  public final ImageView firstTransferPoint;

  @NonNull
  public final AppCompatImageView flightFromImageView;

  @NonNull
  public final TextView flightNumberTextView;

  @NonNull
  public final AppCompatImageView flightToImageView;

  /**
   * Typed as MTextView, unlike toCodeTextView, which is a plain TextView. Code that relies on
   * MTextView members works only on this side, and the layout must keep this exact class for the
   * id.
   */
  @NonNull
  public final MTextView fromCodeTextView;

  @NonNull
  public final TextView fromDateTextView;

  @NonNull
  public final MTintedImageView fromDotImageView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final TextView fromTimeTextView;

  @NonNull
  public final ConstraintLayout planeContainerView;

  @NonNull
  public final MTintedImageView planeImageView;

  /**
   * Required like the rest; bind does not attach an adapter or layout manager, so that setup is
   * left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView promotionRecyclerView;

  /**
   * The second* fields mirror the first block's view set for a second section: guideline, details
   * container, from/to images, info layout with two dividers and text, and from/to date, place and
   * time texts.
   */
  @NonNull
  public final Guideline secondCenterGuideline;

  @NonNull
  public final ConstraintLayout secondFlightDetails;

  @NonNull
  public final AppCompatImageView secondFlightFromImageView;

  @NonNull
  public final View secondFlightInfoFirstDivider;

  @NonNull
  public final ConstraintLayout secondFlightInfoLayout;

  @NonNull
  public final View secondFlightInfoSecondDivider;

  @NonNull
  public final TextView secondFlightInfoTextView;

  @NonNull
  public final AppCompatImageView secondFlightToImageView;

  @NonNull
  public final TextView secondFromDateTextView;

  @NonNull
  public final TextView secondFromTextView;

  @NonNull
  public final TextView secondFromTimeTextView;

  @NonNull
  public final TextView secondToDateTextView;

  @NonNull
  public final TextView secondToTextView;

  @NonNull
  public final TextView secondToTimeTextView;

  /**
   * The third* fields repeat the same shape as the second* fields, one to one. Adding a view to
   * one section does not add it to the other; each needs its own field, lookup and constructor
   * argument.
   */
  @NonNull
  public final Guideline thirdCenterGuideline;

  @NonNull
  public final ConstraintLayout thirdFlightDetails;

  @NonNull
  public final AppCompatImageView thirdFlightFromImageView;

  @NonNull
  public final View thirdFlightInfoFirstDivider;

  @NonNull
  public final ConstraintLayout thirdFlightInfoLayout;

  @NonNull
  public final View thirdFlightInfoSecondDivider;

  @NonNull
  public final TextView thirdFlightInfoTextView;

  @NonNull
  public final AppCompatImageView thirdFlightToImageView;

  @NonNull
  public final TextView thirdFromDateTextView;

  @NonNull
  public final TextView thirdFromTextView;

  @NonNull
  public final TextView thirdFromTimeTextView;

  @NonNull
  public final TextView thirdToDateTextView;

  @NonNull
  public final TextView thirdToTextView;

  @NonNull
  public final TextView thirdToTimeTextView;

  @NonNull
  public final TextView toCodeTextView;

  @NonNull
  public final TextView toDateTextView;

  @NonNull
  public final AppCompatImageView toDotImageView;

  @NonNull
  public final TextView toTextView;

  @NonNull
  public final TextView toTimeTextView;

  /**
   * Declared as a ConstraintLayout, not a toolbar widget, so only ConstraintLayout and View
   * methods are available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout topContainerLayout;

  /**
   * Only bind calls this constructor. The arguments are positional and many share a type, so two
   * TextView arguments swapped at the call site would still compile and silently bind the wrong
   * views. Parameter order, assignment order and the call in bind must stay in step.
   */
  private FlightDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airlineImageView, @NonNull TextView airlineTextView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout containerView,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider, @NonNull ImageView dotView,
      @NonNull TextView durationTextView, @NonNull Guideline firstCenterGuideline,
      @NonNull ConstraintLayout firstFlightDetails,
      @NonNull MTintedImageView firstTransferPlaneImageView, @NonNull ImageView firstTransferPoint,
      @NonNull AppCompatImageView flightFromImageView, @NonNull TextView flightNumberTextView,
      @NonNull AppCompatImageView flightToImageView, @NonNull MTextView fromCodeTextView,
      @NonNull TextView fromDateTextView, @NonNull MTintedImageView fromDotImageView,
      @NonNull TextView fromTextView, @NonNull TextView fromTimeTextView,
      @NonNull ConstraintLayout planeContainerView, @NonNull MTintedImageView planeImageView,
      @NonNull RecyclerView promotionRecyclerView, @NonNull Guideline secondCenterGuideline,
      @NonNull ConstraintLayout secondFlightDetails,
      @NonNull AppCompatImageView secondFlightFromImageView,
      @NonNull View secondFlightInfoFirstDivider, @NonNull ConstraintLayout secondFlightInfoLayout,
      @NonNull View secondFlightInfoSecondDivider, @NonNull TextView secondFlightInfoTextView,
      @NonNull AppCompatImageView secondFlightToImageView, @NonNull TextView secondFromDateTextView,
      @NonNull TextView secondFromTextView, @NonNull TextView secondFromTimeTextView,
      @NonNull TextView secondToDateTextView, @NonNull TextView secondToTextView,
      @NonNull TextView secondToTimeTextView, @NonNull Guideline thirdCenterGuideline,
      @NonNull ConstraintLayout thirdFlightDetails,
      @NonNull AppCompatImageView thirdFlightFromImageView,
      @NonNull View thirdFlightInfoFirstDivider, @NonNull ConstraintLayout thirdFlightInfoLayout,
      @NonNull View thirdFlightInfoSecondDivider, @NonNull TextView thirdFlightInfoTextView,
      @NonNull AppCompatImageView thirdFlightToImageView, @NonNull TextView thirdFromDateTextView,
      @NonNull TextView thirdFromTextView, @NonNull TextView thirdFromTimeTextView,
      @NonNull TextView thirdToDateTextView, @NonNull TextView thirdToTextView,
      @NonNull TextView thirdToTimeTextView, @NonNull TextView toCodeTextView,
      @NonNull TextView toDateTextView, @NonNull AppCompatImageView toDotImageView,
      @NonNull TextView toTextView, @NonNull TextView toTimeTextView,
      @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout topContainerLayout) {
    // Plain field copies; no checks are made here because bind has already rejected every null
    // before it calls the constructor.
    this.rootView = rootView;
    this.airlineImageView = airlineImageView;
    this.airlineTextView = airlineTextView;
    this.closeButton = closeButton;
    this.containerView = containerView;
    this.coordinator = coordinator;
    this.divider = divider;
    this.dotView = dotView;
    this.durationTextView = durationTextView;
    this.firstCenterGuideline = firstCenterGuideline;
    this.firstFlightDetails = firstFlightDetails;
    this.firstTransferPlaneImageView = firstTransferPlaneImageView;
    this.firstTransferPoint = firstTransferPoint;
    this.flightFromImageView = flightFromImageView;
    this.flightNumberTextView = flightNumberTextView;
    this.flightToImageView = flightToImageView;
    this.fromCodeTextView = fromCodeTextView;
    this.fromDateTextView = fromDateTextView;
    this.fromDotImageView = fromDotImageView;
    this.fromTextView = fromTextView;
    this.fromTimeTextView = fromTimeTextView;
    this.planeContainerView = planeContainerView;
    this.planeImageView = planeImageView;
    this.promotionRecyclerView = promotionRecyclerView;
    this.secondCenterGuideline = secondCenterGuideline;
    this.secondFlightDetails = secondFlightDetails;
    this.secondFlightFromImageView = secondFlightFromImageView;
    this.secondFlightInfoFirstDivider = secondFlightInfoFirstDivider;
    this.secondFlightInfoLayout = secondFlightInfoLayout;
    this.secondFlightInfoSecondDivider = secondFlightInfoSecondDivider;
    this.secondFlightInfoTextView = secondFlightInfoTextView;
    this.secondFlightToImageView = secondFlightToImageView;
    this.secondFromDateTextView = secondFromDateTextView;
    this.secondFromTextView = secondFromTextView;
    this.secondFromTimeTextView = secondFromTimeTextView;
    this.secondToDateTextView = secondToDateTextView;
    this.secondToTextView = secondToTextView;
    this.secondToTimeTextView = secondToTimeTextView;
    this.thirdCenterGuideline = thirdCenterGuideline;
    this.thirdFlightDetails = thirdFlightDetails;
    this.thirdFlightFromImageView = thirdFlightFromImageView;
    this.thirdFlightInfoFirstDivider = thirdFlightInfoFirstDivider;
    this.thirdFlightInfoLayout = thirdFlightInfoLayout;
    this.thirdFlightInfoSecondDivider = thirdFlightInfoSecondDivider;
    this.thirdFlightInfoTextView = thirdFlightInfoTextView;
    this.thirdFlightToImageView = thirdFlightToImageView;
    this.thirdFromDateTextView = thirdFromDateTextView;
    this.thirdFromTextView = thirdFromTextView;
    this.thirdFromTimeTextView = thirdFromTimeTextView;
    this.thirdToDateTextView = thirdToDateTextView;
    this.thirdToTextView = thirdToTextView;
    this.thirdToTimeTextView = thirdToTimeTextView;
    this.toCodeTextView = toCodeTextView;
    this.toDateTextView = toDateTextView;
    this.toDotImageView = toDotImageView;
    this.toTextView = toTextView;
    this.toTimeTextView = toTimeTextView;
    this.toolbar = toolbar;
    this.topContainerLayout = topContainerLayout;
  }

  /**
   * Returns the view that bind received, narrowed to ConstraintLayout to satisfy ViewBinding. A
   * fragment or activity that shows this binding puts this view on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the layout's root have no parent to
    // build layout params from and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater so that inflate returns the
    // layout's own root, not the parent. Passing the parent still lets the root's layout params be
    // created for that parent type.
    View root = inflater.inflate(R.layout.flight_detail_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since it is used directly
    // here.
    if (attachToParent) {
      // The root is attached before bind runs. If a required view is missing, the exception is
      // thrown after the root has already been added to parent.
      parent.addView(root);
    }
    // Sharing bind means inflated and pre-existing view trees go through the same required-view
    // checks.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The order of the lookups decides which
   * id is reported when several are missing. For example, if both close_button and toolbar are
   * absent, the close_button check comes first, so its name is the one in the exception.
   */
  @NonNull
  public static FlightDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block is never left by falling off its end, because the return inside it ends the method
    // once every lookup succeeds. Reaching the code after the block therefore always means a break
    // with id set.
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null, id already holds the id
      // that failed.
      id = R.id.airline_image_view;
      // The generic findViewById result is cast to the local's type at this assignment. A view
      // that exists under this id but has an incompatible class throws ClassCastException here
      // instead of reaching the null check.
      ImageView airlineImageView = rootView.findViewById(id);
      if (airlineImageView == null) {
        break missingId;
      }

      id = R.id.airline_text_view;
      TextView airlineTextView = rootView.findViewById(id);
      if (airlineTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container_view;
      ConstraintLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      // A required Guideline; a layout without it stops bind just like a missing visible view.
      id = R.id.first_center_guideline;
      Guideline firstCenterGuideline = rootView.findViewById(id);
      if (firstCenterGuideline == null) {
        break missingId;
      }

      id = R.id.first_flight_details;
      ConstraintLayout firstFlightDetails = rootView.findViewById(id);
      if (firstFlightDetails == null) {
        break missingId;
      }

      // Typed as MTintedImageView, so the layout must use that class or a subclass for
      // first_transfer_plane_image_view.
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

      id = R.id.flight_from_image_view;
      AppCompatImageView flightFromImageView = rootView.findViewById(id);
      if (flightFromImageView == null) {
        break missingId;
      }

      id = R.id.flight_number_text_view;
      TextView flightNumberTextView = rootView.findViewById(id);
      if (flightNumberTextView == null) {
        break missingId;
      }

      id = R.id.flight_to_image_view;
      AppCompatImageView flightToImageView = rootView.findViewById(id);
      if (flightToImageView == null) {
        break missingId;
      }

      id = R.id.from_code_text_view;
      // The lookup is typed as MTextView, matching the field; a plain TextView under this id would
      // fail at the cast.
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

      id = R.id.from_text_view;
      TextView fromTextView = rootView.findViewById(id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.from_time_text_view;
      TextView fromTimeTextView = rootView.findViewById(id);
      if (fromTimeTextView == null) {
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

      // The RecyclerView is found like any other view; bind adds no adapter.
      id = R.id.promotion_recycler_view;
      RecyclerView promotionRecyclerView = rootView.findViewById(id);
      if (promotionRecyclerView == null) {
        break missingId;
      }

      // The second section's lookups begin here and run in the same order as its fields.
      id = R.id.second_center_guideline;
      Guideline secondCenterGuideline = rootView.findViewById(id);
      if (secondCenterGuideline == null) {
        break missingId;
      }

      id = R.id.second_flight_details;
      ConstraintLayout secondFlightDetails = rootView.findViewById(id);
      if (secondFlightDetails == null) {
        break missingId;
      }

      id = R.id.second_flight_from_image_view;
      AppCompatImageView secondFlightFromImageView = rootView.findViewById(id);
      if (secondFlightFromImageView == null) {
        break missingId;
      }

      id = R.id.second_flight_info_first_divider;
      View secondFlightInfoFirstDivider = rootView.findViewById(id);
      if (secondFlightInfoFirstDivider == null) {
        break missingId;
      }

      id = R.id.second_flight_info_layout;
      ConstraintLayout secondFlightInfoLayout = rootView.findViewById(id);
      if (secondFlightInfoLayout == null) {
        break missingId;
      }

      id = R.id.second_flight_info_second_divider;
      View secondFlightInfoSecondDivider = rootView.findViewById(id);
      if (secondFlightInfoSecondDivider == null) {
        break missingId;
      }

      id = R.id.second_flight_info_text_view;
      TextView secondFlightInfoTextView = rootView.findViewById(id);
      if (secondFlightInfoTextView == null) {
        break missingId;
      }

      id = R.id.second_flight_to_image_view;
      AppCompatImageView secondFlightToImageView = rootView.findViewById(id);
      if (secondFlightToImageView == null) {
        break missingId;
      }

      id = R.id.second_from_date_text_view;
      TextView secondFromDateTextView = rootView.findViewById(id);
      if (secondFromDateTextView == null) {
        break missingId;
      }

      id = R.id.second_from_text_view;
      TextView secondFromTextView = rootView.findViewById(id);
      if (secondFromTextView == null) {
        break missingId;
      }

      id = R.id.second_from_time_text_view;
      TextView secondFromTimeTextView = rootView.findViewById(id);
      if (secondFromTimeTextView == null) {
        break missingId;
      }

      id = R.id.second_to_date_text_view;
      TextView secondToDateTextView = rootView.findViewById(id);
      if (secondToDateTextView == null) {
        break missingId;
      }

      id = R.id.second_to_text_view;
      TextView secondToTextView = rootView.findViewById(id);
      if (secondToTextView == null) {
        break missingId;
      }

      id = R.id.second_to_time_text_view;
      TextView secondToTimeTextView = rootView.findViewById(id);
      if (secondToTimeTextView == null) {
        break missingId;
      }

      // The third section's lookups mirror the second section's, step for step.
      id = R.id.third_center_guideline;
      Guideline thirdCenterGuideline = rootView.findViewById(id);
      if (thirdCenterGuideline == null) {
        break missingId;
      }

      id = R.id.third_flight_details;
      ConstraintLayout thirdFlightDetails = rootView.findViewById(id);
      if (thirdFlightDetails == null) {
        break missingId;
      }

      id = R.id.third_flight_from_image_view;
      AppCompatImageView thirdFlightFromImageView = rootView.findViewById(id);
      if (thirdFlightFromImageView == null) {
        break missingId;
      }

      id = R.id.third_flight_info_first_divider;
      View thirdFlightInfoFirstDivider = rootView.findViewById(id);
      if (thirdFlightInfoFirstDivider == null) {
        break missingId;
      }

      id = R.id.third_flight_info_layout;
      ConstraintLayout thirdFlightInfoLayout = rootView.findViewById(id);
      if (thirdFlightInfoLayout == null) {
        break missingId;
      }

      id = R.id.third_flight_info_second_divider;
      View thirdFlightInfoSecondDivider = rootView.findViewById(id);
      if (thirdFlightInfoSecondDivider == null) {
        break missingId;
      }

      id = R.id.third_flight_info_text_view;
      TextView thirdFlightInfoTextView = rootView.findViewById(id);
      if (thirdFlightInfoTextView == null) {
        break missingId;
      }

      id = R.id.third_flight_to_image_view;
      AppCompatImageView thirdFlightToImageView = rootView.findViewById(id);
      if (thirdFlightToImageView == null) {
        break missingId;
      }

      id = R.id.third_from_date_text_view;
      TextView thirdFromDateTextView = rootView.findViewById(id);
      if (thirdFromDateTextView == null) {
        break missingId;
      }

      id = R.id.third_from_text_view;
      TextView thirdFromTextView = rootView.findViewById(id);
      if (thirdFromTextView == null) {
        break missingId;
      }

      id = R.id.third_from_time_text_view;
      TextView thirdFromTimeTextView = rootView.findViewById(id);
      if (thirdFromTimeTextView == null) {
        break missingId;
      }

      id = R.id.third_to_date_text_view;
      TextView thirdToDateTextView = rootView.findViewById(id);
      if (thirdToDateTextView == null) {
        break missingId;
      }

      id = R.id.third_to_text_view;
      TextView thirdToTextView = rootView.findViewById(id);
      if (thirdToTextView == null) {
        break missingId;
      }

      id = R.id.third_to_time_text_view;
      TextView thirdToTimeTextView = rootView.findViewById(id);
      if (thirdToTimeTextView == null) {
        break missingId;
      }

      // The destination code is looked up as a plain TextView, so any TextView subclass under this
      // id is accepted.
      id = R.id.to_code_text_view;
      TextView toCodeTextView = rootView.findViewById(id);
      if (toCodeTextView == null) {
        break missingId;
      }

      id = R.id.to_date_text_view;
      TextView toDateTextView = rootView.findViewById(id);
      if (toDateTextView == null) {
        break missingId;
      }

      id = R.id.to_dot_image_view;
      // Destination dot is typed AppCompatImageView, unlike the MTintedImageView lookup for the
      // origin dot.
      AppCompatImageView toDotImageView = rootView.findViewById(id);
      if (toDotImageView == null) {
        break missingId;
      }

      id = R.id.to_text_view;
      TextView toTextView = rootView.findViewById(id);
      if (toTextView == null) {
        break missingId;
      }

      id = R.id.to_time_text_view;
      TextView toTimeTextView = rootView.findViewById(id);
      if (toTimeTextView == null) {
        break missingId;
      }

      // The toolbar id must resolve to a ConstraintLayout or one of its subclasses.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local below is non-null, which is what lets the
      // constructor's parameters all be @NonNull.
      id = R.id.top_container_layout;
      ConstraintLayout topContainerLayout = rootView.findViewById(id);
      if (topContainerLayout == null) {
        break missingId;
      }

      // Here rootView is narrowed to ConstraintLayout, after all lookups; this is the only place
      // in bind where the root's own class is checked.
      return new FlightDetailFragmentBinding((ConstraintLayout) rootView, airlineImageView,
          airlineTextView, closeButton, containerView, coordinator, divider, dotView,
          durationTextView, firstCenterGuideline, firstFlightDetails, firstTransferPlaneImageView,
          firstTransferPoint, flightFromImageView, flightNumberTextView, flightToImageView,
          fromCodeTextView, fromDateTextView, fromDotImageView, fromTextView, fromTimeTextView,
          planeContainerView, planeImageView, promotionRecyclerView, secondCenterGuideline,
          secondFlightDetails, secondFlightFromImageView, secondFlightInfoFirstDivider,
          secondFlightInfoLayout, secondFlightInfoSecondDivider, secondFlightInfoTextView,
          secondFlightToImageView, secondFromDateTextView, secondFromTextView, secondFromTimeTextView,
          secondToDateTextView, secondToTextView, secondToTimeTextView, thirdCenterGuideline,
          thirdFlightDetails, thirdFlightFromImageView, thirdFlightInfoFirstDivider,
          thirdFlightInfoLayout, thirdFlightInfoSecondDivider, thirdFlightInfoTextView,
          thirdFlightToImageView, thirdFromDateTextView, thirdFromTextView, thirdFromTimeTextView,
          thirdToDateTextView, thirdToTextView, thirdToTimeTextView, toCodeTextView, toDateTextView,
          toDotImageView, toTextView, toTimeTextView, toolbar, topContainerLayout);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view. Because id always holds one of this package's R.id values at this
    // point, the name lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching failures from bind
    // or inflate must expect that type, not a resource-not-found exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
