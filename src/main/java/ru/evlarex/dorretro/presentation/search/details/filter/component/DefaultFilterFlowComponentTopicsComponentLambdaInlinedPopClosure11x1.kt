/*
 * Stack transformer that pops the top screen but never the root.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.Config

object DefaultFilterFlowComponentTopicsComponentLambdaInlinedPopClosure11x1 : (List<Config>) -> List<Config> {
  override fun invoke(stack: List<Config>): List<Config> {
          // For example, [A, B] becomes [A], while [A] alone is returned unchanged.
          return if (stack.size > 1) stack.dropLast(1)
      else stack
  }
}
