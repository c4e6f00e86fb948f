/*
 * Holds direct references to the root and six children of the room item layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up each
 * child by id and throws on the first one missing, so a binding is only returned with every field
 * non-null. The private constructor, called only from bind, sets the final fields once.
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

public final class HotelDetailRoomItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView roomCancelStatusTextView;

  @NonNull
  public final TextView roomDescriptionTextView;

  @NonNull
  public final TextView roomTitleTextView;

  @NonNull
  public final TextView selectRoomButton;

  private HotelDetailRoomItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView priceTextView,
      @NonNull TextView roomCancelStatusTextView, @NonNull TextView roomDescriptionTextView,
      @NonNull TextView roomTitleTextView, @NonNull TextView selectRoomButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.priceTextView = priceTextView;
    this.roomCancelStatusTextView = roomCancelStatusTextView;
    this.roomDescriptionTextView = roomDescriptionTextView;
    this.roomTitleTextView = roomTitleTextView;
    this.selectRoomButton = selectRoomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailRoomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailRoomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent;
    // a given parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.hotel_detail_room_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailRoomItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Children are checked in this fixed order, so with several absent the error names the
    // earliest, for example container_layout before price_text_view.
    missingId: {
      id = R.id.container_layout;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.room_cancel_status_text_view;
      TextView roomCancelStatusTextView = rootView.findViewById(id);
      if (roomCancelStatusTextView == null) {
        break missingId;
      }

      id = R.id.room_description_text_view;
      TextView roomDescriptionTextView = rootView.findViewById(id);
      if (roomDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.room_title_text_view;
      TextView roomTitleTextView = rootView.findViewById(id);
      if (roomTitleTextView == null) {
        break missingId;
      }

      id = R.id.select_room_button;
      TextView selectRoomButton = rootView.findViewById(id);
      if (selectRoomButton == null) {
        break missingId;
      }

      // The root is cast as well, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new HotelDetailRoomItemViewBinding((ConstraintLayout) rootView, containerLayout,
          priceTextView, roomCancelStatusTextView, roomDescriptionTextView, roomTitleTextView,
          selectRoomButton);
    }
    // Converts the numeric id to its package:type/entry resource name; a missing price view yields
    // a message ending in id/price_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
