package ru.evlarex.dorretro.presentation.search.details.filter.component

// Drops the top configuration unless it is the only one left.
object DefaultFilterFlowComponentOnBackClickInlinedPopClosure :
    (List<DefaultFilterFlowComponent.Config>) -> List<DefaultFilterFlowComponent.Config> {
    /**
     * With [Filter, Topics] this gives [Filter]; with [Filter] alone the stack is kept, which the
     * completion handler reads as a signal to leave.
     */
    override fun invoke(
        stack: List<DefaultFilterFlowComponent.Config>,
    ): List<DefaultFilterFlowComponent.Config> =
        stack.takeIf { it.size > 1 }
            ?.dropLast(1)
            ?: stack
}
