/*
 * Final collector for the index flow. It sends every emitted index, repeats included, to the
 * rubrics listener's rubric-click callback together with the captured rubric.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.library.model.Rubric

internal class NewestArticlesScreenNewestArticlesContentInvokeInlinedTrackLastFullyVisibleItemEffectClosure1x12x1x4(
    private val rubric: Rubric,
    private val listener: RubricsListener,
) : FlowCollector<Int> {

  override suspend fun emit(value: Int) {
    listener.onRubricClick(rubric, value)
  }
}
