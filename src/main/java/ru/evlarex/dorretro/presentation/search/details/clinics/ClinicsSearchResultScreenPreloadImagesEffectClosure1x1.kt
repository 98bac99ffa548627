/*
 * Preloads images for paged search results by watching the paging snapshot and handing each newly
 * seen image URL from items that implement SelectionImageContainingModel to Coil. A running set of
 * already seen URLs carries over between snapshots, so a later snapshot only triggers requests for
 * URLs it adds.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import coil3.ImageLoader
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import ru.evlarex.domain.search.model.SelectionImageContainingModel

/**
 * Следит за списком клиник и закидывает **только добавленные** URL в
 * Coil ImageLoader.
 */
internal class ClinicsSearchResultScreenPreloadImagesEffectClosure1x1(
  private val items: LazyPagingItems<*>,
  private val loader: ImageLoader,
  private val context: Context
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // For example, snapshots with URLs [a, b] and then [a, b, c] yield new lists [a, b] and then
    // [c]. A URL repeated within one snapshot is not removed.
    snapshotFlow { items.itemSnapshotList }
      .map { snapshot ->
        snapshot.items
          .filterIsInstance<SelectionImageContainingModel>()
          .flatMap { it.imageUrls }
      }
      .runningFold(emptySet<String>() to emptyList<String>()) { (all, _), urls ->
        val newOnes = urls.filter { it !in all }
        (all + newOnes) to newOnes
      }
      .map { it.second }
      .flowOn(Dispatchers.Main)   // обработку держим на главном
      .collectLatest { urls ->
        urls.forEach { url ->
          val req = ImageRequest.Builder(context)
            .data(url)
            .build()
          // enqueue returns without waiting for the load, and its Disposable is dropped, so
          // requests are not tied to this collector.
          loader.enqueue(req)
        }
      }
  }
}
