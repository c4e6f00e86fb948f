/*
 * Binds an input row: a ConstraintLayout root containing a card, an icon inside a second card, a
 * title and a value text. The inflate overloads inflate the row and pass the root to bind. bind
 * resolves all five children by id and throws on the first one it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.miralio.tourvisio.R;

public final class MainInputViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike item layouts where the card is the root, this card is a child of the root, found
   * through card_view.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Also a MaterialCardView but a separate view from cardView, resolved through its own id.
   */
  @NonNull
  public final MaterialCardView iconContainerLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private MainInputViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView iconContainerLayout,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconContainerLayout = iconContainerLayout;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Whether the view is added is decided by
    // attachToParent.
    View root = inflater.inflate(R.layout.main_input_view_layout, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainInputViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // card_view is checked first, so if it is absent the icon and text ids go unchecked and only
      // card_view is reported.
      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon_container_layout;
      MaterialCardView iconContainerLayout = rootView.findViewById(id);
      if (iconContainerLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      TextView valueTextView = rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root's type is checked only at this cast, after all five lookups; a wrong type throws
      // ClassCastException.
      return new MainInputViewLayoutBinding((ConstraintLayout) rootView, cardView,
          iconContainerLayout, iconImageView, titleTextView, valueTextView);
    }
    // getResourceName gives the qualified name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
