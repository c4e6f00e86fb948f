/*
 * Wraps the date picker spinner layout, whose root is a LinearLayout, with typed references to a
 * date picker, a close button, a divider, a title, a toolbar and a nested binding for an included
 * confirm-button layout. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every child by id and either returns a complete binding or throws with the missing
 * view's resource name, so callers never get a partial one.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class DatePickerSpinnerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker calendarView;

  /**
   * Holds the binding of the included layout rather than a bare view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final FlightDetailConfirmButtonBinding calendarViewConfirm;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private DatePickerSpinnerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker calendarView, @NonNull FlightDetailConfirmButtonBinding calendarViewConfirm,
      @NonNull ImageView closeButton, @NonNull View divider, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarViewConfirm = calendarViewConfirm;
    this.closeButton = closeButton;
    this.divider = divider;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the addView below does the attaching; attachToParent true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.date_picker_spinner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerSpinnerFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.calendar_view;
      DatePicker calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendar_view_confirm;
      View calendarViewConfirm = rootView.findViewById(id);
      if (calendarViewConfirm == null) {
        break missingId;
      }
      // The include is found by its id first, and only then is its root handed to the nested
      // binding's bind.
      FlightDetailConfirmButtonBinding binding_calendarViewConfirm = FlightDetailConfirmButtonBinding.bind(calendarViewConfirm);

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new DatePickerSpinnerFragmentBinding((LinearLayout) rootView, calendarView,
          binding_calendarViewConfirm, closeButton, divider, titleTextView, toolbar);
    }
    // Only a break reaches this line, so id holds the first view missing in lookup order, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
