package com.miralio.tourvisio.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.miralio.tourvisio.R
import com.miralio.tourvisio.extensions.hide
import com.miralio.tourvisio.extensions.show

class ReservationUtil {

    companion object {
        @SuppressLint("SetTextI18n")
        fun setPaymentStatusBadge(
            cardView: CardView,
            textView: TextView,
            context: Context,
            status: Int?
        ) {
            if (status == 2) {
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
            } else if (status == 1) {
                cardView.hide()
            } else if (status == 3) {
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
            } else if (status == 4) {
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
            } else if (status == 5) {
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

        @SuppressLint("SetTextI18n")
        fun setReservationStatusBadge(
            cardView: CardView,
            textView: TextView,
            context: Context,
            status: Int?
        ) {

            if (status == 0) {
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
            } else if (status == 2 || status == 3) {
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
                textView.setText(R.string.reservation_monitoring_reservation_status_cancel)
                if (status == 3) {
                    textView.setText(R.string.reservation_monitoring_reservation_status_cancel_x)
                }
            } else if (status == 1 || status == 4) {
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
                textView.setText(R.string.reservation_monitoring_reservation_status_modified)
                if (status == 4) {
                    textView.setText(R.string.reservation_monitoring_reservation_status_draft)
                }
            }
        }

    }

}
