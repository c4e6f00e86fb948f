/*
 * Keeps a receiver registered for the "finish_all_bridge_activities" action from onCreate to
 * onDestroy. One broadcast therefore finishes every bridge activity that is alive, and subclasses
 * get this just by extending the class.
 */
package com.miralio.tourvisio.activities.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle

/**
 * A booking-flow screen: it closes when the fragments send "finish_all_bridge_activities".
 */
open class TourVisioBridgeActivity : TourVisioBaseActivity() {
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter("finish_all_bridge_activities")
        // From Android 13, the flag can mark the receiver as not exported, so only broadcasts from
        // within this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(finishReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishReceiver, filter)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; without it, the receiver would stay registered
        // after the activity is destroyed.
        unregisterReceiver(finishReceiver)
        super.onDestroy()
    }
}
