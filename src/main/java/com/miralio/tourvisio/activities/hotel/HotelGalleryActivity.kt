/*
 * Shows the hotel name as subtitle and the photo list in a vertical RecyclerView; the back arrow
 * finishes the activity.
 */
package com.miralio.tourvisio.activities.hotel

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.tourvisio.activities.common.TourVisioBaseActivity
import com.miralio.tourvisio.adapters.hotel.HotelGalleryAdapter
import com.miralio.tourvisio.databinding.HotelGalleryActivityBinding

/**
 * Lists the hotel's photos ("serviceMediaFileListModel").
 */
class HotelGalleryActivity : TourVisioBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HotelGalleryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.subTitleTextView.text = intent.getStringExtra("hotelName")
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // getParcelableArrayListExtra returns null when the extra is absent, and that null is
        // handed to the adapter unchanged.
        binding.recyclerView.adapter = HotelGalleryAdapter(intent.getParcelableArrayListExtra("serviceMediaFileListModel"))
    }
}
