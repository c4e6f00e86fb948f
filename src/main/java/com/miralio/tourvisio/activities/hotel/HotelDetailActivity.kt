/*
 * Shows one hotel taken from the launching Intent, reading the hotel from the "hotelModel" extra
 * and its room offers from "offerModel". It fills the title, city and room list, an image pager
 * with a dot indicator, and rows that open the description, services, gallery and map screens, all
 * built from the first season only. Choosing a room in the adapter calls back into onRoomSelected,
 * which starts a begin-transaction request. On success the chosen offer, the hotel and the
 * response are kept in TourVisioSessionUtil and the passenger form opens. loadUI relies on both
 * extras having been read in onCreate first.
 */
package com.miralio.tourvisio.activities.hotel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.miralio.core.coreui.extensions.CoreImageLister
import com.miralio.core.coreui.extensions.loadImage
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.FillPassengerActivity
import com.miralio.tourvisio.activities.common.TourVisioBridgeActivity
import com.miralio.tourvisio.adapters.hotel.HotelDetailRoomAdapter
import com.miralio.tourvisio.adapters.hotel.HotelDetailRoomSelectionListener
import com.miralio.tourvisio.databinding.HotelDetailActivityBinding
import com.miralio.tourvisio.databinding.LayoutImageViewPagerItemBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.fragments.common.MediaFileGalleryBottomSheetFragment
import com.miralio.tourvisio.fragments.hotel.HotelMapRouteBottomSheetFragment
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.models.Offer
import com.miralio.tourvisio.models.TextCategory
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.BeginTransactionRequest
import com.miralio.tourvisio.models.dto.response.BeginTransactionResponse
import com.miralio.tourvisio.models.dto.response.MediaFile
import com.miralio.tourvisio.utils.DialogUtil
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HotelDetailActivity : TourVisioBridgeActivity(), HotelDetailRoomSelectionListener {

    private lateinit var binding: HotelDetailActivityBinding
    /**
     * Set once in onCreate. If the extra is missing, the safe calls in loadUI leave the texts
     * empty, the pager with no pages and the services row hidden.
     */
    private var hotel: Hotel? = null
    private var offers: List<Offer>? = null
    var selectedPosition = 0
    /**
     * Guards openMap against repeated taps. It is set before the sheet is shown and cleared 2000
     * ms later.
     */
    var isMapClicked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HotelDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hotel = intent.getParcelableExtra("hotelModel")
        offers = intent.getParcelableArrayListExtra("offerModel")

        loadUI()
    }

    private fun loadUI() {
        binding.hotelTitleTextView.text = hotel?.name
        binding.locationTextView.text = hotel?.city?.name
        // With no offers the adapter is null, so the room list stays empty.
        binding.roomRecyclerView.adapter = offers?.let { HotelDetailRoomAdapter(it, this) }
        // Images come from the first season only. With no hotel or seasons the list is null and
        // the adapter reports a count of 0.
        val productImageAdapter = ProductImageAdapter(this, hotel?.seasons?.get(0)?.mediaFiles as ArrayList<MediaFile>?)
        binding.viewPager.adapter = productImageAdapter
        // The dots appear only for two or more images. For example, 3 images give 3 dots, and
        // selecting page 2 moves the highlight there. With 0 or 1 image the indicator is removed.
        if (productImageAdapter.count > 1) {
            binding.instaDotView.setNoOfPages(productImageAdapter.count)
            binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    binding.instaDotView.onPageChange(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        } else {
            binding.instaDotView.setVisibility(View.GONE)
        }
        // The same list both decides whether the row is hidden and becomes the extra sent on
        // click.
        val textCategories: ArrayList<TextCategory?>? = hotel?.seasons?.get(0)?.textCategories
        // Only an empty list hides the row. A null list makes the comparison false, so the row
        // stays visible.
        if (textCategories?.isEmpty() == true) {
            binding.descriptionLayout.setVisibility(View.GONE)
            binding.descriptionLayoutLineView.setVisibility(View.GONE)
        }
        // The text categories travel under the key "offerModel", so the description screen must
        // read them from that key.
        binding.descriptionLayout.setOnClickListener {
            val originDetailIntent = Intent(this, HotelDescriptionActivity::class.java)
            originDetailIntent.putParcelableArrayListExtra(
                "offerModel",
                textCategories
            )
            originDetailIntent.putExtra(
                "hotelName",
                hotel?.name
            )
            startActivity(originDetailIntent)
        }
        // Counts the facilities of the first facility category only. A null anywhere in the chain
        // gives 0, which hides the row, while for example 5 facilities keep it visible.
        val serviceGroupCount = hotel?.seasons?.get(0)?.facilityCategories?.get(0)?.facilities?.size ?: 0
        if (serviceGroupCount == 0) {
            binding.servicesLayout.setVisibility(View.GONE)
            binding.servicesLayoutLineView.setVisibility(View.GONE)
        }
        binding.servicesLayout.setOnClickListener {
            startActivity(Intent(this, HotelServicesActivity::class.java)
                .putParcelableArrayListExtra(
                    "serviceFacilitiesListModel",
                    hotel?.seasons?.get(0)?.facilityCategories?.get(0)?.facilities
                ).putExtra("hotelName", hotel?.name))
        }
        binding.galleryLayout.setOnClickListener {
            startActivity(Intent(this, HotelGalleryActivity::class.java)
                .putParcelableArrayListExtra(
                    "serviceMediaFileListModel",
                    hotel?.seasons?.get(0)?.mediaFiles
                ).putExtra("hotelName", hotel?.name))
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.mapLayout.setOnClickListener { openMap() }
        binding.locationLayout.setOnClickListener { openMap() }
        // Any badge with the id "specialoffer" turns the flag on, and duplicate badges change
        // nothing.
        var _specialOffer = false
        hotel?.badges?.forEach {
            if (it.id == "specialoffer") {
                _specialOffer = true
            }
        }
        if (_specialOffer) {
            binding.specialOfferBadgeView.setVisibility(View.VISIBLE)
        } else {
            binding.specialOfferBadgeView.setVisibility(View.GONE)
        }
        // The recommended badge is hidden whatever the hotel data holds.
        binding.recommendedOfferBadgeView.visibility = View.GONE
    }

    /**
     * The position is ignored. Every selection starts a transaction for that offer right away.
     */
    override fun onRoomSelected(offer: Offer, position: Int) {
        beginTransaction(offer)
    }

    private fun openMap() {
        // A second tap within the 2-second window is ignored, so only one map sheet is shown per
        // window.
        if (!isMapClicked) {
            isMapClicked = true
            val frg = HotelMapRouteBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                "geolocationModel",
                hotel?.geolocation
            )
            frg.arguments = bundle
            frg.show(supportFragmentManager, frg.tag)

            // Allow the map to be opened again after a short delay
            Handler().postDelayed(Runnable { isMapClicked = false }, 2000)
        }
    }

    /**
     * Each page's root view is its own key object. isViewFromObject therefore compares by
     * identity, and destroyItem removes that same view from the container.
     */
    class ProductImageAdapter(
        var context: AppCompatActivity,
        var images: ArrayList<MediaFile>?
    ) : PagerAdapter() {

        /**
         * Reassigned for every page that is instantiated, so it refers only to the latest one.
         * Each click listener captures its own position and the list instead of this field.
         */
        private lateinit var binding: LayoutImageViewPagerItemBinding
        var inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getCount(): Int {
            return images?.size ?: 0
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            // Passing true attaches the page to the container, which PagerAdapter expects
            // instantiateItem to do before returning the view.
            binding = LayoutImageViewPagerItemBinding.inflate(
                LayoutInflater.from(context), view, true
            )
            val itemView = binding.root
            // Opens the gallery sheet with the whole list and the tapped index. For example,
            // tapping the third image passes position 2.
            binding.viewPagerImageView.setOnClickListener {
                val frg = MediaFileGalleryBottomSheetFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList("serviceMediaFileListModel", images)
                bundle.putInt("position", position)
                frg.arguments = bundle
                frg.show(context.supportFragmentManager, frg.tag)
            }

            // A missing URL loads the placeholder drawable directly. Otherwise the placeholder is
            // passed in both drawable slots of the loader, and its callbacks do nothing.
            if (images?.get(position)?.url != null) {
                binding.viewPagerImageView.loadTourVisioImage(
                    images?.get(position)?.url,
                        R.drawable.no_image_tourvisio,
                    object : CoreImageLister {
                        override fun onSuccess() {

                        }

                        override fun onFailed() {

                        }

                    },
                    R.drawable.no_image_tourvisio
                )
            } else {
                binding.viewPagerImageView.loadImage(R.drawable.no_image_tourvisio)
            }
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Left empty, so no page is treated differently when it becomes the current one.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {}
    }

    /**
     * The request carries a one-element list holding only the chosen offer's id.
     */
    private fun beginTransaction(offer: Offer) {
        val body = BeginTransactionRequest()
        body.offerIds = ArrayList()
        (body.offerIds as ArrayList<String?>).add(offer.offerId)
        // Both session values are stored before the call, so they hold this offer and hotel even
        // if the request then fails.
        TourVisioSessionUtil.hotelSelectedOffer = offer
        TourVisioSessionUtil.hotel = hotel
        // The progress view is shown before the request is queued and dismissed in both callbacks.
        progressViewHelper?.show()
        NetworkManager().getAPIService()?.beginTransaction(body)
            ?.enqueue(object : Callback<TourVisioResponse<BeginTransactionResponse>> {
                override fun onResponse(
                    call: Call<TourVisioResponse<BeginTransactionResponse>>,
                    response: Response<TourVisioResponse<BeginTransactionResponse>>
                ) {
                    progressViewHelper?.dismiss()
                    // A non-2xx response only dismisses the progress view and shows no dialog.
                    if (response.isSuccessful) {
                        // The header's success flag chooses between moving on to the passenger
                        // form and showing the first server message.
                        if (response.body()?.header?.success!!) {
                            TourVisioSessionUtil.hotelBeginTransactionResponse =
                                response.body()?.body
                            // The extra marks the passenger screen's flow as the hotel flow. That
                            // screen finds the transaction data in TourVisioSessionUtil, set just
                            // above.
                            startActivity(
                                Intent(
                                    this@HotelDetailActivity,
                                    FillPassengerActivity::class.java
                                )
                                    .putExtra("fillPassengerFlowType", "fillPassengerFlowTypeHotel")
                            )
                        } else {
                            DialogUtil(this@HotelDetailActivity).showInfo(
                                response.body()?.header?.messages?.get(
                                    0
                                )?.message
                            )
                        }
                    }
                }

                // Retrofit calls this when no response arrives or the response cannot be handled,
                // and it shows a network error dialog.
                override fun onFailure(call: Call<TourVisioResponse<BeginTransactionResponse>>, t: Throwable) {
                    DialogUtil(this@HotelDetailActivity).showNetworkError()
                    progressViewHelper?.dismiss()
                }

            })
    }
}
