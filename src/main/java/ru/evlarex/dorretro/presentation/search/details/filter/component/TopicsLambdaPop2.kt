package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.Config
import ru.evlarex.dorretro.presentation.search.details.filter.component.FilterFlowComponent.Child

/**
 * Completion callback that carries the topic ids chosen on the topics screen back to the screen
 * below it.
 */
class TopicsLambdaPop2(
  val component: DefaultFilterFlowComponent,
  val selectedFilters: Set<Int>,
) : (List<Config>, List<Config>) -> Unit {
  // After popping, hands the selected topics back to the filter screen if it is active.
  override fun invoke(newStack: List<Config>, oldStack: List<Config>) {
          newStack.size
          oldStack.size
          // Runs after the pop, so the active child is the screen underneath; if that is not the
          // filter screen, the selection is silently dropped.
          component.childStack.value.active.instance.let { it as? Child.FilterChild }?.component?.setPsychologyTopics(selectedFilters)
  }
}
