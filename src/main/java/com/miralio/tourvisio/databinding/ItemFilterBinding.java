/*
 * Binds a filter list item whose ConstraintLayout root also serves as its card. It holds a badge
 * image, a tinted icon, a right-hand icon, a title and a divider frame. Either inflate overload
 * inflates the layout and calls bind. bind finds each child by id and fails with the name of the
 * first id it cannot find.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.tourvisio.R;

public final class ItemFilterBinding implements ViewBinding {
  /**
   * rootView and cardView refer to the same object, because bind assigns both from the one
   * inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final FrameLayout dividerFrameLayout;

  @NonNull
  public final MTintedImageView iconImageView;

  @NonNull
  public final ImageView rightIconImageView;

  @NonNull
  public final TextView titleTextView;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImageView, @NonNull ConstraintLayout cardView,
      @NonNull FrameLayout dividerFrameLayout, @NonNull MTintedImageView iconImageView,
      @NonNull ImageView rightIconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.cardView = cardView;
    this.dividerFrameLayout = dividerFrameLayout;
    this.iconImageView = iconImageView;
    this.rightIconImageView = rightIconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens below and only
    // when requested.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.badge_image_view;
      ImageView badgeImageView = rootView.findViewById(id);
      if (badgeImageView == null) {
        break missingId;
      }

      // cardView is not looked up by id; it is the root cast directly. Because this cast sits
      // between lookups, a non-ConstraintLayout root throws ClassCastException once
      // badge_image_view has been found, and the remaining ids are never checked.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.divider_frame_layout;
      FrameLayout dividerFrameLayout = rootView.findViewById(id);
      if (dividerFrameLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      MTintedImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.right_icon_image_view;
      ImageView rightIconImageView = rootView.findViewById(id);
      if (rightIconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The second cast repeats the earlier one on the same object, so it cannot fail at this
      // point.
      return new ItemFilterBinding((ConstraintLayout) rootView, badgeImageView, cardView,
          dividerFrameLayout, iconImageView, rightIconImageView, titleTextView);
    }
    // Builds the error text from the qualified name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
