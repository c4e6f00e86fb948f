/*
 * Gives typed, final access to the flight_search_fragment layout, whose root is a MotionLayout.
 * The bound views include top bar and filter and order controls, route dots and lines, from and to
 * titles, date, passenger and class labels, a RecyclerView and a not-found panel with its image
 * and texts. The inflate overloads build the tree and pass its root to bind. bind looks up 29
 * child ids in field order inside one labeled block; the first id not found ends the block and
 * becomes a NullPointerException message. When all are found, the private constructor stores them,
 * and getRoot returns the root typed as MotionLayout.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class FlightSearchFragmentBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, so bind's cast throws ClassCastException for a root of any other class,
   * even one that holds every child id.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView checkInDateTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView filterBadgeImageView;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final ImageView firstDot;

  /**
   * Declared as plain View, so a view of any class that carries first_line satisfies the lookup.
   * middleDivider and secondLine work the same way.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final TextView flightClassTextView;

  @NonNull
  public final ImageView flightImageView;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final View middleDivider;

  /**
   * The panel and its three child fields are each looked up from the root, not from this
   * container. If the same id also appears earlier in a depth-first walk of the tree, that other
   * view is the one bound.
   */
  @NonNull
  public final ConstraintLayout notFoundView;

  @NonNull
  public final AppCompatImageView notFoundViewBackgroundImageView;

  @NonNull
  public final TextView notFoundViewDescriptionTextView;

  @NonNull
  public final TextView notFoundViewTitleTextView;

  @NonNull
  public final ImageView orderImageView;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final TextView passengerTextView;

  /**
   * Only the view reference is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final ImageView topBarLayoutBackground;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and bind passes its locals in
   * that order. Because several parameters share a type, reordering one side but not the other
   * compiles fine and silently swaps views.
   */
  private FlightSearchFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull TextView checkInDateTextView,
      @NonNull ImageView closeImageView, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView filterBadgeImageView, @NonNull ImageView filterImageView,
      @NonNull ConstraintLayout filterLayout, @NonNull TextView filterTextView,
      @NonNull ImageView firstDot, @NonNull View firstLine, @NonNull TextView flightClassTextView,
      @NonNull ImageView flightImageView, @NonNull TextView fromTitle,
      @NonNull View middleDivider, @NonNull ConstraintLayout notFoundView,
      @NonNull AppCompatImageView notFoundViewBackgroundImageView,
      @NonNull TextView notFoundViewDescriptionTextView,
      @NonNull TextView notFoundViewTitleTextView, @NonNull ImageView orderImageView,
      @NonNull ConstraintLayout orderLayout, @NonNull TextView orderTextView,
      @NonNull TextView passengerTextView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView secondDot, @NonNull View secondLine, @NonNull TextView toTitle,
      @NonNull ConstraintLayout topBarLayout, @NonNull ImageView topBarLayoutBackground,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.checkInDateTextView = checkInDateTextView;
    this.closeImageView = closeImageView;
    this.containerLayout = containerLayout;
    this.filterBadgeImageView = filterBadgeImageView;
    this.filterImageView = filterImageView;
    this.filterLayout = filterLayout;
    this.filterTextView = filterTextView;
    this.firstDot = firstDot;
    this.firstLine = firstLine;
    this.flightClassTextView = flightClassTextView;
    this.flightImageView = flightImageView;
    this.fromTitle = fromTitle;
    this.middleDivider = middleDivider;
    this.notFoundView = notFoundView;
    this.notFoundViewBackgroundImageView = notFoundViewBackgroundImageView;
    this.notFoundViewDescriptionTextView = notFoundViewDescriptionTextView;
    this.notFoundViewTitleTextView = notFoundViewTitleTextView;
    this.orderImageView = orderImageView;
    this.orderLayout = orderLayout;
    this.orderTextView = orderTextView;
    this.passengerTextView = passengerTextView;
    this.recyclerView = recyclerView;
    this.secondDot = secondDot;
    this.secondLine = secondLine;
    this.toTitle = toTitle;
    this.topBarLayout = topBarLayout;
    this.topBarLayoutBackground = topBarLayoutBackground;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and gets no parent-derived layout
   * parameters; the caller must add getRoot to a container.
   */
  @NonNull
  public static FlightSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that the explicit addView below is the only attach.
   * Calling this with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static FlightSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any already-inflated tree, for example one created by a fragment's own
   * inflation, as long as the root is a MotionLayout holding all the ids below.
   */
  @NonNull
  public static FlightSearchFragmentBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its value at the moment of a break is still
    // readable by the resource-name lookup after the block.
    int id;
    missingId: {
      // Checks run in the order listed and stop at the first failure. If recycler_view and
      // top_container are both missing, the message names recycler_view, because its check comes
      // first.
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      // findViewById's generic result is cast on assignment, so a view found under this id but of
      // another class throws ClassCastException rather than reaching the missing-id path.
      id = R.id.check_in_date_text_view;
      TextView checkInDateTextView = rootView.findViewById(id);
      if (checkInDateTextView == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.filter_badge_image_view;
      ImageView filterBadgeImageView = rootView.findViewById(id);
      if (filterBadgeImageView == null) {
        break missingId;
      }

      id = R.id.filter_image_view;
      ImageView filterImageView = rootView.findViewById(id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      ConstraintLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_text_view;
      TextView filterTextView = rootView.findViewById(id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.first_dot;
      ImageView firstDot = rootView.findViewById(id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = rootView.findViewById(id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.flight_class_text_view;
      TextView flightClassTextView = rootView.findViewById(id);
      if (flightClassTextView == null) {
        break missingId;
      }

      id = R.id.flight_image_view;
      ImageView flightImageView = rootView.findViewById(id);
      if (flightImageView == null) {
        break missingId;
      }

      id = R.id.from_title;
      TextView fromTitle = rootView.findViewById(id);
      if (fromTitle == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      ConstraintLayout notFoundView = rootView.findViewById(id);
      if (notFoundView == null) {
        break missingId;
      }

      id = R.id.not_found_view_background_image_view;
      AppCompatImageView notFoundViewBackgroundImageView = rootView.findViewById(id);
      if (notFoundViewBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.not_found_view_description_text_view;
      TextView notFoundViewDescriptionTextView = rootView.findViewById(id);
      if (notFoundViewDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.not_found_view_title_text_view;
      TextView notFoundViewTitleTextView = rootView.findViewById(id);
      if (notFoundViewTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_image_view;
      ImageView orderImageView = rootView.findViewById(id);
      if (orderImageView == null) {
        break missingId;
      }

      id = R.id.order_layout;
      ConstraintLayout orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_text_view;
      TextView orderTextView = rootView.findViewById(id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.passenger_text_view;
      TextView passengerTextView = rootView.findViewById(id);
      if (passengerTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_dot;
      ImageView secondDot = rootView.findViewById(id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = rootView.findViewById(id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.to_title;
      TextView toTitle = rootView.findViewById(id);
      if (toTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout_background;
      ImageView topBarLayoutBackground = rootView.findViewById(id);
      if (topBarLayoutBackground == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views, which keeps the @NonNull
      // annotations on the fields true.
      return new FlightSearchFragmentBinding((MotionLayout) rootView, bottomContainer,
          checkInDateTextView, closeImageView, containerLayout, filterBadgeImageView,
          filterImageView, filterLayout, filterTextView, firstDot, firstLine, flightClassTextView,
          flightImageView, fromTitle, middleDivider, notFoundView, notFoundViewBackgroundImageView,
          notFoundViewDescriptionTextView, notFoundViewTitleTextView, orderImageView, orderLayout,
          orderTextView, passengerTextView, recyclerView, secondDot, secondLine, toTitle,
          topBarLayout, topBarLayoutBackground, topContainer);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name. For
    // example, a tree without the filter badge yields a message ending in
    // id/filter_badge_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
