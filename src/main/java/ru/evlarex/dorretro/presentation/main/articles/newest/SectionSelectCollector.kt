/*
 * Passes each emitted value to the listener's onSectionSelected as an Int. A value that is not a
 * Number throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlinx.coroutines.flow.FlowCollector

class SectionSelectCollector<T>(
    val listener: SectionClickListener
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val index = (value as Number).toInt()
        listener.onSectionSelected(index)
    }
}
