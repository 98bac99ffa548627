/*
 * Drops empty lists and forwards each non-empty list unchanged to the wrapped collector.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector<T>(
    val collector: FlowCollector<List<T>>,
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
