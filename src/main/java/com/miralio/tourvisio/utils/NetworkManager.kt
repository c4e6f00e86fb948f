/*
 * Builds one Retrofit implementation of TourVisioServiceInterface for each NetworkManager
 * instance. It sits on an OkHttp client that logs full request and response bodies, uses 60-second
 * connect, write and read timeouts, and attaches a bearer token. All setup runs in init, so
 * getAPIService can be called right after construction and returns the same proxy every time.
 * Separate instances each build their own client.
 */
package com.miralio.tourvisio.utils

import com.google.gson.GsonBuilder
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.settings.TourVisioSettings
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkManager {

    // final Strings
    private val REQUEST_META_APP_VERSION = "app_version"
    private val REQUEST_META_OS_TYPE = "os_type"
    private val REQUEST_META_OS_VERSION = "os_version"
    private val REQUEST_META_LANGUAGE = "language"
    private val REQUEST_FALLBACK_LANGUAGE = "X-Fallback-Language"
    private val REQUEST_HEADER_LANGUAGE = "Accept-Language"
    private val REQUEST_CLIENT_ECOMMERCE_VERSION = "ECommerce-Client-Version"

    // final Integers
    private val REQ_CONNECTION_TIMEOUT = 60
    private val REQ_WRITE_TIMEOUT = 60
    private val REQ_READ_TIMEOUT = 60

    // Request params values
    private val META_VAL_OS_TYPE = "1"
    private val CLIENT_ECOMMERCE_VERSION = "2"

    /**
     * A non-null val assigned only in init, so Kotlin guarantees it is set before getAPIService
     * can return it.
     */
    private val tourVisioServiceInterface: TourVisioServiceInterface

    fun request() {
    }

    fun getAPIService(): TourVisioServiceInterface {
        return tourVisioServiceInterface
    }

    init {

        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Keep the bearer token out of the request logs
        logging.redactHeader("Authorization")

        // Application interceptors run in the order they are added, so the logger sees each
        // request before the token interceptor below adds its header.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .connectTimeout(REQ_CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(REQ_WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(REQ_READ_TIMEOUT.toLong(), TimeUnit.SECONDS)

        // TourVisioConstants.TOKEN is read on every request, not when the client is built, so a
        // token set after this manager exists is still sent.
        httpClient.addInterceptor { chain ->
            val original = chain.request()
            val request = original
                .newBuilder()
            // When the token is the empty string, no Authorization header is added and the copied
            // request matches the original.
            if (TourVisioConstants.TOKEN != "") {
                request.addHeader("Authorization", "Bearer " + TourVisioConstants.TOKEN)
            }
            chain.proceed(request.build())
        }


        val client = httpClient.build()

        // Lenient Gson accepts some malformed JSON that strict parsing would reject.
        val gson = GsonBuilder()
            .setLenient()
            .create()
        // Retrofit's builder throws if the base URL has a path that does not end with a slash.
        val restAdapter = Retrofit.Builder()
            .baseUrl(TourVisioSettings.API_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // Returns a dynamic proxy whose interface methods run their HTTP calls through the client
        // built above.
        tourVisioServiceInterface = restAdapter.create(TourVisioServiceInterface::class.java)

    }
}
