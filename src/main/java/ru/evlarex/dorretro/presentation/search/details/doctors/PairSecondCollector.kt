/*
 * Forwards only the second element of each pair it receives, cast to a list of strings, to the
 * wrapped collector.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.FlowCollector

internal class PairSecondCollector<T>(
   private val collector: FlowCollector<List<String>>
) : FlowCollector<T> {
   override suspend fun emit(value: T) {
      val pair = value as Pair<*, *>

      (pair.second as List<String>)
         .let { collector.emit(it) }
   }
}
