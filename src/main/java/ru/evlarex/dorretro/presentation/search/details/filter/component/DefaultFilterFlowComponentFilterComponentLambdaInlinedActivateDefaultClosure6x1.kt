/*
 * Transformer that activates the nested service dialog with the captured config. It returns that
 * config whatever the previous state was, whether null or an earlier config.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

class DefaultFilterFlowComponentFilterComponentLambdaInlinedActivateDefaultClosure6x1(
    private val config: DefaultFilterFlowComponent.NestedServiceDialogConfig,
) : (
    DefaultFilterFlowComponent.NestedServiceDialogConfig?,
) -> DefaultFilterFlowComponent.NestedServiceDialogConfig {
    override fun invoke(
        oldState: DefaultFilterFlowComponent.NestedServiceDialogConfig?,
    ): DefaultFilterFlowComponent.NestedServiceDialogConfig = config
}
