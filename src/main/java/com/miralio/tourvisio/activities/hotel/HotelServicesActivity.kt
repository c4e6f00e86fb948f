/*
 * Lists a hotel's services. The subtitle is the name of the hotel that the product-info step
 * stored in the session, and the rows come from the parcelable list in the
 * "serviceFacilitiesListModel" extra, which is handed to HotelServiceAdapter.
 */
package com.miralio.tourvisio.activities.hotel

import android.os.Bundle
import android.view.View
import com.miralio.tourvisio.activities.common.TourVisioBaseActivity
import com.miralio.tourvisio.adapters.hotel.HotelServiceAdapter
import com.miralio.tourvisio.databinding.HotelServicesActivityBinding
import com.miralio.tourvisio.utils.TourVisioSessionUtil

class HotelServicesActivity : TourVisioBaseActivity() {
    private lateinit var binding: HotelServicesActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HotelServicesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.subTitleTextView.text = TourVisioSessionUtil.hotel?.name
        binding.toolbar.setNavigationOnClickListener { view: View? -> finish() }
        // If the extra is absent, getParcelableArrayListExtra returns null and the adapter
        // receives null.
        binding.recyclerView.adapter = HotelServiceAdapter(
            intent
                .getParcelableArrayListExtra("serviceFacilitiesListModel")
        )
    }
}
