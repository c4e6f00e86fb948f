/*
 * Shows a bottom-sheet form that edits a CustomerInfo for an individual or a corporate customer
 * and hands the result to a CustomerConfirmCallBack. setupDialog inflates the layout and pins a
 * confirm button to the bottom of the sheet. It then calls loadUI, which wires the listeners and
 * calls loadData to fill the fields from the "customerInfoModel" and "travellerModel" arguments.
 * Birth date and nationality come back from picker fragments through onDateSelected and onConfirm,
 * matched by selection ids. onClickSubmitButton writes the fields back into the same CustomerInfo,
 * passes it to callBack and dismisses, so arguments must be set before the dialog is set up.
 */
package com.miralio.tourvisio.fragments.common

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.miralio.core.coreui.views.MButton
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.CustomerInfoFragmentBinding
import com.miralio.tourvisio.models.Address
import com.miralio.tourvisio.models.City
import com.miralio.tourvisio.models.ContactPhone
import com.miralio.tourvisio.models.Country
import com.miralio.tourvisio.models.Nationality
import com.miralio.tourvisio.models.Traveller
import com.miralio.tourvisio.models.dto.request.CustomerInfo
import com.miralio.tourvisio.models.dto.request.TaxInfo
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.TourVisioDataStore
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import com.miralio.tourvisio.views.BaseBottomSheetFragment
import com.miralio.tourvisio.views.DatePickerSpinnerFragment
import com.miralio.tourvisio.views.SearchablePickerCallBack
import com.miralio.tourvisio.views.SearchablePickerFragment
import com.miralio.tourvisio.views.SpinnerDateSelectionListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the listener for its own date and searchable pickers, so both pickers report back into
 * this instance's fields and views.
 */
