/*
 * Terminal collector that passes each emitted index, paired with its fixed rubric, to the
 * listener's onRubricClick.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.library.model.Rubric

internal class RubricIndexCollector(
    private val rubric: Rubric,
    private val listener: RubricsListener
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        listener.onRubricClick(rubric, value)
    }
}
