/*
 * Completion callback paired with activating the custom date dialog. It receives the new and old
 * dialog states and returns Unit without using either.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

class DefaultFilterFlowComponentFilterComponentLambdaInlinedActivateDefaultClosure3x2 : (
    DefaultFilterFlowComponent.CustomDateDialogConfig?,
    DefaultFilterFlowComponent.CustomDateDialogConfig?,
) -> Unit {
    override fun invoke(
        newState: DefaultFilterFlowComponent.CustomDateDialogConfig?,
        oldState: DefaultFilterFlowComponent.CustomDateDialogConfig?,
    ) = Unit
}
