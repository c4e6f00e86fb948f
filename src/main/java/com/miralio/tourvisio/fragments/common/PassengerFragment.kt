/*
 * Shows a bottom-sheet form for editing one traveller's name, birth date, gender, nationality or
 * identity number, passport, contact and HES code, and hands the edited traveller back through a
 * callback. setupDialog inflates the form, pins a confirm button to the sheet's bottom once the
 * dialog is shown, and calls loadUI, which wires the pickers and then has loadData fill the fields
 * from the "travellerModel" argument. Date and searchable pickers report back through
 * onDateSelected and onConfirm, keyed by the ids each listener puts in its picker's arguments. The
 * traveller's requiredFields list drives both what is shown and what is checked: setRequiredFields
 * toggles the HES and passport sections for the current nationality code, and onClickSubmitButton
 * validates in order, copies each value into traveller, and stops at the first failure with a
 * snackbar.
 */
package com.miralio.tourvisio.fragments.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.miralio.core.coreui.util.formatter.Mask
import com.miralio.core.coreui.util.formatter.MaskChangedListener
import com.miralio.core.coreui.util.formatter.MaskStyle
import com.miralio.core.coreui.views.MButton
import com.miralio.tourvisio.R
import com.miralio.tourvisio.databinding.PassengerFragmentBinding
import com.miralio.tourvisio.models.Address
import com.miralio.tourvisio.models.ContactPhone
import com.miralio.tourvisio.models.Nationality
import com.miralio.tourvisio.models.TravellerMillNumber
import com.miralio.tourvisio.models.PassportInfo
import com.miralio.tourvisio.models.Traveller
import com.miralio.tourvisio.models.enums.PassengerType
import com.miralio.tourvisio.settings.FormatSetting
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.utils.DateUtil
import com.miralio.tourvisio.utils.SnackBarUtil
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import com.miralio.tourvisio.views.BaseBottomSheetFragment
import com.miralio.tourvisio.views.DatePickerSpinnerFragment
import com.miralio.tourvisio.views.SearchablePickerCallBack
import com.miralio.tourvisio.views.SearchablePickerFragment
import com.miralio.tourvisio.views.SpinnerDateSelectionListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as its own listener for the date and searchable pickers, so every picker opened here routes
 * its result to onDateSelected or onConfirm on this instance.
 */
class PassengerFragment : BaseBottomSheetFragment(), View.OnClickListener, SpinnerDateSelectionListener, SearchablePickerCallBack {
    /**
     * Inflated in setupDialog; any method that touches a view needs setupDialog to have run first.
     */
    private lateinit var binding: PassengerFragmentBinding
    var focusView: View? = null
    /**
     * These three are only assigned inside the dialog's show listener, so they stay null until the
     * sheet is on screen; showValidationSnackbar reads buttonMainSnackbarLayout from here.
     */
    var submitButtonLayout: View? = null
    var buttonMainSnackbarLayout: ConstraintLayout? = null
    var confirmButton: MButton? = null

