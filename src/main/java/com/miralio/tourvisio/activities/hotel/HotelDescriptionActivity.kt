/*
 * Builds one HTML page from the intent's text categories and shows it in a web view, with the
 * hotel name as subtitle and a back arrow that finishes the activity.
 */
package com.miralio.tourvisio.activities.hotel

import android.os.Bundle
import com.miralio.tourvisio.activities.common.TourVisioBaseActivity
import com.miralio.tourvisio.databinding.HotelDescriptionActivityBinding
import com.miralio.tourvisio.models.TextCategory

/**
 * Shows the hotel's text categories ("offerModel") as one page, each name over its texts.
 */
class HotelDescriptionActivity : TourVisioBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HotelDescriptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.subTitleTextView.text = intent.getStringExtra("hotelName")
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Each category becomes an h3 heading followed by its non-null texts joined with <br/>.
        // For example, "Rooms" with texts "A" and null gives <h3>Rooms</h3>A. A missing extra
        // gives an empty page.
        val html = intent.getParcelableArrayListExtra<TextCategory>("offerModel").orEmpty().joinToString("") { category ->
            "<h3>${category.name ?: ""}</h3>" + category.presentations.orEmpty().mapNotNull { it?.text }.joinToString("<br/>")
        }
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