class CustomerInfoFragment : BaseBottomSheetFragment(), View.OnClickListener,
    SpinnerDateSelectionListener, SearchablePickerCallBack {

    //Views
    private lateinit var binding: CustomerInfoFragmentBinding

    //Models
    var traveller: Traveller? = null
    /**
     * Loaded from arguments in loadData, or created empty when absent, and mutated in place on
     * submit before being handed to callBack.
     */
    var customerInfo: CustomerInfo? = null
    /**
     * Receives the filled CustomerInfo on submit; when null the form still dismisses, but the
     * edits are not delivered anywhere.
     */
    var callBack: CustomerConfirmCallBack? = null

    //Variables
    private var isIndividual = true
    /**
     * Set only by onDateSelected; submit reads the birth date from the text field rather than from
     * this value.
     */
    var selectedBirthDate: Date? = null
    /**
     * Set by findCountry during loading or by the nationality picker; its name and id become the
     * address country on submit.
     */
    var selectedNationality: Nationality? = null

    //BottomSheet
    var behavior: CoordinatorLayout.Behavior<*>? = null

    var focusView: View? = null

    public override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The binding must exist before loadUI runs below, because every listener and field fill
        // goes through it.
        binding = CustomerInfoFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // The Material bottom-sheet container views are looked up only once the dialog is shown,
        // after the sheet hierarchy has been built around the content view.
        dialog.setOnShowListener {
            val coordinatorLayout: CoordinatorLayout =
                dialog.findViewById(com.google.android.material.R.id.coordinator)
            val frameLayout: FrameLayout =
                dialog.findViewById(com.google.android.material.R.id.container)
            val confirmButtonLayout =
                dialog.layoutInflater.inflate(R.layout.flight_detail_confirm_button, null)
            val confirmButton =
                confirmButtonLayout.findViewById<MButton>(R.id.confirm_button)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Gravity BOTTOM inside the sheet's container keeps the confirm button fixed at the
            // bottom edge while the form content scrolls above it.
            layoutParams.gravity = Gravity.BOTTOM
            confirmButtonLayout.layoutParams = layoutParams
            confirmButton.setOnClickListener { onClickSubmitButton() }
            val bottomSheetBehavior: FrameLayout? =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            var backgroundShape: MaterialShapeDrawable? = null
            if (bottomSheetBehavior != null) {
                // The shape drawable is built from the sheet view and then set as its background,
                // so the sheet takes that shape; when the sheet view is not found, neither step
                // runs.
                backgroundShape = createMaterialShapeDrawable(bottomSheetBehavior)
            }
            if (bottomSheetBehavior != null) {
                ViewCompat.setBackground(bottomSheetBehavior, backgroundShape)
            }
            frameLayout.addView(confirmButtonLayout)
            // Measuring with UNSPECIFIED specs gives the button's natural height without waiting
            // for a layout pass, so it can be used right away as a margin.
            confirmButtonLayout.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val coordinatorLayoutParams =
                coordinatorLayout.layoutParams as ViewGroup.MarginLayoutParams
            // Reserving the button's height as the coordinator's bottom margin keeps the last form
            // fields from being hidden behind the pinned button.
            coordinatorLayoutParams.bottomMargin = confirmButtonLayout.measuredHeight
            frameLayout.requestLayout()
        }
        // This works only after setContentView, since the root's parent is the sheet view, whose
        // layout params carry the bottom-sheet behavior.
        val params = (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        loadUI()
        behavior = params.behavior
        // Non-hideable means dragging down cannot hide the sheet, and the callback below dismisses
        // the dialog if a hidden state is reached anyway.
        if (behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
            (behavior as BottomSheetBehavior<*>).isHideable = false
        }
    }

    fun loadUI() {

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Toggles which name block is visible and records the mode that onClickSubmitButton uses
        // to choose between the individual and corporate branches.
        binding.typeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.individual_radio_button) {
                isIndividual = true
                binding.individualNameLayout.visibility = View.VISIBLE
                binding.corporateNameLayout.visibility = View.GONE
            } else if (checkedId == R.id.corporate_radio_button) {
                isIndividual = false
                binding.individualNameLayout.visibility = View.GONE
                binding.corporateNameLayout.visibility = View.VISIBLE
            }
        }

        // Only the hint changes here; the same text field holds either a tax number or an identity
        // number, and submit picks the target from the checked radio button.
        binding.corporateTaxTypeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.tax_number_radio_button) {
                binding.corporateTaxNumberTextInputLayout.hint =
                    getString(R.string.customer_info_tax_number)
            } else if (checkedId == R.id.identity_number_radio_button) {
                binding.corporateTaxNumberTextInputLayout.hint =
                    getString(R.string.customer_info_identity_number)
            }
        }

        /**
         * Phone Code Picker
         */
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneTextInputLayout.editText)

        binding.birthdateTextInputLayout.editText?.setOnClickListener {
            val datePickerSpinnerFragment = DatePickerSpinnerFragment()
            datePickerSpinnerFragment.listener = this
            datePickerSpinnerFragment.arguments = Bundle()
            datePickerSpinnerFragment.arguments!!.putString(
                "dateSelectionTitle",
                getString(R.string.passenger_birthdate)
            )
            // The min and max dates use the first ten characters of the traveller's birthDateFrom
            // and birthDateTo, which is the date part parsed with the short web-service pattern.
            datePickerSpinnerFragment.arguments!!.putSerializable(
                "dateSelectionMinDate",
                SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).parse(
                    traveller?.birthDateFrom?.substring(0, 10)
                )
            )
            datePickerSpinnerFragment.arguments!!.putSerializable(
                "dateSelectionMaxDate",
                SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS).parse(
                    traveller?.birthDateTo?.substring(0, 10)
                )
            )

            // The current date is passed only when the field has text, parsed with DATE_PICKER,
            // the same pattern loadData and onDateSelected write into the field.
            if (!binding.birthdateTextInputLayout.editText?.text.isNullOrEmpty()) {
                datePickerSpinnerFragment.arguments!!.putSerializable(
                    "dateSelectionCurrentDate",
                    SimpleDateFormat(FormatSetting.DATE_PICKER).parse(binding.birthdateTextInputLayout.editText?.text.toString())
                )
            }
            // DATE_SELECTION_BIRTHDATE_ID is echoed back in onDateSelected, and
            // SEARCHABLE_SELECTION_COUNTRY_ID below in onConfirm. Each pair must stay equal, or the
            // result is ignored.
            datePickerSpinnerFragment.arguments!!.putInt(
                "dateSelectionId",
                TourVisioConstants.DATE_SELECTION_BIRTHDATE_ID
            )
            datePickerSpinnerFragment.show(
                activity!!.supportFragmentManager,
                datePickerSpinnerFragment.tag
            )
        }

        binding.nationalityTextInputLayout.editText?.setOnClickListener {
            val searchablePickerFragment = SearchablePickerFragment()
            searchablePickerFragment.searchablePickerCallBack = this
            searchablePickerFragment.arguments = Bundle()
            searchablePickerFragment.arguments!!.putParcelableArrayList(
                "searchableDataList",
                TourVisioSessionUtil.nationalities
            )
            searchablePickerFragment.arguments!!.putString(
                "searchableTitle",
                getString(R.string.searchable_picker_nationality_title)
            )
            searchablePickerFragment.arguments!!.putInt(
                "searchableSelectionId",
                TourVisioConstants.SEARCHABLE_SELECTION_COUNTRY_ID
            )
            searchablePickerFragment.show(
                activity!!.supportFragmentManager,
                searchablePickerFragment.tag
            )
        }

        /**
         * Data controls
         */
        loadData()
    }

    private fun loadData() {

        // Missing arguments give a fresh CustomerInfo, so the later safe calls on customerInfo
        // always find an object.
        customerInfo = arguments?.getParcelable("customerInfoModel")
        if (customerInfo == null) {
            customerInfo = CustomerInfo()
        }
        traveller = arguments?.getParcelable("travellerModel")

        if (customerInfo?.isCompany == true) {
            isIndividual = false
            binding.typeRadioGroup.check(binding.corporateRadioButton.id)
            binding.corporateNameTextInputLayout.editText?.setText(customerInfo?.name)
            binding.corporateTaxOfficeTextInputLayout.editText?.setText(customerInfo?.taxInfo?.taxOffice)
            binding.corporateTaxNumberTextInputLayout.editText?.setText(customerInfo?.taxInfo?.taxNumber)
            // The tax-number option is checked first; if the tax number turns out empty and an
            // identityNumber exists, that number is shown instead with the identity option
            // checked.
            binding.corporateTaxTypeRadioGroup.check(binding.taxNumberRadioButton.id)

            if (binding.corporateTaxNumberTextInputLayout.editText?.text.isNullOrEmpty()) {
                if (customerInfo?.identityNumber != null) {
                    binding.corporateTaxNumberTextInputLayout.editText?.setText(customerInfo?.identityNumber)
                    binding.corporateTaxTypeRadioGroup.check(binding.identityNumberRadioButton.id)
                }
            }
        }
        // The individual fields are filled whatever the company flag is, so switching the radio
        // group later shows any stored name, surname and identity number.
        binding.nameTextInputLayout.editText?.setText(customerInfo?.name)
        binding.surnameTextInputLayout.editText?.setText(customerInfo?.surname)
        binding.individualIdentityNumberTextInputLayout.editText?.setText(customerInfo?.identityNumber)

        // When birthDate equals this literal, the field is left empty; any other value, including
        // null, goes through dateChangePattern into DATE_PICKER form.
        if (customerInfo?.birthDate != "0001-01-01T00:00:00") {
            binding.birthdateTextInputLayout.editText?.setText(
                DateUtil.dateChangePattern(
                    customerInfo?.birthDate,
                    FormatSetting.DATE_TIME_SHORT_FOR_WS,
                    FormatSetting.DATE_PICKER
                )
            )
        }

        binding.emailTextInputLayout.editText?.setText(customerInfo?.address?.email)
        binding.phoneTextInputLayout.editText?.setText(customerInfo?.address?.contactPhone?.phoneNumber)
        // The country code is applied only when non-empty, so the picker keeps its own default
        // otherwise and the fallback after the elvis is never reached.
        if (!customerInfo?.address?.contactPhone?.countryCode.isNullOrEmpty()) {
            binding.countryCodePicker.setCountryForPhoneCode(
                (customerInfo?.address?.contactPhone?.countryCode ?: "90").toInt()
            )
        }

        // Titles "1" and "3" check male, "2" and "4" check female, and any other value leaves both
        // unchecked; submit writes back only "1" or "2".
        when (customerInfo?.title) {
            "1", "3" -> {
                binding.genderMaleRadioButton.isChecked = true
            }
            "2", "4" -> {
                binding.genderFemaleRadioButton.isChecked = true
            }
        }

        binding.addressTextInputLayout.editText?.setText(customerInfo?.address?.address)
        binding.zipCodeTextInputLayout.editText?.setText(customerInfo?.address?.zipCode)
        binding.cityTextInputLayout.editText?.setText(customerInfo?.address?.city?.name)

        // The stored address country id is matched against the session nationalities to preselect
        // the nationality shown in the field.
        findCountry(customerInfo?.address?.country?.id)
        binding.nationalityTextInputLayout.editText?.setText(selectedNationality?.name)
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Catches the sheet reaching the hidden state, dismissing the dialog rather than
                // leaving an invisible sheet on screen.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, offset: Float) {}
        }

    /**
     * Only DATE_SELECTION_BIRTHDATE_ID is handled. The selected date is shown in the DATE_PICKER
     * pattern and later converted back on submit.
     */
    override fun onDateSelected(date: Date, id: Int?) {
        if (id == TourVisioConstants.DATE_SELECTION_BIRTHDATE_ID) {
            selectedBirthDate = date
            binding.birthdateTextInputLayout.editText?.setText(
                SimpleDateFormat(FormatSetting.DATE_PICKER).format(
                    selectedBirthDate
                )
            )
        }
    }

    override fun onConfirm(value: Any?, id: Int?) {
        // Both the selection id and the value type must match; any other pick is ignored.
        if (id == TourVisioConstants.SEARCHABLE_SELECTION_COUNTRY_ID && value is Nationality) {
            selectedNationality = value
            binding.nationalityTextInputLayout.editText?.setText(value.toString())
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Rewrites the held CustomerInfo from the current view state; fields that belong to the mode
     * not selected keep whatever values they already had.
     */
    private fun onClickSubmitButton() {

        if (isIndividual) {
            customerInfo?.isCompany = false
            customerInfo?.name = binding.nameTextInputLayout.editText?.text.toString()
            customerInfo?.surname = binding.surnameTextInputLayout.editText?.text.toString()

            // The displayed DATE_PICKER text is converted back to the short web-service pattern,
            // the reverse of the conversion in loadData.
            customerInfo?.birthDate = DateUtil.dateChangePattern(
                binding.birthdateTextInputLayout.editText?.text.toString(),
                FormatSetting.DATE_PICKER,
                FormatSetting.DATE_TIME_SHORT_FOR_WS
            )

            // When neither gender is checked, the existing title is left unchanged.
            if (binding.genderFemaleRadioButton.isChecked) {
                customerInfo?.title = "2"
            } else if (binding.genderMaleRadioButton.isChecked) {
                customerInfo?.title = "1"
            }

            customerInfo?.identityNumber =
                binding.individualIdentityNumberTextInputLayout.editText?.text.toString()

        } else {
            customerInfo?.isCompany = true
            customerInfo?.name = binding.corporateNameTextInputLayout.editText?.text.toString()
            // A fresh TaxInfo replaces any previous one, so only the field matching the checked
            // radio button, plus the tax office, carries a value afterwards.
            customerInfo?.taxInfo = TaxInfo()
            if (binding.identityNumberRadioButton.isChecked) {
                customerInfo?.identityNumber =
                    binding.corporateTaxNumberTextInputLayout.editText?.text.toString()
            } else {
                customerInfo?.taxInfo?.taxNumber =
                    binding.corporateTaxNumberTextInputLayout.editText?.text.toString()
            }
            customerInfo?.taxInfo?.taxOffice =
                binding.corporateTaxOfficeTextInputLayout.editText?.text.toString()
        }

        // The whole address is rebuilt from new objects, so only the values set below end up in
        // it.
        customerInfo?.address = Address()
        customerInfo?.address?.contactPhone = ContactPhone()
        customerInfo?.address?.city = City()
        customerInfo?.address?.country = Country()

        customerInfo?.address?.email = binding.emailTextInputLayout.editText?.text.toString()
        // phone holds the picker's full number, while contactPhone keeps the entered digits and
        // the selected country code as separate fields.
        customerInfo?.address?.phone = binding.countryCodePicker.fullNumber
        customerInfo?.address?.contactPhone?.phoneNumber = binding.phoneTextInputLayout.editText?.text.toString()
        customerInfo?.address?.contactPhone?.countryCode = binding.countryCodePicker.selectedCountryCode

        customerInfo?.address?.address = binding.addressTextInputLayout.editText?.text.toString()
        customerInfo?.address?.zipCode = binding.zipCodeTextInputLayout.editText?.text.toString()
        customerInfo?.address?.city?.name = binding.cityTextInputLayout.editText?.text.toString()

        // With no nationality selected, both the country name and the id end up null.
        customerInfo?.address?.country?.name = selectedNationality?.name
        customerInfo?.address?.country?.id = selectedNationality?.id

        customerInfo?.externalId = TourVisioDataStore().getMiralioUserId().toString()

        // The callback gets the same instance this fragment holds, not a copy, before the dialog
        // closes.
        callBack?.onConfirm(customerInfo)

        dismiss()
    }

    /**
     * Scans the whole list, so if several entries share the id, the last one wins; with no match
     * or a null list, selectedNationality keeps its earlier value.
     */
    private fun findCountry(twoLetterCode: String?) {
        if (TourVisioSessionUtil.nationalities != null) {
            for (nationality in TourVisioSessionUtil.nationalities!!) {
                if (nationality?.id == twoLetterCode) {
                    selectedNationality = nationality
                }
            }
        }
    }

    companion object {
        /**
         * Returns a fragment with no arguments; the caller sets "customerInfoModel" and
         * "travellerModel" before showing it, or loadData starts from an empty CustomerInfo.
         */
        fun newInstance(): CustomerInfoFragment {
            return CustomerInfoFragment()
        }
    }
}
