/*
 * Gives typed, final access to the views of the flight_detail_promotion_item_view layout: three
 * text views and a radio button. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in turn and throws a NullPointerException naming the first
 * id it cannot find. When every child is found, bind hands the views to the private constructor,
 * so a binding only exists for a complete tree.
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

import com.miralio.core.coreui.views.MRadioButton;
import com.miralio.tourvisio.R;

public final class FlightDetailPromotionItemViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promotionPriceTextView;

  @NonNull
  public final TextView promotionSubtitleTextView;

  @NonNull
  public final TextView promotionTitleTextView;

  @NonNull
  public final MRadioButton radioButton;

  private FlightDetailPromotionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promotionPriceTextView, @NonNull TextView promotionSubtitleTextView,
      @NonNull TextView promotionTitleTextView, @NonNull MRadioButton radioButton) {
    this.rootView = rootView;
    this.promotionPriceTextView = promotionPriceTextView;
    this.promotionSubtitleTextView = promotionSubtitleTextView;
    this.promotionTitleTextView = promotionTitleTextView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailPromotionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false even when attaching is requested, so parent
   * only supplies layout parameters. The add then happens explicitly, and it throws if parent is
   * null while attachToParent is true.
   */
  @NonNull
  public static FlightDetailPromotionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_detail_promotion_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightDetailPromotionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // one. For example, a root that lacks the subtitle view passes the price check, stops at the
    // second check and reports promotion_subtitle_text_view.
    missingId: {
      id = R.id.promotion_price_text_view;
      TextView promotionPriceTextView = rootView.findViewById(id);
      if (promotionPriceTextView == null) {
        break missingId;
      }

      id = R.id.promotion_subtitle_text_view;
      TextView promotionSubtitleTextView = rootView.findViewById(id);
      if (promotionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.promotion_title_text_view;
      TextView promotionTitleTextView = rootView.findViewById(id);
      if (promotionTitleTextView == null) {
        break missingId;
      }

      id = R.id.radio_button;
      MRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout,
      // even when every child id is present.
      return new FlightDetailPromotionItemViewBinding((ConstraintLayout) rootView,
          promotionPriceTextView, promotionSubtitleTextView, promotionTitleTextView, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
