/*
 * Holds app-wide values in one companion object: a token string and a login flag that any code can
 * change at runtime, plus many compile-time constants, mostly strings and a few Int codes. Const
 * values are inlined where they are read, so changing one changes behavior at each use once
 * callers are rebuilt.
 */
package com.miralio.tourvisio.settings

import androidx.lifecycle.MutableLiveData

class TourVisioConstants {

    companion object {

        /**
         * Shared by the whole process and reassignable by any caller; it starts out empty until
         * some code assigns it.
         */
        var TOKEN = ""
        /**
         * postValue queues false on the main thread rather than setting it at once, so value reads
         * null until that task runs; observers then get false as the first state.
         */
        var IS_LOGGED_IN: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }

        const val PRODUCT_TYPE: String = "productType"

        const val TRAVELLER_MODEL: String = "travellerModel"
        /**
         * Int codes for the two product kinds; code that compares by value needs them to stay
         * distinct from each other.
         */
        const val FLIGHT = 5395
        const val HOTEL = 5595
        const val POSITION: String = "position"
        const val OFFER_MODEL = "offerModel"
        const val FLIGHT_MODEL = "flightModel"
        const val HOTEL_MODEL = "hotelModel"
        const val RESERVATION_MODEL = "reservationModel"

        const val SEARCH_LOCATION_TYPE = "searchLocationType"
        const val SEARCH_LOCATION_SUB_TYPE = "searchLocationSubType"
        const val SEARCH_LOCATION_TYPE_FLIGHT = "searchLocationTypeFlight"
        const val SEARCH_LOCATION_TYPE_HOTEL = "searchLocationTypeHotel"
        const val SEARCH_LOCATION_SUB_TYPE_FLIGHT_FROM = "searchLocationSubTypeFlightFrom"
        const val SEARCH_LOCATION_SUB_TYPE_FLIGHT_TO = "searchLocationSubTypeFlightTo"

        const val CUSTOMER_INFO_MODEL = "customerInfoModel"

        const val IS_FIRST_FLIGHT_ROUTE = "isFlightFirstRoute"

        const val CHOICE_DOCUMENT_TITLE = "choiceDocumentTitle"
        const val CHOICE_DOCUMENT_DATA_LIST = "choiceDocumentDataList"
        const val CHOICE_DOCUMENT_SELECTED_VALUE = "choiceDocumentSelectedValue"

        const val SINGLE_CHOICE_SELECTION_DATA_LIST = "singleChoiceSelectionDataList"
        const val SINGLE_CHOICE_SELECTION_SELECTED_VALUE = "singleChoiceSelectionSelectedValue"

        const val DATE_SELECTION_ID = "dateSelectionId"
        const val DATE_SELECTION_TITLE = "dateSelectionTitle"
        const val DATE_SELECTION_MIN_DATE = "dateSelectionMinDate"
        const val DATE_SELECTION_MAX_DATE = "dateSelectionMaxDate"
        const val DATE_SELECTION_CURRENT_DATE = "dateSelectionCurrentDate"

        /**
         * id for birth&passport date selection.
         * Single date selection includes these ids.
         */
        const val DATE_SELECTION_BIRTHDATE_ID = 34
        /**
         * Each date-selection id differs from the others, so one id leads back to one field: 34
         * birthdate, 35 passport expiry, 36 passport issue.
         */
        const val DATE_SELECTION_PASSPORT_EXPIRE_DATE_ID = 35
        const val DATE_SELECTION_PASSPORT_ISSUE_DATE_ID = 36

        const val SEARCHABLE_TITLE = "searchableTitle"
        const val SEARCHABLE_DATA_LIST = "searchableDataList"
        const val SEARCHABLE_SELECTION_ID = "searchableSelectionId"

        /**
         * id for passport issue country & country selection.
         * Searchable selection includes these ids.
         */
        const val SEARCHABLE_SELECTION_PASSPORT_ISSUE_COUNTRY_ID = 37
        /**
         * 37 and 38 follow the date ids 34 to 36 without overlap, so one id value never names both
         * a date field and a searchable field.
         */
        const val SEARCHABLE_SELECTION_COUNTRY_ID = 38

        const val FILL_PASSENGER_FLOW_TYPE = "fillPassengerFlowType"
        const val FILL_PASSENGER_FLOW_TYPE_HOLIDAY_PACKAGE = "fillPassengerFlowTypeHolidayPackage"
        const val FILL_PASSENGER_FLOW_TYPE_HOTEL = "fillPassengerFlowTypeHotel"
        const val FILL_PASSENGER_FLOW_TYPE_FLIGHT = "fillPassengerFlowTypeFlight"

        /**
         * Payment statuses run 1 to 5 in steps of one, so the values are ordered: PARTLY_PAID (3)
         * sits between UNPAID (2) and PAID (4).
         */
        const val PAYMENT_STATUS_NONE: Int = 1
        const val PAYMENT_STATUS_UNPAID: Int = 2
        const val PAYMENT_STATUS_PARTLY_PAID: Int = 3
        const val PAYMENT_STATUS_PAID: Int = 4
        const val PAYMENT_STATUS_OVER: Int = 5

        const val PAYMENT_RESULT = "paymentResult"
        const val PAYMENT_RESULT_FAILED_DESCRIPTION = "paymentResultFailedDescription"