    /**
     * The behavior of the sheet's parent view, kept so the hide callback and isHideable can be set
     * on it when it is a BottomSheetBehavior.
     */
    var behavior: CoordinatorLayout.Behavior<*>? = null
    val TAG = "PassengerFragment"
    /**
     * Flow type from the "fillPassengerFlowType" argument; only "fillPassengerFlowTypeFlight"
     * shows the mile number field.
     */
    var type: String? = null
    /**
     * The traveller from the "travellerModel" argument; submit writes the form back into this same
     * object before passing it to callBack.
     */
    var traveller: Traveller? = null
    /**
     * Set only by the nationality picker and cleared when the TC radio button is checked; submit
     * copies it into traveller.nationality and the passport citizenship code.
     */
    var selectedNationality: Nationality? = null
    /**
     * Set only by the passport issue country picker; when it stays null, submit leaves the loaded
     * issueCountryCode as it is.
     */
    var selectedPassportNationality: Nationality? = null
    /**
     * Guards the HES button against opening a second HESFragment within one second of the first
     * tap.
     */
    var isHesDialogShowing = false
    var passportExpireDate: Date? = null
    var passportIssueDate: Date? = null
    /**
     * Receives the edited traveller on a successful submit, just before the sheet is dismissed;
     * the caller sets it.
     */
    var callBack: PassengerConfirmCallBack? = null
    var selectedBirthDate: Date? = null
    /**
     * When true, submit skips the whole nationality and passport block and the phone check.
     */
    var isHotel = false
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Order matters here: the content view has to be set before binding.root.parent can be read,
     * because the bottom sheet dialog wraps the content in its own sheet view, and that wrapper's
     * CoordinatorLayout params carry the behavior.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = PassengerFragmentBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // Runs once the dialog is shown, when the Material coordinator and container views exist;
        // the confirm button is built here rather than in the layout so that it sits outside the
        // scrolling sheet.
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            val d = dialog
            val coordinator: CoordinatorLayout = d.findViewById(com.google.android.material.R.id.coordinator)
            val container = d.findViewById<FrameLayout>(com.google.android.material.R.id.container)
            // Inflated with a null parent, so the MATCH_PARENT and WRAP_CONTENT params with bottom
            // gravity set below are what place it inside the container FrameLayout.
            submitButtonLayout = dialog.layoutInflater.inflate(R.layout.flight_detail_confirm_button, null)
            confirmButton = submitButtonLayout?.findViewById<MButton>(R.id.confirm_button)
            buttonMainSnackbarLayout = submitButtonLayout?.findViewById<ConstraintLayout>(R.id.button_main_snackbar_layout)
            val paramsButton = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            confirmButton?.text = getString(R.string.passenger_save_button)
            paramsButton.gravity = Gravity.BOTTOM
            submitButtonLayout?.layoutParams = paramsButton
            confirmButton?.setOnClickListener(View.OnClickListener {
                onClickSubmitButton()
            })
            // The sheet view gets a shape drawable from createMaterialShapeDrawable as its
            // background; when the sheet view is not found, both steps are skipped.
            var frameLayout = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            var shapeDrawable: MaterialShapeDrawable? = null
            if (frameLayout != null) {
                shapeDrawable = createMaterialShapeDrawable(frameLayout)
            }
            frameLayout?.let {
                ViewCompat.setBackground(it, shapeDrawable)
            }
            container.addView(submitButtonLayout)
            // Keep the sheet content above the confirm button
            submitButtonLayout?.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // The coordinator's bottom margin is set to the button's measured height, so a button
            // that measures 168 px lifts the sheet 168 px above the bottom edge; if the button
            // layout is missing, the margin becomes 0.
            val layoutParams = coordinator.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = submitButtonLayout?.measuredHeight ?: 0
            container.requestLayout()
        })
        // These casts assume the content has been wrapped by the bottom sheet dialog; a parent
        // that is not a View, or has other params, throws a ClassCastException.
        val contentView = binding.root
        val parent = contentView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        // loadUI reads the arguments and fills every field, so it runs during setupDialog, before
        // the dialog is shown.
        loadUI()
        behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
            bottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            // With isHideable false, dragging down does not hide the sheet; closing goes through
            // the close button, submit, or the callback's STATE_HIDDEN branch.
            bottomSheetBehavior.isHideable = false
        }
    }

    /**
     * Listeners are installed before loadData runs, so the radio checks that loadData makes
     * already fire the nationality listener below.
     */
    fun loadUI() {

        binding.titleTextView.text = arguments?.getString("titleText")
        binding.closeButton.setOnClickListener(View.OnClickListener {
            this@PassengerFragment.dismiss()
        })
        // Checking TC shows the identity number field, hides the nationality field, and forgets
        // both picked nationalities. Checking other only swaps the visible fields and leaves
        // traveller.nationality as it is, so setRequiredFields keeps using its current code until
        // onConfirm picks a new nationality.
        binding.nationalityRadioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.tc_radio_button) {
                binding.tcTextInputLayout.setVisibility(View.VISIBLE)
                binding.nationalityTextInputLayout.setVisibility(View.GONE)
                selectedNationality = null
                selectedPassportNationality = null
                binding.nationalityTextInputLayout.editText?.setText("")
                setRequiredFields()
            } else if (checkedId == R.id.other_radio_button) {
                binding.tcTextInputLayout.setVisibility(View.GONE)
                binding.nationalityTextInputLayout.setVisibility(View.VISIBLE)
            }
            Log.e(TAG, "Nationality Id 1 : ${traveller?.nationality?.id}")
            Log.e(TAG, "Nationality TwoLetterCode 1: ${traveller?.nationality?.twoLetterCode}")
            setRequiredFields()
        })
        binding.hesButton.setOnClickListener(View.OnClickListener {
            if (!isHesDialogShowing) {
                isHesDialogShowing = true
                var hesFragment = HESFragment()
                hesFragment.show(activity!!.supportFragmentManager, hesFragment.tag)
                // Clears the guard after 1000 ms, so a tap 500 ms after the first one is ignored,
                // while one 1200 ms later opens another HESFragment.
                Handler().postDelayed({ isHesDialogShowing = false }, 1000)
            }
        })

        // Links the country code picker to the phone field, so submit can read the combined number
        // from countryCodePicker.fullNumber.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneTextInputLayout.editText)

        // The birth date picker is bounded by traveller.birthDateFrom and birthDateTo, and starts
        // from the date already in the field, which is parsed with DATE_PICKER, the pattern that
        // onDateSelected writes.
        binding.birthdateTextInputLayout.editText?.setOnClickListener {
            var datePickerFragment = DatePickerSpinnerFragment()
            datePickerFragment.listener = this
            datePickerFragment.arguments = Bundle()
            datePickerFragment.arguments?.putString("dateSelectionTitle", getString(R.string.passenger_birthdate))
            val simpleFormatFrom = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS)
            // Only the first ten characters of each bound are parsed with DATE_TIME_SHORT_FOR_WS,
            // so any time part after them is dropped.
            datePickerFragment.arguments?.putSerializable("dateSelectionMinDate", simpleFormatFrom.parse(traveller?.birthDateFrom?.substring(0, 10)))
            val simpleFormatTo = SimpleDateFormat(FormatSetting.DATE_TIME_SHORT_FOR_WS)
            datePickerFragment.arguments?.putSerializable("dateSelectionMaxDate", simpleFormatTo.parse(traveller?.birthDateTo?.substring(0, 10)))
            if (!binding.birthdateTextInputLayout.editText?.text.isNullOrEmpty()) {
                datePickerFragment.arguments?.putSerializable("dateSelectionCurrentDate", SimpleDateFormat(FormatSetting.DATE_PICKER).parse(binding.birthdateTextInputLayout.editText?.text.toString()))
            }
            // The DATE_SELECTION ids route the result back in onDateSelected, so each picker's id
            // must match its branch there.
            datePickerFragment.arguments?.putInt("dateSelectionId", TourVisioConstants.DATE_SELECTION_BIRTHDATE_ID)
            datePickerFragment.show(activity!!.supportFragmentManager, datePickerFragment.tag)
        }
        // Passport expiry can only be picked from now onward, because the minimum date is the
        // current moment.
        binding.passportExpireDateTextInputLayout.editText?.setOnClickListener {
            var datePickerFragment = DatePickerSpinnerFragment()
            datePickerFragment.listener = this
            datePickerFragment.arguments = Bundle()
            datePickerFragment.arguments?.putString("dateSelectionTitle", getString(R.string.passenger_passport_expire_date))
            datePickerFragment.arguments?.putSerializable("dateSelectionMinDate", Date())
            datePickerFragment.arguments?.putInt("dateSelectionId", TourVisioConstants.DATE_SELECTION_PASSPORT_EXPIRE_DATE_ID)
            if (!binding.passportExpireDateTextInputLayout.editText?.text.isNullOrEmpty()) {
                datePickerFragment.arguments?.putSerializable("dateSelectionCurrentDate", SimpleDateFormat(FormatSetting.DATE_PICKER).parse(binding.passportExpireDateTextInputLayout.editText?.text.toString()))
            }
            datePickerFragment.show(activity!!.supportFragmentManager, datePickerFragment.tag)
        }
        binding.passportIssueDateTextInputLayout.editText?.setOnClickListener {
            var datePickerFragment = DatePickerSpinnerFragment()
            datePickerFragment.listener = this
            datePickerFragment.arguments = Bundle()
            datePickerFragment.arguments?.putString("dateSelectionTitle", getString(R.string.passenger_passport_issue_date))
            // Passport issue date gets the current moment as its maximum, so only past dates and
            // today can be picked.
            datePickerFragment.arguments?.putSerializable("dateSelectionMaxDate", Date())
            datePickerFragment.arguments?.putInt("dateSelectionId", TourVisioConstants.DATE_SELECTION_PASSPORT_ISSUE_DATE_ID)
            if (!binding.passportIssueDateTextInputLayout.editText?.text.isNullOrEmpty()) {
                datePickerFragment.arguments?.putSerializable("dateSelectionCurrentDate", SimpleDateFormat(FormatSetting.DATE_PICKER).parse(binding.passportIssueDateTextInputLayout.editText?.text.toString()))
            }
            datePickerFragment.show(activity!!.supportFragmentManager, datePickerFragment.tag)
        }

        // Both country pickers list TourVisioSessionUtil.nationalities and differ only in title
        // and selection id, which is what tells onConfirm which field to fill.
        binding.nationalityTextInputLayout.editText?.setOnClickListener {
            val searchablePickerFragment = SearchablePickerFragment()
            searchablePickerFragment.searchablePickerCallBack = this
            searchablePickerFragment.arguments = Bundle()
            searchablePickerFragment.arguments?.putParcelableArrayList("searchableDataList", TourVisioSessionUtil.nationalities)
            searchablePickerFragment.arguments?.putString("searchableTitle", getString(R.string.searchable_picker_nationality_title))
            // The ids SEARCHABLE_SELECTION_COUNTRY_ID (nationality) and
            // SEARCHABLE_SELECTION_PASSPORT_ISSUE_COUNTRY_ID must match the branches in onConfirm.
            searchablePickerFragment.arguments?.putInt("searchableSelectionId", TourVisioConstants.SEARCHABLE_SELECTION_COUNTRY_ID)
            searchablePickerFragment.show(activity!!.supportFragmentManager, searchablePickerFragment.tag)
        }
        binding.passportIssueCountryTextInputLayout.editText?.setOnClickListener {
            val searchablePickerFragment = SearchablePickerFragment()
            searchablePickerFragment.searchablePickerCallBack = this
            searchablePickerFragment.arguments = Bundle()
            searchablePickerFragment.arguments?.putParcelableArrayList("searchableDataList", TourVisioSessionUtil.nationalities)
            searchablePickerFragment.arguments?.putString("searchableTitle", getString(R.string.searchable_picker_passport_nationality_title))
            searchablePickerFragment.arguments?.putInt("searchableSelectionId", TourVisioConstants.SEARCHABLE_SELECTION_PASSPORT_ISSUE_COUNTRY_ID)
            searchablePickerFragment.show(activity!!.supportFragmentManager, searchablePickerFragment.tag)
        }
        // The mile number prefix view is stretched to the field's height with centred text.
        val prefixTextView = binding.tkMileTextInputLayout.prefixTextView
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        prefixTextView.layoutParams = params
        prefixTextView.gravity = Gravity.CENTER
        loadData()
    }

    /**
     * Fills the form from the arguments. Dates equal to "0001-01-01T00:00:00" are left blank; any
     * other date is converted from DATE_TIME_SHORT_FOR_WS to DATE_PICKER, the pattern that submit
     * converts back.
     */
    private fun loadData() {
        traveller = arguments?.getParcelable("travellerModel")
        type = arguments?.getString("fillPassengerFlowType")
        Log.e("traveller", traveller.toString())
        binding.nameTextInputLayout.editText?.setText(traveller?.name)
        binding.surnameTextInputLayout.editText?.setText(traveller?.surname)
        if (traveller?.birthDate != "0001-01-01T00:00:00") {
            binding.birthdateTextInputLayout.editText?.setText(DateUtil.dateChangePattern(traveller?.birthDate, FormatSetting.DATE_TIME_SHORT_FOR_WS, FormatSetting.DATE_PICKER))
        }
        binding.emailTextInputLayout.editText?.setText(traveller?.address?.email)
        // The area code and the number are joined by the space at which submit splits them again.
        binding.phoneTextInputLayout.editText?.setText(listOfNotNull(traveller?.address?.contactPhone?.areaCode, traveller?.address?.contactPhone?.phoneNumber).joinToString(" "))
        var countryCode = traveller?.address?.contactPhone?.countryCode
        if (!countryCode.isNullOrEmpty()) {
            // The stored country code must be all digits, or toInt throws a NumberFormatException.
            binding.countryCodePicker.setCountryForPhoneCode(countryCode.toInt())
        }
        Log.e(TAG, "Hescode: " + traveller?.hesCode.toString())
        // The mask listener is attached before setText, so the loaded HES code already passes
        // through the "____-____-__" mask.
        val mask = Mask("____-____-__", '_', MaskStyle.NORMAL)
        val maskChangedListener = MaskChangedListener(mask)
        binding.hesCodeTextInputLayout.editText?.addTextChangedListener(maskChangedListener)
        binding.hesCodeTextInputLayout.editText?.setText(traveller?.hesCode)
        // Only the first mile number entry is shown; submit writes back into that same index 0.
        binding.tkMileTextInputLayout.editText?.setText(traveller?.millNumbers?.firstOrNull()?.millNo)

        // Title codes "1" and "3" check the male button, "2" and "4" the female one; any other
        // value leaves both unchecked, and submit then stops at the gender check.
        when (traveller?.title) {
            "1" -> {
                binding.genderMaleRadioButton.isChecked = true
            }
            "3" -> {
                binding.genderMaleRadioButton.isChecked = true
            }
            "2" -> {
                binding.genderFemaleRadioButton.isChecked = true
            }
            "4" -> {
                binding.genderFemaleRadioButton.isChecked = true
            }
            else -> {

            }
        }
        // For senior passengers the nationality radio group and its label are hidden, though
        // loadData still checks one of its buttons below.
        if (traveller?.passengerType == PassengerType.Senior.type) {
            binding.nationalityTextView.visibility = View.GONE
            binding.nationalityRadioGroup.visibility = View.GONE
        }
        Log.e(TAG, "Nationality Id: " + traveller?.nationality?.id)
        Log.e(TAG, "Nationality TwoLetterCode: " + traveller?.nationality?.twoLetterCode)
        // A nationality counts as TC when either its id or its twoLetterCode is "TR"; otherwise
        // the other button is checked and the nationality text is filled instead of the identity
        // number.
        if (traveller?.nationality?.id == "TR" || traveller?.nationality?.twoLetterCode == "TR") {
            // Checking this fires the listener from loadUI, which nulls selectedNationality and
            // selectedPassportNationality and clears the nationality text.
            binding.tcRadioButton.isChecked = true
            binding.otherRadioButton.isChecked = false
            binding.tcTextInputLayout.editText?.setText(traveller?.identityNumber)
            if (traveller?.passportInfo?.expireDate != "0001-01-01T00:00:00") {
                binding.passportExpireDateTextInputLayout.editText?.setText(DateUtil.dateChangePattern(traveller?.passportInfo?.expireDate, FormatSetting.DATE_TIME_SHORT_FOR_WS, FormatSetting.DATE_PICKER))
            }
            if (traveller?.passportInfo?.issueDate != "0001-01-01T00:00:00") {
                binding.passportIssueDateTextInputLayout.editText?.setText(DateUtil.dateChangePattern(traveller?.passportInfo?.issueDate, FormatSetting.DATE_TIME_SHORT_FOR_WS, FormatSetting.DATE_PICKER))
            }
            binding.passportNumberTextInputLayout.editText?.setText(traveller?.passportInfo?.number)
            binding.serialNumberTextInputLayout.editText?.setText(traveller?.passportInfo?.serial)
            if (traveller?.passportInfo?.issueCountryCode != null) {
                Log.e("pass Countr ", traveller?.passportInfo?.issueCountryCode.toString())
                // Finds the issue country by a linear scan of the session nationalities, comparing
                // ids, and shows the first match; if none matches, the field stays empty, and a
                // null session list throws on !!.
                for (nationality in TourVisioSessionUtil.nationalities!!) {
                    if (nationality.id == traveller?.passportInfo?.issueCountryCode) {
                        binding.passportIssueCountryTextInputLayout.editText?.setText(nationality.toString())
                        break
                    }
                }
            }
        } else {
            binding.tcRadioButton.isChecked = false
            binding.otherRadioButton.isChecked = true
            binding.nationalityTextInputLayout.editText?.setText(traveller?.nationality?.toString())
            if (traveller?.passportInfo?.expireDate != "0001-01-01T00:00:00") {
                binding.passportExpireDateTextInputLayout.editText?.setText(DateUtil.dateChangePattern(traveller?.passportInfo?.expireDate, FormatSetting.DATE_TIME_SHORT_FOR_WS, FormatSetting.DATE_PICKER))
            }
            if (traveller?.passportInfo?.issueDate != "0001-01-01T00:00:00") {
                binding.passportIssueDateTextInputLayout.editText?.setText(DateUtil.dateChangePattern(traveller?.passportInfo?.issueDate, FormatSetting.DATE_TIME_SHORT_FOR_WS, FormatSetting.DATE_PICKER))
            }
            binding.passportNumberTextInputLayout.editText?.setText(traveller?.passportInfo?.number)
            binding.serialNumberTextInputLayout.editText?.setText(traveller?.passportInfo?.serial)
            if (traveller?.passportInfo?.issueCountryCode != null) {
                Log.e("pass Countr ", traveller?.passportInfo?.issueCountryCode.toString())
                for (nationality in TourVisioSessionUtil.nationalities!!) {
                    if (nationality.id == traveller?.passportInfo?.issueCountryCode) {
                        binding.passportIssueCountryTextInputLayout.editText?.setText(nationality.toString())
                        break
                    }
                }
            }
        }
        // Runs again after the radio checks so the HES and passport sections match the loaded
        // nationality, even when no check change fired the listener.
        setRequiredFields()
        // equals on the nullable type gives false for a null type, so with no flow argument the
        // mile field is hidden.
        if (type.equals("fillPassengerFlowTypeFlight")) {
            binding.tkMileTextInputLayout.visibility = View.VISIBLE
        } else {
            binding.tkMileTextInputLayout.visibility = View.GONE
        }

    }

    /**
     * When TC is checked this writes "TR" into traveller.nationality.twoLetterCode, creating a
     * Nationality if there is none, so the traveller is changed even if the sheet is later closed
     * without submitting.
     */
    private fun setRequiredFields() {
        if (binding.tcRadioButton.isChecked) {
            traveller?.nationality = traveller?.nationality ?: Nationality()
            traveller?.nationality?.twoLetterCode = "TR"
        }
        // With no nationality code, "AAA" is passed instead, so a section is shown only when some
        // entry's code list contains "AAA".
        if (isRequiredFieldForNationality("hescode.requiredNationality", traveller?.nationality?.twoLetterCode
                        ?: "AAA")) {
            binding.hesLayout.visibility = View.VISIBLE
        } else {
            binding.hesLayout.visibility = View.GONE
        }
        if (isRequiredFieldForNationality("passportInfo.requiredNationality", traveller?.nationality?.twoLetterCode
                        ?: "AAA")) {
            binding.passportLayout.visibility = View.VISIBLE
        } else {
            binding.passportLayout.visibility = View.GONE
        }
    }

    /**
     * Matches by substring, not equality: field "passportInfo.serial" is found in any entry
     * containing that text, and the first hit returns true. A null traveller or requiredFields
     * throws on !!.
     */
    private fun isRequiredField(field: String): Boolean {
        Log.e(TAG, "$field isRequiredField")
        traveller?.requiredFields!!.forEach {
            if (it != null && it.contains(field)) {
                Log.e(TAG, "$field isRequiredField : " + " - FOUND")
                return true
            }
        }
        Log.e(TAG, "$field isRequiredField : " + " - NOT FOUND")
        return false
    }

    private fun isRequiredFieldForNationality(field: String, nationalityCode: String): Boolean {
        Log.e(TAG, "$field isRequiredFieldForNationatily : " + nationalityCode)
        // For the entry "hescode.requiredNationality-TR" and code "TR", the split gives
        // ["hescode.requiredNationality", "TR"], and "TR" contains "TR", so this returns true.
        // Only the segment at index 1 is searched, and the search is a substring test.
        traveller?.requiredFields!!.forEach {
            // Entries look like "<field>-<nationality codes>"
            if (it != null && it.contains(field) && it.contains("-") && (it.split("-")[1].contains(nationalityCode))) {
                Log.e(TAG, "$field isRequiredFieldForNationatily : " + nationalityCode + " - FOUND")
                return true
            }
        }
        Log.e(TAG, "$field isRequiredFieldForNationatily : " + nationalityCode + " - NOT FOUND")
        return false
    }

    override fun onClick(p0: View?) {

    }

    /**
     * Checks are made in a fixed order, and each value is written to traveller before the next
     * check. A submit that stops at a later field therefore still leaves the earlier fields
     * updated on traveller.
     */
    private fun onClickSubmitButton() {

        // contains here tests for an exact element. When requiredFields is null, the call gives
        // null, which is not false, so the name, surname, birth date and email checks are enforced
        // then too.
        if (traveller?.requiredFields?.contains("name") != false) {
            if (binding.nameTextInputLayout.editText?.text.isNullOrBlank()) {
                showValidationSnackbar(getString(R.string.passenger_name_validation))
                return
            }
        }
        traveller?.name = binding.nameTextInputLayout.editText?.text.toString()
        if (traveller?.requiredFields?.contains("surname") != false) {
            if (binding.surnameTextInputLayout.editText?.text.isNullOrBlank()) {
                showValidationSnackbar(getString(R.string.passenger_surname_validation))
                return
            }
        }
        traveller?.surname = binding.surnameTextInputLayout.editText?.text.toString()
        if (traveller?.requiredFields?.contains("birthDate") != false) {
            if (binding.birthdateTextInputLayout.editText?.text.isNullOrBlank()) {
                showValidationSnackbar(getString(R.string.passenger_birthdate_validation))
                return
            }
        }
        // Converted back from DATE_PICKER to DATE_TIME_SHORT_FOR_WS, the reverse of the conversion
        // in loadData.
        traveller?.birthDate = DateUtil.dateChangePattern(binding.birthdateTextInputLayout.editText?.text.toString(), FormatSetting.DATE_PICKER, FormatSetting.DATE_TIME_SHORT_FOR_WS)
        // An id of -1 means no button in the group is checked.
        if (binding.genderRadioGroup.checkedRadioButtonId == -1) {
            showValidationSnackbar(getString(R.string.passenger_gender_validation))
            return
        }
        // Female maps to availableTitles[1] and male to [0]; if the list is too short, the
        // exception is caught and title keeps its loaded value.
        try {
            if (binding.genderFemaleRadioButton.isChecked) {
                traveller?.title = traveller?.availableTitles?.get(1)?.id
            } else if (binding.genderMaleRadioButton.isChecked) {
                traveller?.title = traveller?.availableTitles?.get(0)?.id
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e(TAG, "Nationality Id 2 : ${traveller?.nationality?.id}")
        Log.e(TAG, "Nationality TwoLetterCode 2: ${traveller?.nationality?.twoLetterCode}")
        // Hotel submits skip all of nationality, identity number and passport handling.
        if (!isHotel) {
            if (binding.tcRadioButton.isChecked) {
                if (binding.tcTextInputLayout.editText?.text.isNullOrBlank()) {
                    showValidationSnackbar(getString(R.string.passenger_turk_identity_validation))
                    return
                }
                // TC always replaces the nationality with a fresh one whose only value set here is
                // twoLetterCode "TR", so the loaded id and other values are dropped.
                traveller?.nationality = Nationality()
                traveller?.nationality?.twoLetterCode = "TR"
                traveller?.isTurkishCitizen = true
                traveller?.identityNumber = binding.tcTextInputLayout.editText?.text.toString()
                Log.e(TAG, "Nationality Id 5 : ${traveller?.nationality?.id}")
                Log.e(TAG, "Nationality TwoLetterCode 5: ${traveller?.nationality?.twoLetterCode}")
                // Passport fields are only read for TC travellers when requiredFields lists "TR"
                // under passportInfo.requiredNationality; otherwise passportInfo is left
                // untouched.
                if (isRequiredFieldForNationality("passportInfo.requiredNationality", traveller?.nationality?.twoLetterCode
                                ?: "AAA")) {
                    if (isRequiredField("passportInfo.number")) {
                        if (binding.passportNumberTextInputLayout.editText?.text.isNullOrBlank()) {
                            showValidationSnackbar(getString(R.string.passenger_passport_number_validation))
                            return
                        }
                    }
                    // Each elvis assignment creates passportInfo on first use, so each write below
                    // has an object to land on.
                    traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                    traveller?.passportInfo?.number = binding.passportNumberTextInputLayout.editText?.text.toString()

                    if (isRequiredField("passportInfo.serial")) {
                        if (binding.serialNumberTextInputLayout.editText?.text.isNullOrBlank()) {
                            showValidationSnackbar(getString(R.string.passenger_passport_serial_number_validation))
                            return
                        }
                    }
                    traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                    traveller?.passportInfo?.serial = binding.serialNumberTextInputLayout.editText?.text.toString()
                    if (isRequiredField("passportInfo.expireDate")) {
                        if (binding.passportExpireDateTextInputLayout.editText?.text.isNullOrBlank()) {
                            showValidationSnackbar(getString(R.string.passenger_passport_expire_date_validation))
                            return
                        }
                    }
                    traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                    traveller?.passportInfo?.expireDate = DateUtil.dateChangePattern(binding.passportExpireDateTextInputLayout.editText?.text.toString(), FormatSetting.DATE_PICKER, FormatSetting.DATE_TIME_SHORT_FOR_WS)
                    if (isRequiredField("passportInfo.issueDate")) {
                        if (binding.passportIssueDateTextInputLayout.editText?.text.isNullOrBlank()) {
                            showValidationSnackbar(getString(R.string.passenger_passport_issue_date_validation))
                            return
                        }
                    }
                    traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                    traveller?.passportInfo?.issueDate = DateUtil.dateChangePattern(binding.passportIssueDateTextInputLayout.editText?.text.toString(), FormatSetting.DATE_PICKER, FormatSetting.DATE_TIME_SHORT_FOR_WS)
                    traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                    // Without a new pick in this sheet, issueCountryCode keeps its loaded value.
                    if (selectedPassportNationality != null) {
                        traveller?.passportInfo?.issueCountryCode = selectedPassportNationality?.id
                    }
                    // For TC travellers the citizenship code is always "TR", whatever was loaded.
                    traveller?.passportInfo?.citizenshipCountryCode = "TR"

                }
            } else if (binding.otherRadioButton.isChecked) {
                // Set before the nationality check, so the flag is already false on traveller even
                // if that check then stops the submit.
                traveller?.isTurkishCitizen = false
                if (binding.nationalityTextInputLayout.editText?.text.isNullOrBlank()) {
                    showValidationSnackbar(getString(R.string.passenger_nationality_selection_validation))
                    return
                }
                Log.e(TAG, "Nationality Id 3 : ${traveller?.nationality?.id}")
                Log.e(TAG, "Nationality TwoLetterCode 3: ${traveller?.nationality?.twoLetterCode}")
                // The blank check above passes on the loaded nationality text, so a traveller can
                // submit without a new pick; then the existing nationality is kept.
                traveller?.nationality = traveller?.nationality ?: Nationality()
                // A new pick replaces the nationality object and copies its id into twoLetterCode,
                // which the HES check below reads.
                selectedNationality?.let {
                    traveller?.nationality = selectedNationality
                    traveller?.nationality?.twoLetterCode = selectedNationality?.id
                }
                Log.e(TAG, "Nationality Id 4 : ${traveller?.nationality?.id}")
                Log.e(TAG, "Nationality TwoLetterCode 4: ${traveller?.nationality?.twoLetterCode}")
                // Unlike the TC branch, these passport checks and writes run whether or not
                // passportInfo.requiredNationality lists this nationality.
                if (isRequiredField("passportInfo.number")) {
                    if (binding.passportNumberTextInputLayout.editText?.text.isNullOrBlank()) {
                        showValidationSnackbar(getString(R.string.passenger_passport_number_validation))
                        return
                    }
                }
                traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                traveller?.passportInfo?.number = binding.passportNumberTextInputLayout.editText?.text.toString()
                if (isRequiredField("passportInfo.serial")) {
                    if (binding.serialNumberTextInputLayout.editText?.text.isNullOrBlank()) {
                        showValidationSnackbar(getString(R.string.passenger_passport_serial_number_validation))
                        return
                    }
                }
                traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                traveller?.passportInfo?.serial = binding.serialNumberTextInputLayout.editText?.text.toString()
                if (isRequiredField("passportInfo.expireDate")) {
                    if (binding.passportExpireDateTextInputLayout.editText?.text.isNullOrBlank()) {
                        showValidationSnackbar(getString(R.string.passenger_passport_expire_date_validation))
                        return
                    }
                }
                traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                traveller?.passportInfo?.expireDate = DateUtil.dateChangePattern(binding.passportExpireDateTextInputLayout.editText?.text.toString(), FormatSetting.DATE_PICKER, FormatSetting.DATE_TIME_SHORT_FOR_WS)
                if (isRequiredField("passportInfo.issueDate")) {
                    if (binding.passportIssueDateTextInputLayout.editText?.text.isNullOrBlank()) {
                        showValidationSnackbar(getString(R.string.passenger_passport_issue_date_validation))
                        return
                    }
                }
                traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                traveller?.passportInfo?.issueDate = DateUtil.dateChangePattern(binding.passportIssueDateTextInputLayout.editText?.text.toString(), FormatSetting.DATE_PICKER, FormatSetting.DATE_TIME_SHORT_FOR_WS)
                traveller?.passportInfo = traveller?.passportInfo ?: PassportInfo()
                // Only a country picked in this sheet overwrites the loaded issue country code.
                if (selectedPassportNationality != null) {
                    Log.e("pass contri", selectedPassportNationality?.id.toString())
                    traveller?.passportInfo?.issueCountryCode = selectedPassportNationality?.id
                }

                // The citizenship code comes from the nationality picked in this sheet, not from
                // traveller.nationality. Otherwise the loaded code is kept.
                traveller?.passportInfo?.citizenshipCountryCode = selectedNationality?.id ?: traveller?.passportInfo?.citizenshipCountryCode

            }
        }
        // Email is stored even when it is blank and not required, creating an Address if needed.
        if (traveller?.requiredFields?.contains("address.email") != false) {
            if (binding.emailTextInputLayout.editText?.text.isNullOrBlank()) {
                showValidationSnackbar(getString(R.string.passenger_email_validation))
                return
            }
        }
        traveller?.address = traveller?.address ?: Address()
        traveller?.address?.email = binding.emailTextInputLayout.editText?.text.toString()

        // Outside hotel flow, the phone is always required, whatever requiredFields lists.
        if (!isHotel) {
            if (binding.phoneTextInputLayout.editText?.text.isNullOrBlank()) {
                showValidationSnackbar(getString(R.string.passenger_phone_number_validation))
                return
            }
            traveller?.address = traveller?.address ?: Address()
            traveller?.address?.contactPhone = traveller?.address?.contactPhone ?: ContactPhone()

            // phone gets the picker's full number, while contactPhone keeps its parts separately.
            traveller?.address?.phone = binding.countryCodePicker.fullNumber
            // Splits at the first space only: "532 1234567" gives areaCode "532" and phoneNumber
            // "1234567", "532 123 45 67" gives "532" and "123 45 67", and "5321234567" gives that
            // whole text as areaCode and a null phoneNumber.
            var contact = binding.phoneTextInputLayout.editText?.text.toString().split(" ", limit = 2)
            traveller?.address?.contactPhone?.areaCode = contact[0]
            traveller?.address?.contactPhone?.phoneNumber = if (contact.size > 1) contact[1] else null
            // The country code is taken from the picker's current selection, not from the loaded
            // value.
            traveller?.address?.contactPhone?.countryCode = binding.countryCodePicker.selectedCountryCode

        }
        // Reads the nationality code left by the steps above, so TC travellers are checked under
        // "TR". When the HES code is not required, the loaded hesCode is kept and the field's text
        // is ignored.
        if (isRequiredFieldForNationality("hescode.requiredNationality", traveller!!.nationality?.twoLetterCode
                        ?: "AAA")) {
            if (binding.hesCodeTextInputLayout.editText?.text.isNullOrBlank()) {
                showValidationSnackbar(getString(R.string.passenger_hes_validation))
                return
            } else {
                traveller?.hesCode = binding.hesCodeTextInputLayout.editText?.text.toString()
            }
        }
        // The entry at index 0 is updated in place and set back into the list. Other entries are
        // not touched, and an empty list stays empty.
        traveller?.millNumbers?.takeIf { it.isNotEmpty() }?.let {
            var milNumber = it[0]
            milNumber?.millNo = binding.tkMileTextInputLayout.editText?.text.toString()
            (traveller?.millNumbers as MutableList<TravellerMillNumber>?)?.set(0, milNumber)
        }


        // callBack receives the same traveller object that was passed in the arguments, now
        // changed, and the sheet is closed right after.
        callBack?.onConfirm(traveller)
        this@PassengerFragment.dismiss()

    }

    /**
     * Shown only while the fragment has a context, on the layout that came with the confirm
     * button.
     */
    private fun showValidationSnackbar(message: String) {
        if (context != null) {
            val snackBarUtil = SnackBarUtil(buttonMainSnackbarLayout)
            snackBarUtil.showValidationView(message)
        }
    }

    /**
     * Created with the fragment and set on the behavior in setupDialog; reaching STATE_HIDDEN
     * closes the dialog instead of leaving an empty hidden sheet.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    companion object {
        /**
         * Returns a bare instance: the caller still has to set the arguments "titleText",
         * "travellerModel" and "fillPassengerFlowType", and callBack, before showing it.
         */
        fun newInstance(): PassengerFragment {
            return PassengerFragment()
        }
    }

    /**
     * The id chooses which field gets the date; an id matching none of the three constants is
     * ignored. Submit reads the formatted text, not the stored Date fields.
     */
    override fun onDateSelected(date: Date, id: Int?) {
        if (id == TourVisioConstants.DATE_SELECTION_BIRTHDATE_ID) {
            selectedBirthDate = date
            binding.birthdateTextInputLayout.editText?.setText(SimpleDateFormat(FormatSetting.DATE_PICKER).format(date))
        } else if (id == TourVisioConstants.DATE_SELECTION_PASSPORT_ISSUE_DATE_ID) {
            passportIssueDate = date
            binding.passportIssueDateTextInputLayout.editText?.setText(SimpleDateFormat(FormatSetting.DATE_PICKER).format(date))
        } else if (id == TourVisioConstants.DATE_SELECTION_PASSPORT_EXPIRE_DATE_ID) {
            passportExpireDate = date
            binding.passportExpireDateTextInputLayout.editText?.setText(SimpleDateFormat(FormatSetting.DATE_PICKER).format(date))
        }
    }

    /**
     * Values that are not Nationality objects, and unknown ids, are ignored.
     */
    override fun onConfirm(value: Any?, id: Int?) {
        if (id == TourVisioConstants.SEARCHABLE_SELECTION_COUNTRY_ID) {
            if (value is Nationality) {
                selectedNationality = value
                binding.nationalityTextInputLayout.editText?.setText(value.toString())
                // Uses the picked nationality's id, not traveller.nationality, because
                // traveller.nationality is only replaced on submit; the HES and passport sections
                // then follow the new pick straight away.
                if (isRequiredFieldForNationality("hescode.requiredNationality", selectedNationality?.id
                                ?: "AAA")) {
                    binding.hesLayout.visibility = View.VISIBLE
                } else {
                    binding.hesLayout.visibility = View.GONE
                }
                if (isRequiredFieldForNationality("passportInfo.requiredNationality", selectedNationality?.id
                                ?: "AAA")) {
                    binding.passportLayout.visibility = View.VISIBLE
                } else {
                    binding.passportLayout.visibility = View.GONE
                }
            }
        } else if (id == TourVisioConstants.SEARCHABLE_SELECTION_PASSPORT_ISSUE_COUNTRY_ID) {
            if (value is Nationality) {
                selectedPassportNationality = value
                binding.passportIssueCountryTextInputLayout.editText?.setText(value.toString())
            }
        }
    }
}
