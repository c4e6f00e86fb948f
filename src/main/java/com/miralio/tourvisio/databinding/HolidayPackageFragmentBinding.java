/*
 * Binds the holiday package search layout, holding five MainInputView fields and the search
 * MButton. The inflate overloads build the tree from R.layout.holiday_package_fragment and hand
 * its root to bind. bind checks the six ids in alphabetical field order and builds the binding
 * only when all are present. The first missing id stops binding with a NullPointerException naming
 * it, and getRoot returns the ConstraintLayout root.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MButton;
import com.miralio.tourvisio.R;
import com.miralio.tourvisio.views.MainInputView;

public final class HolidayPackageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five of the six views share the MainInputView type from the app's views package, so each of
   * their lookups in bind casts to that class. A layout placing another class under these ids
   * fails at the assignment.
   */
  @NonNull
  public final MainInputView checkInDateView;

  @NonNull
  public final MainInputView fromView;

  @NonNull
  public final MainInputView nightView;

  @NonNull
  public final MainInputView othersView;

  /**
   * Checked fifth in bind, between othersView and toView, because bind follows alphabetical field
   * order.
   */
  @NonNull
  public final MButton searchHolidayPackageButton;

  @NonNull
  public final MainInputView toView;

  /**
   * Only stores the views; bind, its only caller, has already null-checked each one.
   */
  private HolidayPackageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainInputView checkInDateView, @NonNull MainInputView fromView,
      @NonNull MainInputView nightView, @NonNull MainInputView othersView,
      @NonNull MButton searchHolidayPackageButton, @NonNull MainInputView toView) {
    this.rootView = rootView;
    this.checkInDateView = checkInDateView;
    this.fromView = fromView;
    this.nightView = nightView;
    this.othersView = othersView;
    this.searchHolidayPackageButton = searchHolidayPackageButton;
    this.toView = toView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayPackageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayPackageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holiday_package_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayPackageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_in_date_view;
      MainInputView checkInDateView = rootView.findViewById(id);
      if (checkInDateView == null) {
        break missingId;
      }

      id = R.id.from_view;
      MainInputView fromView = rootView.findViewById(id);
      if (fromView == null) {
        break missingId;
      }

      id = R.id.night_view;
      MainInputView nightView = rootView.findViewById(id);
      if (nightView == null) {
        break missingId;
      }

      id = R.id.others_view;
      MainInputView othersView = rootView.findViewById(id);
      if (othersView == null) {
        break missingId;
      }

      id = R.id.search_holiday_package_button;
      MButton searchHolidayPackageButton = rootView.findViewById(id);
      if (searchHolidayPackageButton == null) {
        break missingId;
      }

      id = R.id.to_view;
      MainInputView toView = rootView.findViewById(id);
      if (toView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new HolidayPackageFragmentBinding((ConstraintLayout) rootView, checkInDateView,
          fromView, nightView, othersView, searchHolidayPackageButton, toView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
