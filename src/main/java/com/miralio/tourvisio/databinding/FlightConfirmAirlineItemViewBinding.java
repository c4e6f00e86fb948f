/*
 * Binds the flight_confirm_airline_item_view layout to an image view and two text views under a
 * ConstraintLayout root. inflate builds the view hierarchy and hands it to bind. bind looks up the
 * three children by ID in a fixed order and either returns a binding holding all of them or
 * throws, naming the first one not found. The fields are final and set once in the private
 * constructor, so bind is the only way to get an instance.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class FlightConfirmAirlineItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airlineImageView;

  @NonNull
  public final TextView airlineSubTextView;

  @NonNull
  public final TextView airlineTextView;

  private FlightConfirmAirlineItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airlineImageView, @NonNull TextView airlineSubTextView,
      @NonNull TextView airlineTextView) {
    this.rootView = rootView;
    this.airlineImageView = airlineImageView;
    this.airlineSubTextView = airlineSubTextView;
    this.airlineTextView = airlineTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightConfirmAirlineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightConfirmAirlineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the return value as
    // the layout's own root. A parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.flight_confirm_airline_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightConfirmAirlineItemViewBinding bind(@NonNull View rootView) {
    // Labeled block: each failed null check breaks out to the shared error path below, and it
    // carries the ID that was just tried.
    int id;
    missingId: {
      id = R.id.airline_image_view;
      ImageView airlineImageView = rootView.findViewById(id);
      if (airlineImageView == null) {
        break missingId;
      }

      id = R.id.airline_sub_text_view;
      TextView airlineSubTextView = rootView.findViewById(id);
      if (airlineSubTextView == null) {
        break missingId;
      }

      id = R.id.airline_text_view;
      TextView airlineTextView = rootView.findViewById(id);
      if (airlineTextView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // any ClassCastException from a root that is not a ConstraintLayout.
      return new FlightConfirmAirlineItemViewBinding((ConstraintLayout) rootView, airlineImageView,
          airlineSubTextView, airlineTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
