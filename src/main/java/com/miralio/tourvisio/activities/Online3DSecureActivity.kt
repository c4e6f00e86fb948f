/*
 * Runs the bank's 3-D Secure step for a card payment in a WebView and reports the outcome to the
 * calling activity. onCreate builds an auto-submitting HTML page from the payment transaction
 * response held in TourVisioSessionUtil and loads it. The nested WebViewClient watches each URL
 * the page navigates to, shows and hides the progress view, and ends the activity once a URL
 * contains the configured success or failure URL. Every outcome, including back press, is returned
 * as RESULT_OK, so callers must read the "online3DSuccess", "online3DFailed" and
 * "online3DFailedCode" extras to tell them apart.
 */
package com.miralio.tourvisio.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.miralio.core.coreui.helpers.ProgressViewHelper
import com.miralio.core.coreui.helpers.ToolbarHelper
import com.miralio.tourvisio.activities.common.TourVisioBaseActivity
import com.miralio.tourvisio.databinding.OnlineCreditCardLayoutBinding
import com.miralio.tourvisio.settings.TourVisioSettings
import com.miralio.tourvisio.utils.TourVisioSessionUtil
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder

class Online3DSecureActivity : TourVisioBaseActivity() {
    private lateinit var binding: OnlineCreditCardLayoutBinding

    // %s receives the payment form; the page submits it as soon as it is loaded
    private val htmlTemplate = " <!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">" +
            "<html>\n <head>\n </head>\n <body OnLoad=\"OnLoadEvent();\">\n %s " +
            " <SCRIPT LANGUAGE=\"Javascript\" >\n  function OnLoadEvent() {\n    var form = document.getElementById(\"paymentForm\");\n " +
            "   form.submit();   }" +
            "  </SCRIPT>" +
            "  </body>\n </html>"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnlineCreditCardLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        progressViewHelper = ProgressViewHelper(this)

        ToolbarHelper().setStatusBar(this)

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        binding.webView.webViewClient = Online3DWebViewClient(this)
        webSettings.defaultTextEncodingName = "utf-8"
        // Type 2 wraps the response html in a form with id "paymentForm" that posts to postUrl;
        // any other type, or a null response, inserts the html as given, so the template's script
        // only submits if that html itself contains an element with that id.
        if (TourVisioSessionUtil.paymentTransactionResponse?.paymentTransactionType == 2) {
            binding.webView.loadData(
                String.format(
                    htmlTemplate,
                    String.format(
                        "<form method=\"post\" id=\"paymentForm\" action=\"%s\">%s</form>",
                        TourVisioSessionUtil.paymentTransactionResponse?.postUrl,
                        TourVisioSessionUtil.paymentTransactionResponse?.html ?: ""
                    )
                ), "text/html; charset=UTF-8", null
            )
        } else {
            // With a null response the page gets an empty body, and the OnLoad script finds no
            // form to submit.
            binding.webView.loadData(
                String.format(htmlTemplate, TourVisioSessionUtil.paymentTransactionResponse?.html ?: ""),
                "text/html; charset=UTF-8",
                null
            )
        }
    }

    /**
     * Leaving by back counts as a failed 3-D Secure attempt with no failure code, and super is not
     * called, so finish() alone closes the screen.
     */
    override fun onBackPressed() {
        if (!isFinishing && progressViewHelper?.isShowing == true) {
            progressViewHelper?.dismiss()
        }
        val intent = Intent()
        intent.putExtra("online3DFailed", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Hides the progress view when the activity is only being backgrounded, so it is not left
     * showing over a stopped window.
     */
    override fun onStop() {
        super.onStop()

        if (!isFinishing && progressViewHelper?.isShowing == true) {
            progressViewHelper?.dismiss()
        }
    }

    /**
     * Holds the activity so it can toggle its progress view and deliver the result from WebView
     * callbacks.
     */
    private class Online3DWebViewClient(var activity: Online3DSecureActivity) : WebViewClient() {

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Matching is a case-insensitive substring test, so any URL that merely contains
            // SUCCESS_URL or FAILED_URL, including in its query, counts as a hit.
            if (url.contains(TourVisioSettings.SUCCESS_URL, true)) {
                val intent = Intent()
                intent.putExtra("online3DSuccess", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else if (url.contains(TourVisioSettings.FAILED_URL, true)) {
                val intent = Intent()
                var data = mapOf<String, String?>()
                try {
                    data = splitQuery(URL(url))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }

                var value = ""
                for (entry in data) {
                    Log.e("ONLINE", entry.key + " - " + entry.value)
                    if (entry.key == "messageDetails") {
                        value = entry.value ?: ""
                    }
                }
                // When the key is present its stored value is used even if it is null, so
                // "...?messageDetails" without "=" yields a null extra; when the key is missing
                // the extra is an empty string.
                intent.putExtra("online3DFailedCode", if (data.containsKey("messageDetails")) data["messageDetails"] else value)
                intent.putExtra("online3DFailed", true)

                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            // Returning true after loading the URL in this same WebView keeps every navigation
            // inside the view rather than handing it to another app.
            view.loadUrl(url)
            return true
        }

        /**
         * Pairs with onPageStarted so the progress view covers exactly one page load at a time.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (!activity.isFinishing && activity.progressViewHelper?.isShowing == true) {
                activity.progressViewHelper?.dismiss()
            }
        }

        /**
         * Repeats the success and failure checks made in shouldOverrideUrlLoading, so a result URL
         * is acted on by whichever of the two callbacks receives it.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.e("onPageStarted", url)
            // The isShowing == false test skips show() when progressViewHelper is null and avoids
            // showing the view twice.
            if (!activity.isFinishing && activity.progressViewHelper?.isShowing == false) {
                activity.progressViewHelper?.show()
            }

            if (url.contains(TourVisioSettings.SUCCESS_URL, true)) {
                val intent = Intent()
                intent.putExtra("online3DSuccess", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else if (url.contains(TourVisioSettings.FAILED_URL, true)) {
                var data = mapOf<String, String?>()
                try {
                    data = splitQuery(URL(url))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }

                var value = ""
                for (entry in data) {
                    Log.e("ONLINE", entry.key + " - " + entry.value)
                    if (entry.key == "messageDetails"){
                        value = entry.value ?: ""
                    }
                }
                val reason = if (data.containsKey("messageDetails")) data["messageDetails"] else value

                val intent = Intent()
                intent.putExtra("online3DFailedCode", reason)
                intent.putExtra("online3DFailed", true)

                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }

        /**
         * Splits a query string into decoded key/value pairs, keeping first-seen key order. For
         * "?a=1&b&c=x=y&a=2", it yields a="2", b=null and c="x=y": a key without "=" maps to null,
         * only the first "=" splits a pair, and a repeated key keeps its first position but takes
         * the last value. A URL without a query yields an empty map.
         */
        @Throws(UnsupportedEncodingException::class)
        fun splitQuery(url: URL): Map<String, String?> {
            val queryPairs = LinkedHashMap<String, String?>()
            val query = url.query
            if (query != null) {
                val pairs = query.split("&").toTypedArray()
                for (pair in pairs) {
                    val idx = pair.indexOf("=")
                    if (idx < 0) {
                        queryPairs[URLDecoder.decode(pair, "UTF-8")] = null
                        continue
                    }
                    // URLDecoder turns "+" into a space and "%20" into a space, so
                    // "msg=Card+declined" is stored as "Card declined".
                    queryPairs[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] = URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                }
            }
            return queryPairs
        }
    }
}
