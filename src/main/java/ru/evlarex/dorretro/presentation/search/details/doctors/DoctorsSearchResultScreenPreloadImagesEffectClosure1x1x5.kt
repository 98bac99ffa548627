/*
 * Queues one Coil image request per URL, each built with the held context, on the held image
 * loader.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import android.content.Context
import coil3.ImageLoader
import coil3.request.ImageRequest

internal class DoctorsSearchResultScreenPreloadImagesEffectClosure1x1x5(
   private val imageLoader: ImageLoader,
   private val context: Context
) : suspend (List<String>) -> Unit {
   override suspend fun invoke(urls: List<String>) {
      urls.forEach { url: String ->
         val request: ImageRequest = ImageRequest
            .Builder(context = context)
            .data(url)
            .build()
         // enqueue does not wait for the load, so invoke returns once every request is queued.
         imageLoader.enqueue(request)
      }
   }
}
