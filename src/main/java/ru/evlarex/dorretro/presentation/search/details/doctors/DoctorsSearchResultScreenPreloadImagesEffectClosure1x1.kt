/*
 * Warms Coil's image cache for doctor photos as paged items arrive. A snapshot flow reads the
 * paging items and keeps only DoctorModel entries. A running fold then drops models whose URLs
 * were all requested before, and every URL of each remaining model is enqueued on the ImageLoader.
 * collectLatest cancels an unfinished enqueue loop once a newer batch comes in.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems
import coil3.ImageLoader
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import ru.evlarex.domain.search.model.DoctorModel
import ru.evlarex.dorretro.presentation.search.details.clinics.PagingItemsAccessor

internal class DoctorsSearchResultScreenPreloadImagesEffectClosure1x1(
  private val items: LazyPagingItems<*>,
  private val imageLoader: ImageLoader,
  private val context: Context,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // snapshotFlow re-reads the accessor and emits when the Compose state it reads changes; the
    // cast below requires it to return an ItemSnapshotList.
    snapshotFlow(PagingItemsAccessor(items, 1))
      .map {
        (it as ItemSnapshotList<*>).items.filterIsInstance<DoctorModel>()
      }
      .runningFold(emptySet<String>() to emptyList<DoctorModel>()) { (urls, _), cList ->
        // Remembers every requested image URL and passes on only the models with new ones
        val newModels = cList.filter { model -> model.imageUrls.any { it !in urls } }
        (urls + newModels.flatMap { it.imageUrls }) to newModels
      }
      .map {
        // Example: with remembered URLs {a}, models with [a] and [a, b] leave only the second one,
        // and all its URLs, a included, are enqueued. The fold's first emission is the empty seed,
        // so nothing loads then.
        it.second
      }
      .flowOn(Dispatchers.Main)
      .collectLatest { models ->
        models.forEach { model ->
          model.imageUrls.forEach { imageUrl ->
            imageLoader.enqueue(
              ImageRequest.Builder(context)
                .data(imageUrl)
                .build(),
            )
          }
        }
      }
  }
}