        /**
         * Reservation statuses run 0 to 4 and share the values 1 to 4 with the payment statuses,
         * so an Int alone does not show which set it came from.
         */
        const val RESERVATION_STATUS_NEW: Int = 0
        const val RESERVATION_STATUS_MODIFIED: Int = 1
        const val RESERVATION_STATUS_CANCEL: Int = 2
        const val RESERVATION_STATUS_CANCEL_X: Int = 3
        const val RESERVATION_STATUS_DRAFT: Int = 4

        const val RESERVATION_SERVICE_TYPE_FLIGHT_FLIGHT : String = "FLIGHT"

        const val RESERVATION_SERVICE_TYPE_HOTEL : String = "HOTEL"

        /**
         * Repeats the value of RESERVATION_SERVICE_TYPE_FLIGHT_FLIGHT twice with a comma between,
         * so an equality check against "FLIGHT" does not match it.
         */
        const val RESERVATION_SERVICE_TYPE_FLIGHT : String = "FLIGHT,FLIGHT"


        const val ONLINE_PAYMENT_3D_HTML = "online3DHtml"
        const val ONLINE_PAYMENT_3D_SUCCESS_CODE = "online3DSuccess"
        const val ONLINE_PAYMENT_3D_FAILED_CODE = "online3DFailed"
        const val ONLINE_PAYMENT_3D_HTML_REQUEST_FAILED_STATUS_CODE = "online3DFailedCode"

        /**
         * Int request code, distinct from FLIGHT, HOTEL and the selection ids above.
         */
        const val ONLINE_PAYMENT_REQUEST_CODE = 8763

        const val PASSENGER_REQUIRED_FIELD_NAME: String = "name"
        const val PASSENGER_REQUIRED_FIELD_SURNAME: String = "surname"
        const val PASSENGER_REQUIRED_FIELD_BIRTHDATE: String = "birthDate"
        const val PASSENGER_REQUIRED_FIELD_NATIONALITY: String = "nationality"
        const val PASSENGER_REQUIRED_FIELD_IDENTITY_NUMBER: String = "identityNumber"
        /**
         * Values with a dot are path-like strings whose part before the first dot names a group;
         * this one and the next four share passportInfo.
         */
        const val PASSENGER_REQUIRED_FIELD_PASSPORT_INFO: String = "passportInfo.requiredNationality"
        const val PASSENGER_REQUIRED_FIELD_PASSPORT_INFO_EXPIRE_DATE: String = "passportInfo.expireDate"
        const val PASSENGER_REQUIRED_FIELD_PASSPORT_INFO_ISSUE_DATE: String = "passportInfo.issueDate"
        const val PASSENGER_REQUIRED_FIELD_PASSPORT_INFO_SERIAL: String = "passportInfo.serial"
        const val PASSENGER_REQUIRED_FIELD_PASSPORT_INFO_NUMBER: String = "passportInfo.number"
        const val PASSENGER_REQUIRED_FIELD_HES_CODE: String = "hescode.requiredNationality"
        const val PASSENGER_REQUIRED_FIELD_EMAIL: String = "address.email"
        /**
         * These three phone fields share the address.contactPhone prefix and the address group of
         * the email field above.
         */
        const val PASSENGER_REQUIRED_FIELD_COUNTRY_CODE: String = "address.contactPhone.countryCode"
        const val PASSENGER_REQUIRED_FIELD_AREA_CODE: String = "address.contactPhone.areaCode"
        const val PASSENGER_REQUIRED_FIELD_PHONE_NUMBER: String = "address.contactPhone.phoneNumber"

        const val RESERVATION_DATA = "reservationData"

        const val RESERVATION_INFO_RESPONSE = "setReservationInfoResponse"
        /**
         * Fee and tax codes are uppercase words with no separator, such as CHECKINFEE, unlike the
         * camelCase values elsewhere in this object.
         */
        const val PAYMENT_CHECK_IN_FEE = "CHECKINFEE"
        const val PAYMENT_SERVICE_FEE = "SERVICEFEE"
        const val PAYMENT_AIRPORT_TAX = "AIRPORTTAX"
        const val PAYMENT_OTHER_TAX = "OTHERTAXES"
        const val TOURVISIO_MIRALIO_USER_ID = "miralioUserId"

        const val TITLE_TEXT = "titleText"
        /**
         * Holds the same string as OFFER_MODEL, so the two names give one value wherever the
         * string is compared.
         */
        const val DESCRIPTION_TEXT_MODEL = "offerModel"
        const val SPECIAL_OFFER = "specialoffer"

        const val NOTE = "note"
        const val GEOLOCATION_MODEL = "geolocationModel"

        const val HOTEL_NAME = "hotelName"
        const val OTHER_SELECTION_CURRENCY_MODEL = "otherSelectionCurrencyModel"

        const val OTHER_SELECTION_SELECTED_NATIONALITY_MODEL = "otherSelectionSelectedNationality"
        const val SERVICE_MEDIA_FILE_LIST_MODEL = "serviceMediaFileListModel"
        const val SERVICE_FACILITIES_LIST_MODEL = "serviceFacilitiesListModel"
        const val OTHER_SELECTION_SELECTED_ROOM_CRITERIAS_MODEL = "otherSelectionSelectedRoomCriteriasModel"
        const val OTHER_SELECTION_SELECTED_PASSENGERS_MODEL = "otherSelectionSelectedPassengersModel"
        const val OTHER_SELECTION_SELECTED_CLASS_MODEL = "otherSelectionSelectedClassModel"
        /**
         * Differs in value from OTHER_SELECTION_CURRENCY_MODEL, so the two names do not give the
         * same string.
         */
        const val OTHER_SELECTION_SELECTED_CURRENCY_MODEL = "otherSelectionSelectedCurrencyModel"
    }
}
