/*
 * Hosts the booking module: it copies the screen configuration into the shared TourVisioSettings,
 * then switches between a login screen and a tabbed pager of product fragments. onCreateView looks
 * up the screen model by the "screenId" argument, writes agency, URLs, token, business type and
 * credentials into TourVisioSettings, and records the current user id in TourVisioDataStore.
 * onViewCreated registers the IS_LOGGED_IN observer only after the API URL passes validation. That
 * observer picks setLoginView or setLoggedInView and refreshes the options menu. Logging out from
 * the menu sets IS_LOGGED_IN to false, which sends control back through the same observer.
 */
package com.miralio.tourvisio.fragments.common

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.miralio.core.coreui.Theme
import com.miralio.core.coreui.helpers.LocaleHelper
import com.miralio.core.coreui.util.JSONStorageCore
import com.miralio.core.coreui.util.KeyboardUtil
import com.miralio.tourvisio.R
import com.miralio.tourvisio.activities.ReservationMonitoringActivity
import com.miralio.tourvisio.databinding.TourvisioFragmentBinding
import com.miralio.tourvisio.fragments.flight.FlightFragment
import com.miralio.tourvisio.fragments.holiday.HolidayPackageFragment
import com.miralio.tourvisio.fragments.hotel.HotelFragment
import com.miralio.tourvisio.models.enums.ProductType
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.TourVisioDataStore
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import com.miralio.tourvisio.views.MainCheckView
import com.miralio.tourvisio.views.MainCheckViewOnClickListener
import com.miralio.tourvisio.views.MainInputView
import com.miralio.tourvisio.views.MainInputViewOnClickListener
import com.miralio.user.ApplyzeUserSharedPref

import java.io.UnsupportedEncodingException
import java.util.Locale

