package ru.evlarex.dorretro.presentation.search.details.filter.component

// Drops the top configuration unless it is the only one left.
object DefaultFilterFlowComponentApproachesComponentLambdaInlinedPopClosure8x1 :
    (List<DefaultFilterFlowComponent.Config>) -> List<DefaultFilterFlowComponent.Config> {
    /**
     * With [Filter, Topics, Approaches] this gives [Filter, Topics]; a single-entry stack is
     * returned untouched.
     */
    override fun invoke(
        stack: List<DefaultFilterFlowComponent.Config>,
    ): List<DefaultFilterFlowComponent.Config> =
        stack.takeIf { it.size > 1 }
            ?.dropLast(1)
            ?: stack
}
