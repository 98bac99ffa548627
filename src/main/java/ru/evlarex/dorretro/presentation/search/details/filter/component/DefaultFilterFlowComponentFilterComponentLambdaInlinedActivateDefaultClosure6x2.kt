/*
 * Completion callback paired with activating the nested service dialog. It ignores the new and old
 * dialog states and simply returns Unit.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

class DefaultFilterFlowComponentFilterComponentLambdaInlinedActivateDefaultClosure6x2 : (
    DefaultFilterFlowComponent.NestedServiceDialogConfig?,
    DefaultFilterFlowComponent.NestedServiceDialogConfig?,
) -> Unit {
    override fun invoke(
        newState: DefaultFilterFlowComponent.NestedServiceDialogConfig?,
        oldState: DefaultFilterFlowComponent.NestedServiceDialogConfig?,
    ) = Unit
}
