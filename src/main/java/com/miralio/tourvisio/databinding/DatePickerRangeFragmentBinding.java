/*
 * Binds the five id-bearing views of the date range picker layout to typed fields: a
 * DateRangeCalendarView from the calendardaterangepicker library, a close button, a divider, a
 * title and an appcompat Toolbar. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks each id in order and either builds the instance or throws naming the first id
 * it could not find.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.miralio.tourvisio.R;

public final class DatePickerRangeFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same calendar_view id as the single-date layout but a different widget class. bind
     * throws ClassCastException if this layout holds a plain CalendarView there.
     */
    @NonNull
    public final DateRangeCalendarView calendarView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind once all five views have been found.
     */
    private DatePickerRangeFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DateRangeCalendarView calendarView,
            @NonNull ImageView closeButton,
            @NonNull View divider,
            @NonNull TextView titleTextView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.closeButton = closeButton;
        this.divider = divider;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerRangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller must add getRoot to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerRangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the returned view, and the given
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.date_picker_range_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a true flag with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerRangeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup control leaves this block with id still set to the failing
        // view's id.
        missingId: {
            id = R.id.calendar_view;
            DateRangeCalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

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

            // Only reached when every lookup found its view; the cast requires the root to be a
            // ConstraintLayout.
            return new DatePickerRangeFragmentBinding((ConstraintLayout) rootView, calendarView, closeButton, divider,
                    titleTextView, toolbar);
        }
        // Looks up the resource name of the id that failed, so the message names the view rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
