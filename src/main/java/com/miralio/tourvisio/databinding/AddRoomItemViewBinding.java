/*
 * Wraps the add-room item layout so callers get its two tinted icons and its title text through
 * typed fields. The inflate overloads create the tree and pass it to bind. bind checks that every
 * required child exists before any instance is built. Each binding only keeps references to views
 * owned by the inflated tree and holds no other state.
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

import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.tourvisio.R;

public final class AddRoomItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTintedImageView addRoomImageView;

  @NonNull
  public final MTintedImageView guestIcon;

  @NonNull
  public final TextView titleTextView;

  private AddRoomItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTintedImageView addRoomImageView, @NonNull MTintedImageView guestIcon,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addRoomImageView = addRoomImageView;
    this.guestIcon = guestIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRoomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRoomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below so that inflate returns this layout's root, not
    // parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_room_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRoomItemViewBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_room_image_view;
      // Lookups run in field order and stop at the first miss. If both image views are absent,
      // only add_room_image_view is reported.
      MTintedImageView addRoomImageView = rootView.findViewById(id);
      if (addRoomImageView == null) {
        break missingId;
      }

      id = R.id.guest_icon;
      MTintedImageView guestIcon = rootView.findViewById(id);
      if (guestIcon == null) {
        break missingId;
      }

      // findViewById searches the whole subtree and returns the first match, so a nested view
      // reusing title_text_view could be picked instead.
      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AddRoomItemViewBinding((ConstraintLayout) rootView, addRoomImageView, guestIcon,
          titleTextView);
    }
    // Turns the failing numeric id into its resource name, such as package:id/guest_icon, so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
