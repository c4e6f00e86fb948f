/*
 * Holds typed references to the views of the reservation monitoring layout: eleven child views
 * plus one nested binding for an included progress layout. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves each required child by ID in a fixed order and
 * throws a NullPointerException naming the first one that is absent. The included layout is found
 * by its include ID and wrapped in its own binding class, so it is exposed as that binding rather
 * than as a plain view. All references are final and set only once every lookup has succeeded.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

/**
 * ViewBinding layout for fragment_reservation_monitoring.xml
 */
public final class FragmentReservationMonitoringBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot; bind casts its argument to
     * ConstraintLayout, so a root of another type ends in a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final CardView detailedSearchCardView;
    public final AppCompatImageView detailedSearchImageView;
    public final TextView detailedSearchTextView;
    public final AppCompatImageView emptyViewBackgroundImageView;
    public final ConstraintLayout emptyViewConstraintLayout;
    public final TextView emptyViewDescriptionTextView;
    public final AppCompatImageView notFoundViewBackgroundImageView;
    public final ConstraintLayout notFoundViewConstraintLayout;
    public final TextView notFoundViewDescriptionTextView;
    public final TextView notFoundViewTitleTextView;
    /**
     * A nested binding, not a view: callers reach the included layout's inner views through this
     * object and its root through progressView.getRoot().
     */
    public final com.miralio.tourvisio.databinding.TourVisioProgressViewBinding progressView;
    public final RecyclerView reservationListRecyclerView;

    /**
     * Private, so every instance passes through bind, which has already located all twelve
     * children before calling this.
     */
    private FragmentReservationMonitoringBinding(@NonNull ConstraintLayout rootView, @NonNull CardView detailedSearchCardView, @NonNull AppCompatImageView detailedSearchImageView, @NonNull TextView detailedSearchTextView, @NonNull AppCompatImageView emptyViewBackgroundImageView, @NonNull ConstraintLayout emptyViewConstraintLayout, @NonNull TextView emptyViewDescriptionTextView, @NonNull AppCompatImageView notFoundViewBackgroundImageView, @NonNull ConstraintLayout notFoundViewConstraintLayout, @NonNull TextView notFoundViewDescriptionTextView, @NonNull TextView notFoundViewTitleTextView, @NonNull com.miralio.tourvisio.databinding.TourVisioProgressViewBinding progressView, @NonNull RecyclerView reservationListRecyclerView) {
        this.rootView = rootView;
        this.detailedSearchCardView = detailedSearchCardView;
        this.detailedSearchImageView = detailedSearchImageView;
        this.detailedSearchTextView = detailedSearchTextView;
        this.emptyViewBackgroundImageView = emptyViewBackgroundImageView;
        this.emptyViewConstraintLayout = emptyViewConstraintLayout;
        this.emptyViewDescriptionTextView = emptyViewDescriptionTextView;
        this.notFoundViewBackgroundImageView = notFoundViewBackgroundImageView;
        this.notFoundViewConstraintLayout = notFoundViewConstraintLayout;
        this.notFoundViewDescriptionTextView = notFoundViewDescriptionTextView;
        this.notFoundViewTitleTextView = notFoundViewTitleTextView;
        this.progressView = progressView;
        this.reservationListRecyclerView = reservationListRecyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReservationMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater would otherwise return
        // the parent instead of this layout's root; passing the parent still gives the root
        // matching layout parameters. A true attachToParent needs a non-null parent, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.fragment_reservation_monitoring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds views from the layout.
     */
    @NonNull
    public static FragmentReservationMonitoringBinding bind(@NonNull View rootView) {
        // Records the ID under lookup before each search, so leaving the labeled block by break
        // keeps the ID of the first missing view. If the not-found title text view is missing, for
        // instance, id ends as R.id.not_found_view_title_text_view, and the progress and list
        // lookups never run.
        int id;
        missingId: {
            id = R.id.detailed_search_card_view;
            CardView detailedSearchCardView = rootView.findViewById(id);
            if (detailedSearchCardView == null) {
                break missingId;
            }

            id = R.id.detailed_search_image_view;
            AppCompatImageView detailedSearchImageView = rootView.findViewById(id);
            if (detailedSearchImageView == null) {
                break missingId;
            }

            id = R.id.detailed_search_text_view;
            TextView detailedSearchTextView = rootView.findViewById(id);
            if (detailedSearchTextView == null) {
                break missingId;
            }

            id = R.id.empty_view_background_image_view;
            AppCompatImageView emptyViewBackgroundImageView = rootView.findViewById(id);
            if (emptyViewBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.empty_view_constraint_layout;
            ConstraintLayout emptyViewConstraintLayout = rootView.findViewById(id);
            if (emptyViewConstraintLayout == null) {
                break missingId;
            }

            id = R.id.empty_view_description_text_view;
            TextView emptyViewDescriptionTextView = rootView.findViewById(id);
            if (emptyViewDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.not_found_view_background_image_view;
            AppCompatImageView notFoundViewBackgroundImageView = rootView.findViewById(id);
            if (notFoundViewBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.not_found_view_constraint_layout;
            ConstraintLayout notFoundViewConstraintLayout = rootView.findViewById(id);
            if (notFoundViewConstraintLayout == null) {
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

            // The include's ID resolves to the included layout's root view, which is checked here
            // like any other child before being wrapped.
            id = R.id.progress_view;
            View progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            // Hands the views inside the included layout to the nested binding's bind, so any
            // check for those inner views happens in that class, not in this block.
            com.miralio.tourvisio.databinding.TourVisioProgressViewBinding progressBinding = com.miralio.tourvisio.databinding.TourVisioProgressViewBinding.bind(progressView);

            // Reached only after the nested binding is built, so the list is the last view
            // checked, and its absence reports its own ID.
            id = R.id.reservation_list_recycler_view;
            RecyclerView reservationListRecyclerView = rootView.findViewById(id);
            if (reservationListRecyclerView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since it is the view passed in; the nested
            // binding is stored where the other children are stored as plain views.
            return new FragmentReservationMonitoringBinding((ConstraintLayout)rootView, detailedSearchCardView, detailedSearchImageView, detailedSearchTextView, emptyViewBackgroundImageView, emptyViewConstraintLayout, emptyViewDescriptionTextView, notFoundViewBackgroundImageView, notFoundViewConstraintLayout, notFoundViewDescriptionTextView, notFoundViewTitleTextView, progressBinding, reservationListRecyclerView);
        }
        // Converts the stored numeric ID to its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
