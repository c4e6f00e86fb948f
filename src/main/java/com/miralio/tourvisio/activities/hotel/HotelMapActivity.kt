/*
 * Shows the hotels from the session's search result both as map markers and as a swipeable card
 * pager, and keeps the two in step. onCreate binds the layout and pager adapter, then asks for the
 * map. onMapReady adds one marker per hotel, fits the camera around all of them, and links page
 * changes to camera moves and marker resizing, and marker taps back to page selection. Tapping a
 * card fetches product info, stores that hotel in the session, then fetches its offers and opens
 * the detail screen with both. The progress view shown before the first request is dismissed when
 * a request fails or gets an unsuccessful response, or once the offers arrive.
 */
package com.miralio.tourvisio.activities.hotel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.github.islamkhsh.viewpager2.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.miralio.core.coreui.Theme
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.common.TourVisioBaseActivity
import com.miralio.tourvisio.databinding.HotelMapActivityBinding
import com.miralio.tourvisio.models.Hotel
import com.miralio.tourvisio.models.TourVisioResponse
import com.miralio.tourvisio.models.dto.request.HotelProductRequest
import com.miralio.tourvisio.models.dto.request.OfferRequest
import com.miralio.tourvisio.models.dto.response.HotelProductResponse
import com.miralio.tourvisio.models.dto.response.OfferResponse
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.utils.NetworkManager
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HotelMapActivity : TourVisioBaseActivity(), OnMapReadyCallback, ViewPagerAdapter.MapItemViewHolderInterface {
    private lateinit var mMap: GoogleMap
    /**
     * Markers in hotel-list order, so a pager position indexes the marker for that page. Filled
     * only in onMapReady.
     */
    private val markerList = mutableListOf<Marker?>()
    /**
     * The marker currently drawn with the large icon. Null until the first page selection or
     * marker tap.
     */
    private var currentMarker: Marker? = null
    private var maxTranslateOffsetX = 0
    private lateinit var binding: HotelMapActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HotelMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later and asynchronously, so mMap and markerList are not usable while
        // onCreate runs.
        mapFragment.getMapAsync(this)
        binding.viewPager.setOffscreenPageLimit(3)
        binding.toolbar.setNavigationOnClickListener { v: View? -> finish() }
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        binding.titleTextView.text =
            TourVisioSessionUtil.hotelArrival?.toStringForHotel()
        binding.subtitleTextView.text = TourVisioSessionUtil.hotelSubTitle

        // The activity is passed as the click interface, so card taps come back through
        // viewClicked.
        binding.viewPager.adapter = ViewPagerAdapter(
            this,
            TourVisioSessionUtil.hotelSearchResponse?.hotels,
            progressViewHelper,
            this
        )
    }

    /**
     * Map markers take bitmaps, so the vector is rasterized at its intrinsic size into an
     * ARGB_8888 bitmap tinted with the theme's primary colour. The 48 and 36 drawables give the
     * selected and normal marker sizes. The !! throws if the resource cannot be loaded.
     */
    internal fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The tint is set before draw so the rasterized pixels carry the theme colour.
        DrawableCompat.setTint(vectorDrawable, Theme.primaryColor)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Move the camera to the selected hotel, enlarge its marker and shrink the previous one
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A hotel without geolocation falls back to 0.0, 0.0 for the camera target.
                val hotelModel = TourVisioSessionUtil.hotelSearchResponse?.hotels?.get(position)
                val hotelLocation = LatLng(
                    hotelModel?.geolocation?.latitude ?: 0.0, hotelModel?.geolocation?.longitude ?: 0.0
                )
                val cameraUpdate = CameraUpdateFactory.newLatLng(hotelLocation)
                mMap.animateCamera(cameraUpdate)
                // Relies on markerList already holding a marker at this index. Markers are added
                // later in this same method, before any page change can be delivered.
                markerList[position]!!
                    .setIcon(
                        bitmapDescriptorFromVector(
                            this@HotelMapActivity,
                            R.drawable.ic_round_place_48
                        )
                    )
                currentMarker
                    ?.setIcon(
                        bitmapDescriptorFromVector(
                            this@HotelMapActivity,
                            R.drawable.ic_round_place_36
                        )
                    )
                // Remembered so that the next selection can shrink it back to the 36 icon.
                currentMarker = markerList[position]
            }
        })

        // Collects every hotel coordinate, so the first camera move frames all markers at once.
        val builder = LatLngBounds.Builder()


        // The !! throws if there is no search response or hotel list in the session.
        for (hotelModel in TourVisioSessionUtil.hotelSearchResponse?.hotels!!) {
            val coordinate = LatLng(hotelModel.geolocation?.latitude ?: 0.0, hotelModel.geolocation?.longitude ?: 0.0)
            builder.include(coordinate)
            val options = MarkerOptions()
                .position(coordinate)
                .icon(bitmapDescriptorFromVector(this, R.drawable.ic_round_place_36))
                .title(hotelModel.name)
            // addMarker may return null. Only non-null markers are kept.
            val markerTemp = mMap.addMarker(options)
            if (markerTemp != null) {
                markerList.add(markerTemp)
            }
        }

        val bounds = builder.build()
        // The 40 is padding in pixels between the fitted bounds and the map edges.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 40)
        // Animates over 1000 ms. The callbacks are empty, so nothing waits for the animation to
        // end.
        mMap.animateCamera(cu, 1000, object : GoogleMap.CancelableCallback {
            override fun onCancel() {}
            override fun onFinish() {}
        })
        mMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                // The tapped marker is matched to a hotel by comparing its title with the hotel
                // name. Moving the pager then fires onPageSelected, which recentres the camera and
                // swaps the icons.
                for (hotelModel in TourVisioSessionUtil.hotelSearchResponse?.hotels!!) {
                    if (marker.title == hotelModel.name) {
                        binding.viewPager.setCurrentItem(
                            TourVisioSessionUtil.hotelSearchResponse?.hotels!!.indexOf(
                                hotelModel
                            ), true
                        )
                    }
                }
                currentMarker = marker
                // Returning true consumes the tap, so the map skips its default info window and
                // camera move.
                return true
            }
        })
    }

    override fun viewClicked(hotel: Hotel?) {
        // Entry point of the two-request chain: product info first, then offers.
        getHotelProductInfo(hotel)
    }

    private fun getHotelProductInfo(hotel: Hotel?) {
        progressViewHelper?.show()
        // Uses the hotel's provider and id with the hotel product type. A null hotel gives null
        // fields.
        val productInfoRequest = HotelProductRequest(
            hotel?.provider,
            hotel?.id, ProductType.Hotel.id
        )
        val apiService = NetworkManager().getAPIService()
        var productInfo: Call<TourVisioResponse<HotelProductResponse>>?
        if (apiService != null) {
            productInfo = apiService.getProductInfo(productInfoRequest)
            // enqueue sends the request off the main thread, and Retrofit delivers the callbacks
            // on the Android main thread.
            productInfo?.enqueue(object : Callback<TourVisioResponse<HotelProductResponse>> {
                override fun onFailure(
                    call: Call<TourVisioResponse<HotelProductResponse>>,
                    t: Throwable
                ) {
                    Toast.makeText(this@HotelMapActivity, t.message.toString(), Toast.LENGTH_LONG).show()
                    progressViewHelper?.dismiss()
                }

                override fun onResponse(
                    call: Call<TourVisioResponse<HotelProductResponse>>,
                    response: Response<TourVisioResponse<HotelProductResponse>>
                ) {
                    if (response.isSuccessful) {
                        // Stored before the offers request so that later screens, such as the
                        // services list, can read this hotel from the session.
                        TourVisioSessionUtil.hotel = response.body()?.body?.hotel
                        // The progress view stays visible across into the offers request and is
                        // dismissed there.
                        getHotelOffers(response.body()?.body?.hotel)
                    } else {
                        // An unsuccessful HTTP status only hides the progress view and shows no
                        // message.
                        progressViewHelper?.dismiss()
                    }
                }
            })
        }
    }

    internal fun getHotelOffers(hotel: Hotel?) {
        val sHotelSearchResponse = TourVisioSessionUtil.hotelSearchResponse
        // Sends the search id from the current search response, so the offers belong to that
        // search.
        val offerRequest = OfferRequest(null, hotel?.id, ProductType.Hotel.id,
            sHotelSearchResponse?.searchId)
        val apiService = NetworkManager().getAPIService()
        var offers: Call<TourVisioResponse<OfferResponse>>? = null
        if (apiService != null) {
            offers = apiService.getOffers(offerRequest)
            offers?.enqueue(object : Callback<TourVisioResponse<OfferResponse>> {
                override fun onFailure(
                    call: Call<TourVisioResponse<OfferResponse>>,
                    t: Throwable
                ) {
                    Toast.makeText(this@HotelMapActivity, t.message.toString(), Toast.LENGTH_LONG).show()
                    progressViewHelper?.dismiss()
                }

                override fun onResponse(
                    call: Call<TourVisioResponse<OfferResponse>>,
                    response: Response<TourVisioResponse<OfferResponse>>
                ) {
                    if (response.isSuccessful) {
                        progressViewHelper?.dismiss()
                        // Hands the product-info hotel and the returned offers to the detail
                        // screen under the keys "hotelModel" and "offerModel".
                        startActivity(
                            Intent(this@HotelMapActivity, HotelDetailActivity::class.java)
                                .putExtra("hotelModel", hotel)
                                .putParcelableArrayListExtra(
                                    "offerModel",
                                    response.body()?.body?.offers
                                )
                        )
                    } else {
                        progressViewHelper?.dismiss()
                    }
                }
            })
        }
    }
}
