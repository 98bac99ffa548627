/*
 * Transformer that activates the captured custom date dialog config. It returns that config
 * whatever the previous state was, so null or an earlier config is replaced.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

class DefaultFilterFlowComponentFilterComponentLambdaInlinedActivateDefaultClosure3x1(
    private val config: DefaultFilterFlowComponent.CustomDateDialogConfig,
) : (
    DefaultFilterFlowComponent.CustomDateDialogConfig?,
) -> DefaultFilterFlowComponent.CustomDateDialogConfig {
    override fun invoke(
        oldState: DefaultFilterFlowComponent.CustomDateDialogConfig?,
    ): DefaultFilterFlowComponent.CustomDateDialogConfig = config
}
