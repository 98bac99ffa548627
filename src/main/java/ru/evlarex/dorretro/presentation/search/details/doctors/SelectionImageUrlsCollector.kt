/*
 * Turns each paging item snapshot into one flat list of the image URLs held by its
 * SelectionImageContainingModel items, then emits that list downstream.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.paging.ItemSnapshotList
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.search.model.SelectionImageContainingModel

internal class SelectionImageUrlsCollector<T>(
   private val collector: FlowCollector<List<String>>,
) : FlowCollector<T> {
   override suspend fun emit(value: T) {
      val snapshot = value as ItemSnapshotList<*>

      // filterIsInstance drops items of any other type, and null entries as well.
      val selectionImageContainingModels = snapshot
         .items
         .filterIsInstance<SelectionImageContainingModel>()

      val imageUrls = selectionImageContainingModels.flatMap { selectionImageContainingModel ->
         selectionImageContainingModel.imageUrls
      }

      collector.emit(imageUrls)
   }
}
