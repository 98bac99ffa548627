/*
 * Stack transformer that drops the top config only when more than one remains, so the root is
 * never popped.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.Config

object TopicsInvokePopDefault1 : (List<Config>) -> List<Config> {
  override fun invoke(stack: List<Config>): List<Config> {
          return if (stack.size > 1) stack.dropLast(1)
      else stack
  }
}
