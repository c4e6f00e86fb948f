/*
 * Binds the hotel search form layout: its root, four MainInputView fields, a coordinator, an
 * MButton and a rootContainer field, all reachable without further lookups once bound. inflate
 * builds the layout and hands its root to bind, which checks each child id in turn and throws
 * naming the first missing one, so returned bindings never hold nulls. rootContainer and the
 * private root field end up referring to the same view.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MButton;
import com.miralio.tourvisio.R;
import com.miralio.tourvisio.views.MainInputView;

public final class HotelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainInputView checkInDateView;

  @NonNull
  public final MainInputView checkOutDateView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MainInputView othersView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MButton searchHotelButton;

  @NonNull
  public final MainInputView toView;

  private HotelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainInputView checkInDateView, @NonNull MainInputView checkOutDateView,
      @NonNull CoordinatorLayout coordinator, @NonNull MainInputView othersView,
      @NonNull ConstraintLayout rootContainer, @NonNull MButton searchHotelButton,
      @NonNull MainInputView toView) {
    this.rootView = rootView;
    this.checkInDateView = checkInDateView;
    this.checkOutDateView = checkOutDateView;
    this.coordinator = coordinator;
    this.othersView = othersView;
    this.rootContainer = rootContainer;
    this.searchHotelButton = searchHotelButton;
    this.toView = toView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so it always returns the layout root that bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.hotel_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.check_in_date_view;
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

      id = R.id.others_view;
      MainInputView othersView = rootView.findViewById(id);
      if (othersView == null) {
        break missingId;
      }

      // rootContainer is the root itself, not a found child, so it needs no id check; a root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.search_hotel_button;
      MButton searchHotelButton = rootView.findViewById(id);
      if (searchHotelButton == null) {
        break missingId;
      }

      id = R.id.to_view;
      MainInputView toView = rootView.findViewById(id);
      if (toView == null) {
        break missingId;
      }

      return new HotelFragmentBinding((ConstraintLayout) rootView, checkInDateView,
          checkOutDateView, coordinator, othersView, rootContainer, searchHotelButton, toView);
    }
    // Looks up the resource name of the last id tried; for example, a missing search button gives
    // a message ending in id/search_hotel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
