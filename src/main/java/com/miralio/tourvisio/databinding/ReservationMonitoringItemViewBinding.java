/*
 * Binds the reservation_monitoring_item_view layout to typed references for its ten named
 * children. These are text views for the date, pnr_no, summary and both statuses, card views for
 * the icon and both statuses, a divider frame and a tinted service-type icon. Instances come only
 * from bind, reached directly or through either inflate overload. bind looks the views up one at a
 * time in a fixed order by id and stops at the first absent one, so the error names only that id
 * even when several are missing. The root must be a ConstraintLayout.
 */
package com.miralio.tourvisio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.core.coreui.views.MTintedImageView;
import com.miralio.tourvisio.R;

public final class ReservationMonitoringItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FrameLayout dividerFrameLayout;

  @NonNull
  public final CardView iconCardView;

  @NonNull
  public final CardView paymentStatusCardView;

  @NonNull
  public final TextView paymentStatusTextView;

  @NonNull
  public final TextView pnrNoTextView;

  @NonNull
  public final CardView reservationStatusCardView;

  @NonNull
  public final TextView reservationStatusTextView;

  /**
   * The lookup is typed as MTintedImageView, so the layout must declare that class at
   * service_type_icon_image_view.
   */
  @NonNull
  public final MTintedImageView serviceTypeIconImageView;

  @NonNull
  public final TextView summaryTextView;

  private ReservationMonitoringItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull FrameLayout dividerFrameLayout,
      @NonNull CardView iconCardView, @NonNull CardView paymentStatusCardView,
      @NonNull TextView paymentStatusTextView, @NonNull TextView pnrNoTextView,
      @NonNull CardView reservationStatusCardView, @NonNull TextView reservationStatusTextView,
      @NonNull MTintedImageView serviceTypeIconImageView, @NonNull TextView summaryTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.dividerFrameLayout = dividerFrameLayout;
    this.iconCardView = iconCardView;
    this.paymentStatusCardView = paymentStatusCardView;
    this.paymentStatusTextView = paymentStatusTextView;
    this.pnrNoTextView = pnrNoTextView;
    this.reservationStatusCardView = reservationStatusCardView;
    this.reservationStatusTextView = reservationStatusTextView;
    this.serviceTypeIconImageView = serviceTypeIconImageView;
    this.summaryTextView = summaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationMonitoringItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the XML are not applied. The
    // three-argument form with a parent and false keeps them while still leaving attachment to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationMonitoringItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; the addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.reservation_monitoring_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationMonitoringItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both date_text_view and summary_text_view
      // reports only date_text_view.
      id = R.id.date_text_view;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.divider_frame_layout;
      FrameLayout dividerFrameLayout = rootView.findViewById(id);
      if (dividerFrameLayout == null) {
        break missingId;
      }

      id = R.id.icon_card_view;
      CardView iconCardView = rootView.findViewById(id);
      if (iconCardView == null) {
        break missingId;
      }

      id = R.id.payment_status_card_view;
      CardView paymentStatusCardView = rootView.findViewById(id);
      if (paymentStatusCardView == null) {
        break missingId;
      }

      id = R.id.payment_status_text_view;
      TextView paymentStatusTextView = rootView.findViewById(id);
      if (paymentStatusTextView == null) {
        break missingId;
      }

      id = R.id.pnr_no_text_view;
      TextView pnrNoTextView = rootView.findViewById(id);
      if (pnrNoTextView == null) {
        break missingId;
      }

      id = R.id.reservation_status_card_view;
      CardView reservationStatusCardView = rootView.findViewById(id);
      if (reservationStatusCardView == null) {
        break missingId;
      }

      id = R.id.reservation_status_text_view;
      TextView reservationStatusTextView = rootView.findViewById(id);
      if (reservationStatusTextView == null) {
        break missingId;
      }

      id = R.id.service_type_icon_image_view;
      // The generic findViewById casts at this assignment, so a plain ImageView at this id throws
      // ClassCastException here instead of reaching the null check.
      MTintedImageView serviceTypeIconImageView = rootView.findViewById(id);
      if (serviceTypeIconImageView == null) {
        break missingId;
      }

      id = R.id.summary_text_view;
      TextView summaryTextView = rootView.findViewById(id);
      if (summaryTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ReservationMonitoringItemViewBinding((ConstraintLayout) rootView, dateTextView,
          dividerFrameLayout, iconCardView, paymentStatusCardView, paymentStatusTextView,
          pnrNoTextView, reservationStatusCardView, reservationStatusTextView,
          serviceTypeIconImageView, summaryTextView);
    }
    // id still holds the lookup that failed, for example pnr_no_text_view when the five before it
    // were found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
