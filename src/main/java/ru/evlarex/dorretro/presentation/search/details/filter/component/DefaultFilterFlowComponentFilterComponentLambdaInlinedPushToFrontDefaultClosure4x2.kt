/*
 * Completion callback for moving the Approaches config to the top of the stack. Both the new and
 * old stacks are ignored.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

class DefaultFilterFlowComponentFilterComponentLambdaInlinedPushToFrontDefaultClosure4x2 : (
    List<DefaultFilterFlowComponent.Config>,
    List<DefaultFilterFlowComponent.Config>,
) -> Unit {
    override fun invoke(
        newStack: List<DefaultFilterFlowComponent.Config>,
        oldStack: List<DefaultFilterFlowComponent.Config>,
    ) = Unit
}
