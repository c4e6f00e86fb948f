/*
 * Holds typed references to the views of the filter multi-choice picker layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root ConstraintLayout is kept
 * private, and the seven children are public final fields, fixed once construction succeeds.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

/**
 * ViewBinding layout for fragment_filter_multi_choice_picker.xml
 */
public final class FragmentFilterMultiChoicePickerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot; bind casts the view it is given
     * to ConstraintLayout, so a root of another type ends in a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final ConstraintLayout containerView;
    public final CoordinatorLayout coordinator;
    public final View divider;
    public final RecyclerView multiChoiceRecyclerView;
    public final TextView titleTextView;
    public final Toolbar toolbar;

    /**
     * Private, so every instance passes through bind, which has found all seven children before
     * calling this.
     */
    private FragmentFilterMultiChoicePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull ConstraintLayout containerView, @NonNull CoordinatorLayout coordinator, @NonNull View divider, @NonNull RecyclerView multiChoiceRecyclerView, @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.containerView = containerView;
        this.coordinator = coordinator;
        this.divider = divider;
        this.multiChoiceRecyclerView = multiChoiceRecyclerView;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterMultiChoicePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterMultiChoicePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater would otherwise return
        // the parent instead of this layout's root; passing the parent still gives the root
        // matching layout parameters. A true attachToParent needs a non-null parent, since addView
        // is then called on it.
        View root = inflater.inflate(R.layout.fragment_filter_multi_choice_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterMultiChoicePickerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id holding the first missing view; if no divider is found, for example, id is
        // R.id.divider and the later lookups are skipped.
        missingId: {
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

            id = R.id.multi_choice_recycler_view;
            RecyclerView multiChoiceRecyclerView = rootView.findViewById(id);
            if (multiChoiceRecyclerView == null) {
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

            return new FragmentFilterMultiChoicePickerBinding((ConstraintLayout) rootView,
                    closeButton, containerView, coordinator, divider, multiChoiceRecyclerView, 
                    titleTextView, toolbar);
        }
        // getResourceName turns the numeric ID into its readable package:id/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
