/*
 * Completion callback that runs after the approaches screen is popped. It reads the active child
 * of the owner's childStack, and only when that child is a FilterChild does it pass selectedIds to
 * setPsychologyApproaches. For any other active child, the as? cast yields null and nothing is
 * set.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import com.arkivanov.decompose.router.stack.active

class DefaultFilterFlowComponentApproachesComponentLambdaInlinedPopClosure8x2(
    private val owner: DefaultFilterFlowComponent,
    private val selectedIds: Set<Int>,
) : (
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
        (owner.childStack.active.instance as? FilterFlowComponent.Child.FilterChild)
            ?.component
            ?.setPsychologyApproaches(selectedIds)
    }
}
