/*
 * Binds the hotel_service_item_view layout, a ConstraintLayout root holding a services container
 * and a title text, to final fields that bind fills after checking both ids. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then pass the root
 * to bind; an absent id throws NullPointerException naming it.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.tourvisio.R;

public final class HotelServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout servicesLayout;

  @NonNull
  public final TextView titleTextView;

  private HotelServiceItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout servicesLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.servicesLayout = servicesLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the item root, so bind
    // receives this layout and not the parent.
    View root = inflater.inflate(R.layout.hotel_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelServiceItemViewBinding bind(@NonNull View rootView) {
    int id;
    // services_layout is checked before title_text_view, so if both are absent the message names
    // services_layout.
    missingId: {
      id = R.id.services_layout;
      ConstraintLayout servicesLayout = rootView.findViewById(id);
      if (servicesLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new HotelServiceItemViewBinding((ConstraintLayout) rootView, servicesLayout,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
