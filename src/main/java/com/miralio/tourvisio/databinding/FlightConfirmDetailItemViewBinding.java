/*
 * Binds the flight_confirm_detail_item_view layout under a ConstraintLayout root, exposing a
 * take-off group and a landing group, each made of an image view and three text views. inflate
 * creates the hierarchy and passes it to bind. bind can also be called on a view inflated
 * elsewhere, as long as its root is a ConstraintLayout that contains all eight IDs. bind checks
 * them one by one, landing views first, and throws on the first missing one, so callers never
 * receive a binding with null fields.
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

public final class FlightConfirmDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView landDateTextView;

  @NonNull
  public final ImageView landImageView;

  @NonNull
  public final TextView landLocationTextView;

  @NonNull
  public final TextView landTextView;

  @NonNull
  public final TextView takeOffDateTextView;

  @NonNull
  public final ImageView takeOffImageView;

  @NonNull
  public final TextView takeOffLocationTextView;

  @NonNull
  public final TextView takeOffTextView;

  /**
   * Private, so instances only come from bind, which checks every argument for null before calling
   * it.
   */
  private FlightConfirmDetailItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView landDateTextView, @NonNull ImageView landImageView,
      @NonNull TextView landLocationTextView, @NonNull TextView landTextView,
      @NonNull TextView takeOffDateTextView, @NonNull ImageView takeOffImageView,
      @NonNull TextView takeOffLocationTextView, @NonNull TextView takeOffTextView) {
    this.rootView = rootView;
    this.landDateTextView = landDateTextView;
    this.landImageView = landImageView;
    this.landLocationTextView = landLocationTextView;
    this.landTextView = landTextView;
    this.takeOffDateTextView = takeOffDateTextView;
    this.takeOffImageView = takeOffImageView;
    this.takeOffLocationTextView = takeOffLocationTextView;
    this.takeOffTextView = takeOffTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightConfirmDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightConfirmDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_confirm_detail_item_view, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, so parent must not be null on this
      // path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightConfirmDetailItemViewBinding bind(@NonNull View rootView) {
    // A single id variable is shared by all eight checks and overwritten before each lookup, so
    // the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.land_date_text_view;
      TextView landDateTextView = rootView.findViewById(id);
      if (landDateTextView == null) {
        break missingId;
      }

      id = R.id.land_image_view;
      ImageView landImageView = rootView.findViewById(id);
      if (landImageView == null) {
        break missingId;
      }

      id = R.id.land_location_text_view;
      TextView landLocationTextView = rootView.findViewById(id);
      if (landLocationTextView == null) {
        break missingId;
      }

      id = R.id.land_text_view;
      TextView landTextView = rootView.findViewById(id);
      if (landTextView == null) {
        break missingId;
      }

      // If a landing view and a take-off view are both absent, the landing one is reported because
      // it is checked earlier.
      id = R.id.take_off_date_text_view;
      TextView takeOffDateTextView = rootView.findViewById(id);
      if (takeOffDateTextView == null) {
        break missingId;
      }

      id = R.id.take_off_image_view;
      ImageView takeOffImageView = rootView.findViewById(id);
      if (takeOffImageView == null) {
        break missingId;
      }

      id = R.id.take_off_location_text_view;
      TextView takeOffLocationTextView = rootView.findViewById(id);
      if (takeOffLocationTextView == null) {
        break missingId;
      }

      id = R.id.take_off_text_view;
      TextView takeOffTextView = rootView.findViewById(id);
      if (takeOffTextView == null) {
        break missingId;
      }

      // rootView is cast only here, after all eight lookups succeed; a root of another type throws
      // ClassCastException at this point.
      return new FlightConfirmDetailItemViewBinding((ConstraintLayout) rootView, landDateTextView,
          landImageView, landLocationTextView, landTextView, takeOffDateTextView, takeOffImageView,
          takeOffLocationTextView, takeOffTextView);
    }
    // Example: if take_off_image_view is missing, id equals R.id.take_off_image_view here and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
