/*
 * Binds the search_history_city_item_view layout to typed references for an icon and a title. bind
 * checks icon_image_view and then title_text_view, and throws with the name of the first one
 * missing. The inflate overloads only build the tree and pass its root on, so every instance comes
 * out of bind with both views present.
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

public final class SearchHistoryCityItemViewBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as the ConstraintLayout bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private SearchHistoryCityItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchHistoryCityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attachment, when
    // requested, is a separate addView.
    View root = inflater.inflate(R.layout.search_history_city_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryCityItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      // title_text_view is the same R.id constant other bindings look up. findViewById searches
      // only under rootView, so lookups in different layouts do not interfere.
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SearchHistoryCityItemViewBinding((ConstraintLayout) rootView, iconImageView,
          titleTextView);
    }
    // id names whichever of the two lookups failed, since each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