open class TourVisioFragment :
        TourVisioAuthFragment(),
        MainInputViewOnClickListener,
        MainCheckViewOnClickListener,
        View.OnClickListener {
    /**
     * Backing field for the view binding; the accessor below throws between onDestroyView (which
     * nulls it) and the next onCreateView.
     */
    private var _binding: TourvisioFragmentBinding? = null
    private val binding get() = _binding!!

    private var miralioUserId: String? = null
    /**
     * Set only when the menu is inflated while logged in; used to hide the logout item for B2C.
     */
    private var mMenu: Menu? = null

    /**
     * Most recently shown progress dialog; every showProgress call replaces this reference.
     */
    var progressViewFragment: ProgressViewFragment? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val screenId = this.arguments?.getString("screenId")
        // The screen model may be null when no screenId argument is present, so every field read
        // below goes through a safe call.
        val screenModel = JSONStorageCore.getScreenModel(screenId)
        _binding = TourvisioFragmentBinding.inflate(inflater, container, false)
        val applyzeUserSharedPref = ApplyzeUserSharedPref(requireContext())
        miralioUserId = applyzeUserSharedPref.userId
        // The stored id is compared in lowercase, but the value written back is the id as read
        // from preferences.
        miralioUserId?.let {
            val mobiUserIdString = miralioUserId.toString().lowercase(Locale.ENGLISH)
            if (mobiUserIdString != TourVisioDataStore().getMiralioUserId().toString()) {
                TourVisioDataStore().setMiralioUserId(miralioUserId)
            }
        }

        // Calling toString on a null value yields the text "null", so a missing model or field is
        // stored as "null" rather than as an empty value.
        TourVisioSettings.AGENCY = screenModel?.agencyCode.toString()
        TourVisioSettings.API_URL = screenModel?.serviceBaseUrl.toString()
        TourVisioSettings.CDN_URL = screenModel?.cdnURL.toString()
        TourVisioSettings.APPLICATION_TOKEN = screenModel?.applicationToken.toString()
        // Case-insensitive match, so "b2c" also counts as B2C.
        TourVisioSettings.IS_B2C = screenModel?.businessType.toString().equals("B2C", true)
        TourVisioSettings.userName = screenModel?.userName.toString()
        // The password arrives Base64-encoded in the screen model and is stored decoded.
        TourVisioSettings.userPassword = decodeBase64(screenModel?.userPassword.toString())

        return binding.root
    }

    private fun isBaseURLValid(): Boolean {
        return if (URLUtil.isValidUrl(TourVisioSettings.API_URL)) {
            TourVisioSettings.API_URL.endsWith("/")
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // "en" maps to "en-US"; any other locale, or none, maps to "tr-TR".
            TourVisioSettings.LANGUAGE = if (LocaleHelper.getLocale(context) == "en") {
                "${LocaleHelper.getLocale(context)}-US"
            } else {
                "tr-TR"
            }
        }
        // Enables the options menu
        setHasOptionsMenu(true)

        // On an invalid URL a toast is shown and the method returns before the observer is
        // attached, so neither the login view nor the tabs are ever set up.
        if (!isBaseURLValid()) {
            Toast.makeText(context, "Lütfen geçerli bir servis url giriniz", Toast.LENGTH_SHORT)
                    .show()
            return
        }

        activity?.run {
            // The observer is bound to the fragment view's lifecycle, not the activity's. Logged
            // out with a stored userName signs in again with the stored user.
            TourVisioConstants.IS_LOGGED_IN.observe(this@TourVisioFragment.viewLifecycleOwner) { isLoggedIn ->
                if (!isLoggedIn && TourVisioDataStore().getUserName() == null) {
                    setLoginView()
                } else if (isLoggedIn == false && TourVisioDataStore().getUserName() != null) {
                    login(TourVisioDataStore().getUserName(), TourVisioDataStore().getPassword())
                } else if (isLoggedIn && TourVisioDataStore().getUserName() != null) {
                    setLoggedInView()
                }
                // Forces onCreateOptionsMenu to run again, so the menu matches the new login
                // state.
                activity?.invalidateOptionsMenu()
            }
        }
    }

    /**
     * Returns "" only when UnsupportedEncodingException is caught; the decoded bytes are read as
     * UTF-8.
     */
    private fun decodeBase64(key: String): String {
        try {
            val data = Base64.decode(key, Base64.DEFAULT)
            return String(data, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * B2C users sign in straight away with the configured credentials; other users get the login
     * form in the child container.
     */
    fun setLoginView() {
        if (TourVisioSettings.IS_B2C) {
            login(TourVisioSettings.userName, TourVisioSettings.userPassword)
        } else {
            binding.parentFragmentContainer ?: return
            binding.parentFragmentContainer.isVisible = true
            binding.viewPager.isVisible = false
            // Detaching the adapter and the tab setup removes the product pages while the form is
            // shown.
            binding.viewPager.adapter = null
            binding.tabLayout.setupWithViewPager(null)
            // commitAllowingStateLoss lets the swap run even if the observer fires after the
            // activity state has been saved.
            fragmentManager?.beginTransaction()?.run {
                replace(R.id.parent_fragment_container, TourVisioLoginFragment())
            }?.commitAllowingStateLoss()
        }
    }

    /**
     * Builds one tab per active product in the fixed order flight, hotel, holiday package, adding
     * each label and its fragment together.
     */
    fun setLoggedInView() {
        binding.parentFragmentContainer ?: return
        KeyboardUtil.hideKeyboard(activity)
        binding.parentFragmentContainer.isVisible = false
        binding.viewPager.isVisible = true
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val tabLabels = mutableListOf<String>()
        val fragments = mutableListOf<TourVisioBaseFragment>()

        if (TourVisioSessionUtil.isFlightActive) {
            activity?.getString(R.string.main_flight_title)?.let { value -> tabLabels.add(value) }
            fragments.add(FlightFragment())
        }

        if (TourVisioSessionUtil.isHotelActive) {
            activity?.getString(R.string.main_hotel_title)?.let { value -> tabLabels.add(value) }
            fragments.add(HotelFragment())
        }

        if (TourVisioSessionUtil.getSaleableProductsResponse?.saleableProducts?.contains(ProductType.HolidayPackage.id) == true) {
            activity?.getString(R.string.main_holiday_title)?.let { value -> tabLabels.add(value) }
            fragments.add(HolidayPackageFragment())
        }
        // A limit of 3 keeps neighbouring product pages alive when switching tabs, so they are not
        // rebuilt.
        binding.viewPager.adapter = TourVisioPagerAdapter(tabLabels, fragments, childFragmentManager)
        binding.viewPager.offscreenPageLimit = 3
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder().build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.fillColor = ColorStateList.valueOf(Theme.primaryColor)
        ViewCompat.setBackground(binding.tabLayout, shapeDrawable)
        binding.tabLayout.setSelectedTabIndicator(
                activity?.let {
                    ContextCompat.getDrawable(
                            it,
                            R.drawable.tab_indicator
                    )
                }
        )
        // Icons are assigned by tab position, not by product type.
        binding.tabLayout.getTabAt(0)
                ?.setIcon(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_baseline_flight_24) })
        binding.tabLayout.getTabAt(1)
                ?.setIcon(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_round_hotel_24) })
        binding.tabLayout.getTabAt(2)
                ?.setIcon(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_round_beach_access_24) })
        // With fewer than two active products, the tab strip is hidden and only the single page is
        // visible.
        if (TourVisioSessionUtil.activeCount < 2) binding.tabLayout.isVisible = false
    }

    override fun onViewClicked(view: MainInputView) {
    }

    override fun onChecked(view: MainCheckView) {

    }

    override fun onClick(view: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep its destroyed views.
        _binding = null
    }

    /**
     * Each call creates a new dialog on the activity's fragment manager; the tag passed is the new
     * fragment's own tag, which is null before it is added.
     */
    fun showProgress(isHotel: Boolean = false) {
        progressViewFragment = ProgressViewFragment()
        progressViewFragment?.isHotel = isHotel
        progressViewFragment?.show(
                requireActivity().supportFragmentManager,
                progressViewFragment?.tag
        )
    }

    /**
     * Dismisses only the dialog from the latest showProgress call, even if the state has already
     * been saved.
     */
    fun dismissProgress() {
        progressViewFragment?.dismissAllowingStateLoss()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated only while IS_LOGGED_IN is true.
        if (TourVisioConstants.IS_LOGGED_IN.value == true) {
            mMenu = menu
            inflater.inflate(R.menu.tour_visio_menu, menu)
        }

        if (TourVisioSettings.IS_B2C) {
            mMenu?.findItem(R.id.action_tourvisio_logout)?.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Selecting logout as B2C hides the item, and the logout branch below still runs.
        if (TourVisioSettings.IS_B2C && item.itemId == R.id.action_tourvisio_logout) {
            item.isVisible = false
        }
        if (item.itemId == R.id.action_reservation_monitoring) {
            activity?.startActivity(
                    Intent(
                            activity,
                            ReservationMonitoringActivity::class.java
                    )
            )
        } else if (item.itemId == R.id.action_tourvisio_logout) {
            // Clears stored login data and sets the flag that the observer in onViewCreated reacts
            // to.
            TourVisioDataStore().logout()
            TourVisioConstants.IS_LOGGED_IN.value = false
        }
        // Every item is reported as handled, including ones this method does not match.
        return true
    }
}
