/*
 * Adds the CDN base URL from TourVisioSettings in front of an image path and passes it to the core
 * loadImage. One form passes only the URL; the other also passes a placeholder, a load listener
 * and a failure drawable.
 */
package com.miralio.tourvisio.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.miralio.core.coreui.extensions.CoreImageLister
import com.miralio.core.coreui.extensions.loadImage
import com.miralio.tourvisio.settings.TourVisioSettings

fun ImageView.loadTourVisioImage(imageUrl: String?) {
    // With a null imageUrl, string concatenation appends the text "null" to the base URL.
    loadImage(TourVisioSettings.CDN_URL + imageUrl)
}

fun ImageView.loadTourVisioImage(
    imageUrl: String?,
    @DrawableRes placeholder: Int,
    listener: CoreImageLister,
    @DrawableRes failedImage: Int
) {
    loadImage(
        TourVisioSettings.CDN_URL + imageUrl,
        placeholder,
        listener,
        failedImage
    )
}
