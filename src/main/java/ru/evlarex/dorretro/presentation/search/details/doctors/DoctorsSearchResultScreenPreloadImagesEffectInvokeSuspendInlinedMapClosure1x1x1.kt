package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow which maps each item snapshot to the image URLs of its SelectionImageContainingModel items */
internal class DoctorsSearchResultScreenPreloadImagesEffectInvokeSuspendInlinedMapClosure1x1x1(
   private val source: Flow<Any?>
) : Flow<List<String>> {
   /**
    * Every snapshot from the source becomes one list of image URLs, passed downstream in the same
    * order.
    */
   override suspend fun collect(collector: FlowCollector<List<String>>) {
      source.collect(SelectionImageUrlsCollector(collector))
   }
}
