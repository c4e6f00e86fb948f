// Stand-in for the maker's core UI library (not served): image loading into an ImageView.
package com.miralio.core.coreui.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

interface CoreImageLister {
    fun onSuccess()
    fun onFailed()
}

private val loader = Executors.newFixedThreadPool(4)
private val mainHandler = Handler(Looper.getMainLooper())
private val pending = WeakHashMap<ImageView, String>()

fun ImageView.loadImage(url: String) {
    setImageDrawable(null)
    fetch(url, null, 0)
}

fun ImageView.loadImage(
    url: String,
    @DrawableRes placeholder: Int,
    listener: CoreImageLister,
    @DrawableRes failedImage: Int
) {
    setImageResource(placeholder)
    fetch(url, listener, failedImage)
}

fun ImageView.loadImage(@DrawableRes image: Int) {
    pending.remove(this)
    setImageResource(image)
}

private fun ImageView.fetch(url: String, listener: CoreImageLister?, @DrawableRes failedImage: Int) {
    pending[this] = url
    loader.execute {
        val bitmap: Bitmap? = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
        mainHandler.post {
            if (pending[this] == url) {
                pending.remove(this)
                if (bitmap != null) {
                    setImageBitmap(bitmap)
                    listener?.onSuccess()
                } else {
                    if (failedImage != 0) setImageResource(failedImage)
                    listener?.onFailed()
                }
            }
        }
    }
}
