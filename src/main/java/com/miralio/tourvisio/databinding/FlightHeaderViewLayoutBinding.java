/*
 * Gives typed, final access to the flight_header_view_layout's title text view and expand image
 * view. inflate builds the tree and bind looks both views up, throwing a NullPointerException that
 * names the first missing id.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class FlightHeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView expandImageView;

  @NonNull
  public final TextView titleTextView;

  private FlightHeaderViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.expandImageView = expandImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.flight_header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightHeaderViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // expand_image_view is checked before title_text_view, so when both are missing the message
      // names expand_image_view. The id variable keeps the failing value for the resource-name
      // lookup after the block.
      id = R.id.expand_image_view;
      AppCompatImageView expandImageView = rootView.findViewById(id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FlightHeaderViewLayoutBinding((ConstraintLayout) rootView, expandImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
