/*
 * Feeds a card slider with hotel cards. Each card shows a hotel's name, thumbnail, price and star
 * rating, and passes taps on the whole card to the listener. The slider calls onCreateViewHolder
 * to inflate a card layout, then bindVH to fill it for a position. A null hotel list yields zero
 * cards.
 */
package com.miralio.tourvisio.activities.hotel

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.github.islamkhsh.CardSliderAdapter
import com.miralio.core.coreui.helpers.ProgressViewHelper
import com.miralio.tourvisio.databinding.HotelViewLayoutMapBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.settings.FormatSetting

class ViewPagerAdapter(
    private val mContext: Activity,
    private val itemList: List<Hotel>?,
    var progressViewHelper: ProgressViewHelper?,
    private val listener: MapItemViewHolderInterface?
) : CardSliderAdapter<ViewPagerAdapter.MapItemViewHolder>() {

    /**
     * Callback for card taps; the listener is optional, so with a null listener taps do nothing.
     */
    interface MapItemViewHolderInterface {
        fun viewClicked(hotel: Hotel?)
    }

    inner class MapItemViewHolder(val binding: HotelViewLayoutMapBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Hotel?) {
            binding.titleTextView.text = item?.name
            // Image
            binding.imageView.loadTourVisioImage(item?.thumbnail + FormatSetting.WEB_IMAGE_THUMBNAIL)
            binding.priceTextView.text = item?.priceWithCurrency
            // A null star count reads as 0. Each star after the first shows only within the count.
            val stars = item?.stars?.toInt() ?: 0
            // Example: a count of 3 leaves the second and third stars visible and hides the fourth
            // and fifth.
            binding.fifthStar.isVisible = stars > 4
            binding.fourthStar.isVisible = stars > 3
            binding.thirdStar.isVisible = stars > 2
            binding.secondStar.isVisible = stars > 1

            // The click listener is replaced on each bind, so a recycled card reports the hotel it
            // was bound to last.
            binding.root.setOnClickListener {
                listener?.viewClicked(item)
            }

        }
    }

    /**
     * The slider only asks for positions below getItemCount, so a non-null list is indexed within
     * range.
     */
    override fun bindVH(holder: MapItemViewHolder, position: Int) =
        holder.bind(itemList?.get(position))

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapItemViewHolder {
        val binding = HotelViewLayoutMapBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MapItemViewHolder(binding)
    }
}
