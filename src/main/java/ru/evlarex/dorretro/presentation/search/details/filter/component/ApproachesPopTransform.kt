package ru.evlarex.dorretro.presentation.search.details.filter.component

// Drops the top configuration unless it is the only one left.
object ApproachesPopTransform :
    (List<DefaultFilterFlowComponent.Config>) -> List<DefaultFilterFlowComponent.Config> {
    /**
     * For a stack of [Filter, Approaches] this yields [Filter], and a lone [Filter] comes back
     * unchanged, so the root is never popped.
     */
    override fun invoke(
        stack: List<DefaultFilterFlowComponent.Config>,
    ): List<DefaultFilterFlowComponent.Config> =
        stack.takeIf { it.size > 1 }
            ?.dropLast(1)
            ?: stack
}
