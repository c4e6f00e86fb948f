/*
 * Binds the flight_confirm_warning_item_view layout: a warning image, a text view and a WebView,
 * all under a ConstraintLayout root. inflate builds the views and calls bind. bind resolves the
 * three IDs in order and throws a NullPointerException naming the first one not found. The field
 * airlineSubTextView holds a WebView here, while the same ID in
 * FlightConfirmAirlineItemViewBinding holds a TextView, so the view type depends on which layout
 * the ID is looked up in.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class FlightConfirmWarningItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView airlineSubTextView;

  @NonNull
  public final TextView airlineTextView;

  @NonNull
  public final ImageView warningImageView;

  private FlightConfirmWarningItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView airlineSubTextView, @NonNull TextView airlineTextView,
      @NonNull ImageView warningImageView) {
    this.rootView = rootView;
    this.airlineSubTextView = airlineSubTextView;
    this.airlineTextView = airlineTextView;
    this.warningImageView = warningImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightConfirmWarningItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightConfirmWarningItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_confirm_warning_item_view, parent, false);
    // Attaching happens after inflation, so the returned root is the inflated view and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightConfirmWarningItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.airline_sub_text_view;
      // The result is cast to WebView. A view of another class under this ID would fail with
      // ClassCastException rather than with the missing-view message.
      WebView airlineSubTextView = rootView.findViewById(id);
      if (airlineSubTextView == null) {
        break missingId;
      }

      id = R.id.airline_text_view;
      TextView airlineTextView = rootView.findViewById(id);
      if (airlineTextView == null) {
        break missingId;
      }

      id = R.id.warning_image_view;
      ImageView warningImageView = rootView.findViewById(id);
      if (warningImageView == null) {
        break missingId;
      }

      // Each of the three children is non-null by this point. The root is cast last, so its type
      // is checked only after all lookups pass.
      return new FlightConfirmWarningItemViewBinding((ConstraintLayout) rootView,
          airlineSubTextView, airlineTextView, warningImageView);
    }
    // Converts the failing int ID into its resource name, using the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
