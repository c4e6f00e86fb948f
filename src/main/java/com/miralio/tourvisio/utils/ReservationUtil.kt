/*
 * Styles a status badge, made of a CardView and its TextView, from a numeric status compared
 * against TourVisioConstants values. Each branch picks a card background color, a text color and a
 * string resource. The payment variant also controls visibility and hides the badge for
 * PAYMENT_STATUS_NONE, while the reservation variant never shows or hides it. Both are stateless
 * companion functions that resolve colors through the given Context. A status that matches no
 * branch leaves both views exactly as they were before the call.
 */
package com.miralio.tourvisio.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.miralio.tourvisio.R
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.show
import com.miralio.tourvisio.settings.TourVisioConstants

class ReservationUtil {

    companion object {
        /**
         * Branches are checked top to bottom in an else-if chain, so at most one runs. Each
         * visible branch calls show() before recoloring, because an earlier PAYMENT_STATUS_NONE
         * call on the same card may have hidden it.
         */
        @SuppressLint("SetTextI18n")
        fun setPaymentStatusBadge(
            cardView: CardView,
            textView: TextView,
            context: Context,
            status: Int?
        ) {
            // Unpaid uses the danger palette: the badge_semantic_danger_10 tint for the card and
            // semantic_danger for the text.
            if (status == TourVisioConstants.PAYMENT_STATUS_UNPAID) {
                cardView.show()
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.badge_semantic_danger_10
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.semantic_danger
                    )
                )
                textView.setText(R.string.reservation_monitoring_payment_status_unpaid)
            } else if (status == TourVisioConstants.PAYMENT_STATUS_NONE) {
                // Only the card is hidden; the text view keeps whatever text and color it already
                // had.
                cardView.hide()
            } else if (status == TourVisioConstants.PAYMENT_STATUS_PARTLY_PAID) {
                // Partly paid uses the warning palette, again with the _10 tint behind the text
                // color.
                cardView.show()
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.semantic_warning_10
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.semantic_warning
                    )
                )
                textView.setText(R.string.reservation_monitoring_payment_status_partly_paid)
            } else if (status == TourVisioConstants.PAYMENT_STATUS_PAID) {
                cardView.show()
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.semantic_info_10
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.semantic_info
                    )
                )
                textView.setText(R.string.reservation_monitoring_payment_status_paid)
            } else if (status == TourVisioConstants.PAYMENT_STATUS_OVER) {
                cardView.show()
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.neutral_three_10
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.neutral_three
                    )
                )
                textView.setText(R.string.reservation_monitoring_payment_status_over)
            }
        }

        /**
         * Unlike setPaymentStatusBadge, this method never calls show or hide, so the caller
         * decides whether the card is visible. Two pairs of statuses share colors and differ only
         * in their label.
         */
        @SuppressLint("SetTextI18n")
        fun setReservationStatusBadge(
            cardView: CardView,
            textView: TextView,
            context: Context,
            status: Int?
        ) {

            // New reservations use the success palette.
            if (status == TourVisioConstants.RESERVATION_STATUS_NEW) {
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.badge_semantic_success
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.semantic_success
                    )
                )
                textView.setText(R.string.reservation_monitoring_reservation_status_new)
            } else if (status == TourVisioConstants.RESERVATION_STATUS_CANCEL || status == TourVisioConstants.RESERVATION_STATUS_CANCEL_X) {
                // CANCEL and CANCEL_X share these colors.
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.states_primary_overlay_selected_8
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.states_primary_overlay_disabled_38
                    )
                )
                // The shared cancel label is set first and replaced below only for CANCEL_X. For
                // example, CANCEL ends with the cancel text, while CANCEL_X ends with the cancel_x
                // text.
                textView.setText(R.string.reservation_monitoring_reservation_status_cancel)
                if (status == TourVisioConstants.RESERVATION_STATUS_CANCEL_X) {
                    textView.setText(R.string.reservation_monitoring_reservation_status_cancel_x)
                }
            } else if (status == TourVisioConstants.RESERVATION_STATUS_MODIFIED || status == TourVisioConstants.RESERVATION_STATUS_DRAFT) {
                // MODIFIED and DRAFT share the neutral_three palette.
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.neutral_three_10
                    )
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.neutral_three
                    )
                )
                // Same overwrite pattern as the cancel branch: DRAFT replaces this modified label
                // with its own text.
                textView.setText(R.string.reservation_monitoring_reservation_status_modified)
                if (status == TourVisioConstants.RESERVATION_STATUS_DRAFT) {
                    textView.setText(R.string.reservation_monitoring_reservation_status_draft)
                }
            }
        }

    }

}
