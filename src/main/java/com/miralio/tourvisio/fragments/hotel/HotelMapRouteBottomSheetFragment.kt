/*
 * A dialog whose route button opens a navigation intent for the GeoLocation in its arguments and
 * then closes; the close button only dismisses.
 */
package com.miralio.tourvisio.fragments.hotel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.miralio.tourvisio.databinding.HotelMapFragmentBinding
import com.miralio.tourvisio.models.GeoLocation

/**
 * Offers the route to the hotel at "geolocationModel" in the maps app.
 */
class HotelMapRouteBottomSheetFragment : DialogFragment() {
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: HotelMapFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HotelMapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view; if the argument is missing, the route button just closes the dialog.
        val geoLocation = arguments?.getParcelable<GeoLocation>("geolocationModel")
        binding.closeButton.setOnClickListener { dismiss() }
        binding.routeButton.setOnClickListener {
            geoLocation?.let {
                // The destination goes in q as latitude,longitude: for example, 41.0 and 29.0 give
                // google.navigation:q=41.0,29.0.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${it.latitude},${it.longitude}")))
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
