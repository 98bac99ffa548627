/*
 * Completion callback that ApproachesPopReference hands to navigate. It receives the stacks from
 * after and before the pop, and it has no further effect.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

class ApproachesPopCallback : (
    List<DefaultFilterFlowComponent.Config>,
    List<DefaultFilterFlowComponent.Config>,
) -> Unit {
    override fun invoke(
        newStack: List<DefaultFilterFlowComponent.Config>,
        oldStack: List<DefaultFilterFlowComponent.Config>,
    ) {
        // The pop result is computed but not used.
        newStack.size
        oldStack.size
    }
}
