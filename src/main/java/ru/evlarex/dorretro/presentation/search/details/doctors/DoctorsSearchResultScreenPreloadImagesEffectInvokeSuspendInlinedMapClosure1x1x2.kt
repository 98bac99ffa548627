/*
 * Flow that collects the source of pairs and emits only the second list of each pair, leaving the
 * unwrapping to PairSecondCollector.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DoctorsSearchResultScreenPreloadImagesEffectInvokeSuspendInlinedMapClosure1x1x2(
   private val source: Flow<Pair<Set<String>, List<String>>>
) : Flow<List<String>> {
   override suspend fun collect(collector: FlowCollector<List<String>>) {
      source.collect(PairSecondCollector(collector))
   }
}
