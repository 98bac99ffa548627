/*
 * Completion callback for a stack change; it reads the sizes of the new and old stacks and changes
 * nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.Config

class TopicsInvokePopDefault2 : (List<Config>, List<Config>) -> Unit {
  override fun invoke(newStack: List<Config>, oldStack: List<Config>) {
          newStack.size
          oldStack.size
  }
}
