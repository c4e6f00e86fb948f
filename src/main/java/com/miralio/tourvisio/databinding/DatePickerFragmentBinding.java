/*
 * Binds the five id-bearing views of the date picker layout, a CalendarView with a close button,
 * divider, title and appcompat Toolbar, to typed fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks each id in order and either builds the instance or throws
 * naming the first id it did not find.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class DatePickerFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleTextView;

    /**
     * Here R.id.toolbar must be an appcompat Toolbar; a view of another class at this id makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so every instance has passed bind's presence checks for all five views.
     */
    private DatePickerFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendarView,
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
    public static DatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind needs,
        // while parent still shapes its layout params.
        View root = inflater.inflate(R.layout.date_picker_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this block early, so the lines after it run only when a view is
        // absent.
        missingId: {
            id = R.id.calendar_view;
            CalendarView calendarView = rootView.findViewById(id);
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

            // Reached only after all five lookups succeed; rootView itself must be a
            // ConstraintLayout or the cast fails.
            return new DatePickerFragmentBinding((ConstraintLayout) rootView, calendarView, closeButton, divider,
                    titleTextView, toolbar);
        }
        // Converts the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
