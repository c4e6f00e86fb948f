/*
 * Binds the search_history_hotel_item_view layout to typed references for an icon and a title. It
 * uses the same two ids, in the same order, as the city item binding, but a different layout. bind
 * requires both views and throws, naming the first missing id, before any instance is built.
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

public final class SearchHistoryHotelItemViewBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it as the ConstraintLayout produced by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private SearchHistoryHotelItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryHotelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryHotelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.search_history_hotel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryHotelItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.icon_image_view;
      // The lookup casts to ImageView, so a view of another class at icon_image_view throws
      // ClassCastException here.
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null; a root of another class fails the
      // ConstraintLayout cast.
      return new SearchHistoryHotelItemViewBinding((ConstraintLayout) rootView, iconImageView,
          titleTextView);
    }
    // id holds icon_image_view or title_text_view, whichever lookup broke out, and its name goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
