/*
 * Holds typed references to the views of the hotel_search_fragment layout, whose root is a
 * MotionLayout, so callers reach each child through a final field instead of repeated findViewById
 * calls. Instances come only from bind, either called directly on an existing view tree or through
 * the inflate overloads, which inflate the layout and hand its root to bind. bind looks up each
 * required id in a fixed order and reaches the private constructor only after every lookup has
 * returned a view, so every public field is non-null once an instance exists. If any id is absent,
 * no binding is made and a NullPointerException naming the first absent id is thrown.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot, while the child views are read from the public fields.
 */
public final class HotelSearchFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to MotionLayout
   * before storing it, so it never holds another type.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageView changeLayoutImageView;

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

  @NonNull
  public final TextView guestsTextView;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final Button mapViewButton;

  /**
   * Typed as plain View, so only View methods are available without a cast, and bind accepts a
   * view of any class under this id.
   */
  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView nightTextView;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final ImageView topBarLayoutBackground;

  @NonNull
  public final ConstraintLayout topContainer;

  private HotelSearchFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull AppCompatImageView changeLayoutImageView,
      @NonNull TextView checkInDateTextView, @NonNull ImageView closeImageView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView filterBadgeImageView,
      @NonNull ImageView filterImageView, @NonNull ConstraintLayout filterLayout,
      @NonNull TextView filterTextView, @NonNull ImageView firstDot,
      @NonNull TextView guestsTextView, @NonNull ConstraintLayout listLayout,
      @NonNull Button mapViewButton, @NonNull View middleDivider, @NonNull TextView nightTextView,
      @NonNull ConstraintLayout notFoundView,
      @NonNull AppCompatImageView notFoundViewBackgroundImageView,
      @NonNull TextView notFoundViewDescriptionTextView,
      @NonNull TextView notFoundViewTitleTextView, @NonNull ImageView orderImageView,
      @NonNull ConstraintLayout orderLayout, @NonNull TextView orderTextView,
      @NonNull RecyclerView recyclerView, @NonNull View secondDivider,
      @NonNull ImageView secondDot, @NonNull TextView toTitle,
      @NonNull ConstraintLayout topBarLayout, @NonNull ImageView topBarLayoutBackground,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.changeLayoutImageView = changeLayoutImageView;
    this.checkInDateTextView = checkInDateTextView;
    this.closeImageView = closeImageView;
    this.containerLayout = containerLayout;
    this.filterBadgeImageView = filterBadgeImageView;
    this.filterImageView = filterImageView;
    this.filterLayout = filterLayout;
    this.filterTextView = filterTextView;
    this.firstDot = firstDot;
    this.guestsTextView = guestsTextView;
    this.listLayout = listLayout;
    this.mapViewButton = mapViewButton;
    this.middleDivider = middleDivider;
    this.nightTextView = nightTextView;
    this.notFoundView = notFoundView;
    this.notFoundViewBackgroundImageView = notFoundViewBackgroundImageView;
    this.notFoundViewDescriptionTextView = notFoundViewDescriptionTextView;
    this.notFoundViewTitleTextView = notFoundViewTitleTextView;
    this.orderImageView = orderImageView;
    this.orderLayout = orderLayout;
    this.orderTextView = orderTextView;
    this.recyclerView = recyclerView;
    this.secondDivider = secondDivider;
    this.secondDot = secondDot;
    this.toTitle = toTitle;
    this.topBarLayout = topBarLayout;
    this.topBarLayoutBackground = topBarLayoutBackground;
    this.topContainer = topContainer;
  }

  /**
   * Returns the MotionLayout that bind received, the same object on every call, narrowed from View
   * by the covariant return type.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout_ attributes are not turned into
   * LayoutParams and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static HotelSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lets the inflater build LayoutParams for the root from the parent's
   * type; attaching is done separately, and attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static HotelSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns this layout's root; with true it
    // would return parent, and the MotionLayout cast in bind would then be applied to the parent
    // instead.
    View root = inflater.inflate(R.layout.hotel_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated root of this layout; findViewById searches the root and all its
   * descendants, so views nested inside containers such as topBarLayout are still found.
   */
  @NonNull
  public static HotelSearchFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into the error message below.
    int id;
    // Each failed lookup leaves this block by break and skips the constructor; lookups run in the
    // order written, so only the first absent view is reported, e.g. with both close_image_view
    // and order_layout absent, id was last set to close_image_view and the message names that one.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = rootView.findViewById(id);
      // Null means no view in the tree carries this id; a view that has the id but is not a
      // ConstraintLayout throws ClassCastException at the assignment above instead of reaching
      // this check.
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.change_layout_image_view;
      AppCompatImageView changeLayoutImageView = rootView.findViewById(id);
      if (changeLayoutImageView == null) {
        break missingId;
      }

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

      id = R.id.guests_text_view;
      TextView guestsTextView = rootView.findViewById(id);
      if (guestsTextView == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.map_view_button;
      Button mapViewButton = rootView.findViewById(id);
      if (mapViewButton == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.night_text_view;
      TextView nightTextView = rootView.findViewById(id);
      if (nightTextView == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.second_dot;
      ImageView secondDot = rootView.findViewById(id);
      if (secondDot == null) {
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

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the view given to bind is not a MotionLayout, for example a parent container that merely
      // holds this layout.
      return new HotelSearchFragmentBinding((MotionLayout) rootView, bottomContainer,
          changeLayoutImageView, checkInDateTextView, closeImageView, containerLayout,
          filterBadgeImageView, filterImageView, filterLayout, filterTextView, firstDot,
          guestsTextView, listLayout, mapViewButton, middleDivider, nightTextView, notFoundView,
          notFoundViewBackgroundImageView, notFoundViewDescriptionTextView, notFoundViewTitleTextView,
          orderImageView, orderLayout, orderTextView, recyclerView, secondDivider, secondDot, toTitle,
          topBarLayout, topBarLayoutBackground, topContainer);
    }
    // Converts the numeric id into its full resource name for the message, e.g.
    // "com.miralio.tourvisio:id/to_title" when to_title was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout edit that removes or renames a required id fails at bind time
    // rather than later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
