// Stand-in for Yandex MapKit runtime's image provider (com.yandex.runtime.image.ImageProvider):
// holds the bitmap a placemark icon is made of.
package com.yandex.runtime.image

import android.graphics.Bitmap

abstract class ImageProvider {
    abstract val image: Bitmap?

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap?): ImageProvider = object : ImageProvider() {
            override val image: Bitmap? = bitmap
        }
    }
}
