/*
 * Renders a warning model's HTML text inside a WebView row. The page is fitted to the view's width
 * and uses a fixed default font size.
 */
package com.miralio.tourvisio.adapters.viewholders.flight

import androidx.recyclerview.widget.RecyclerView

import com.miralio.tourvisio.databinding.FlightConfirmWarningItemViewBinding
import com.miralio.tourvisio.models.viewholdermodel.FlightConfirmWarningModel

class FlightConfirmWarningViewHolder(private val binding: FlightConfirmWarningItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(model: FlightConfirmWarningModel) {
        model.text?.let {
            // The text is loaded as an HTML page in UTF-8 with a null base URL.
            binding.airlineSubTextView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
        // Overview mode together with a wide viewport zooms the page out so its content width fits
        // the view.
        binding.airlineSubTextView.settings.loadWithOverviewMode = true
        binding.airlineSubTextView.settings.useWideViewPort = true
        // 14 CSS pixels; the WebView applies this device's screen density itself.
        binding.airlineSubTextView.settings.defaultFontSize = 14
    }
}
