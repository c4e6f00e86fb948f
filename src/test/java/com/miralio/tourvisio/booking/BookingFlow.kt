package com.miralio.tourvisio.booking

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.miralio.tourvisio.R
import com.miralio.tourvisio.TestHost
import com.miralio.tourvisio.TestHost.texts
import com.miralio.tourvisio.TestHost.waitFor
import com.miralio.tourvisio.activities.Online3DSecureActivity
import com.miralio.tourvisio.activities.common.PaymentActivity
import com.miralio.tourvisio.activities.common.PaymentResultActivity
import com.miralio.tourvisio.fragments.common.PassengerFragment
import com.miralio.tourvisio.hotel.HotelFlow
import com.miralio.tourvisio.TestHost.follow
import com.miralio.tourvisio.hotel.HotelFlow.row
import com.miralio.tourvisio.hotel.HotelFlow.sheet
import com.miralio.tourvisio.views.DatePickerSpinnerFragment
import com.miralio.tourvisio.views.SearchablePickerFragment
import com.miralio.user.activities.UserLoginActivity
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Drives the booking screens as a user does, from the passengers on, against the stand-in. */
object BookingFlow {
    fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** The body of the last request the program sent to the path. */
    fun request(path: String): JsonObject {
        val at = HotelFlow.sent.indexOfLast { it.startsWith("--> POST") && it.endsWith(path) }
        return JsonParser.parseString(HotelFlow.sent.drop(at).first { it.startsWith("{") }).asJsonObject
    }

    fun input(root: View, id: Int): EditText = root.findViewById<TextInputLayout>(id).editText!!

    fun input(dialog: Dialog, id: Int) = input(dialog.window!!.decorView, id)

    /** Waits for a screen or sheet to show the message in its snackbar, and lets the snackbar go. */
    fun shows(root: View, message: String) {
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            message in texts(root)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** The B2C user, sent to the sign-in screen, signs in there and comes back. */
    fun signIn(passengers: Activity) {
        val login = follow(passengers, UserLoginActivity::class.java)
        TestHost.controller(passengers).pause().stop()
        val form = login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText("ayse@example.com")
        form.getChildAt(1).performClick()
        TestHost.controller(passengers).restart().resume()
    }

    /** Opens the form of the traveller in the row. */
    fun form(passengers: Activity, position: Int): Dialog {
        row(passengers.findViewById(R.id.passengers_recycler_view), position).performClick()
        val sheet = passengers.sheet<PassengerFragment>()
        waitFor { sheet.confirmButton != null }
        return sheet.requireDialog()
    }

    /** Picks 12 May of the year in the picker of the form's date field. */
    fun date(passengers: Activity, form: Dialog, field: Int, year: Int) {
        input(form, field).performClick()
        val picker = passengers.sheet<DatePickerSpinnerFragment>().requireDialog()
        picker.findViewById<DatePicker>(R.id.calendar_view).updateDate(year, 4, 12)
        picker.findViewById<View>(R.id.confirm_button).performClick()
    }

    /** Picks the nationality in the row of the form's nationality list. */
    fun nationality(passengers: Activity, form: Dialog, position: Int) {
        input(form, R.id.nationality_text_input_layout).performClick()
        row(passengers.sheet<SearchablePickerFragment>().requireDialog().findViewById(R.id.recycler_view), position).performClick()
    }

    /** Fills in the traveller's name, birth date, gender and e-mail. */
    fun fillIn(passengers: Activity, form: Dialog, name: String, surname: String) {
        input(form, R.id.name_text_input_layout).setText(name)
        input(form, R.id.surname_text_input_layout).setText(surname)
        date(passengers, form, R.id.birthdate_text_input_layout, 1990)
        form.findViewById<View>(R.id.gender_female_radio_button).performClick()
        input(form, R.id.email_text_input_layout).setText("ayse@example.com")
    }

    /** Fills in the traveller in the row (and [more]), and saves. */
    fun fill(passengers: Activity, position: Int, name: String, surname: String, more: Dialog.() -> Unit = {}) {
        val form = form(passengers, position)
        fillIn(passengers, form, name, surname)
        form.more()
        form.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { !form.isShowing }
    }

    /** Fills a flight passenger: also a foreign nationality and the phone. */
    fun fillFlight(passengers: Activity, position: Int, name: String, surname: String) = fill(passengers, position, name, surname) {
        nationality(passengers, this, 1)
        input(this, R.id.phone_text_input_layout).setText("7700900123")
    }

    /** Confirms the travellers and opens the payment screen. */
    fun payment(passengers: Activity): PaymentActivity {
        passengers.findViewById<View>(R.id.confirm_button).performClick()
        return follow(passengers, PaymentActivity::class.java)
    }

    /** Enters the card and pays. */
    fun payByCard(payment: Activity, name: String, number: String = "4111111111111111", expiry: String = "1230", cvv: String = "123") {
        val screen = payment.window.decorView
        input(screen, R.id.credit_card_name_text_input).setText(name)
        input(screen, R.id.credit_card_number_text_input).setText(number)
        input(screen, R.id.credit_card_date_text_input).setText(expiry)
        input(screen, R.id.credit_card_cvv_text_input).setText(cvv)
        screen.findViewById<View>(R.id.confirm_button).performClick()
    }

    /**
     * The 3-D Secure page the payment opened: its form is posted to the stand-in, the page's WebView
     * client is led to the address the stand-in redirects to, and its result goes back to the payment.
     */
    fun secure(payment: Activity): PaymentResultActivity {
        val secure = follow(payment, Online3DSecureActivity::class.java)
        val web = secure.findViewById<WebView>(R.id.web_view)
        val form = Regex("action=\"([^\"]+)\".*name=\"paymentTransactionId\" value=\"([^\"]+)\"").find(shadowOf(web).lastLoadData.data)!!.groupValues
        val post = (URL(form[1]).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false; requestMethod = "POST"; doOutput = true }
        post.outputStream.use { it.write("paymentTransactionId=${form[2]}".toByteArray()) }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, post.getHeaderField("Location"))
        shadowOf(payment).receiveResult(shadowOf(payment).nextStartedActivityForResult.intent, shadowOf(secure).resultCode, shadowOf(secure).resultIntent)
        return follow(payment, PaymentResultActivity::class.java)
    }
}
