/*
 * Loads any data Coil accepts into an ImageView through Coil's shared image loader. One drawable
 * is shown while loading, and another when loading fails or the data is null.
 */
package ru.dorretro.core.ui.extensions

import android.widget.ImageView

import androidx.annotation.DrawableRes

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.target

import ru.dorretro.core.ui.R

fun ImageView.loadImage(
    imageUrl: Any?,
    @DrawableRes placeholder: Int = R.drawable.ic_cross,
    @DrawableRes error: Int = placeholder,
) {
    val imageLoader = SingletonImageLoader.get(context)
    // fallback reuses the error drawable, so a null imageUrl looks the same as a failed load; with
    // the defaults, all three images are ic_cross.
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .placeholder(placeholder)
        .error(error)
        .fallback(error)
        .build()
    // enqueue starts the request asynchronously and returns at once.
    imageLoader.enqueue(request)
}

/**
 * [loadImage] with the default placeholder; the error image is the placeholder.
 */
fun ImageView.loadImageWithDefaults(
    url: Any?,
    @DrawableRes placeholder: Int = R.drawable.ic_cross,
) = loadImage(url, placeholder, placeholder)
