/*
 * Dismiss transformer for the nested service dialog. It maps any current state, including null, to
 * null, so the dialog config is removed.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

object DefaultFilterFlowComponentNestedServiceComponentLambdaInlinedDismissClosure15x1 :
    (DefaultFilterFlowComponent.NestedServiceDialogConfig?) -> DefaultFilterFlowComponent.NestedServiceDialogConfig? {
    override fun invoke(
        state: DefaultFilterFlowComponent.NestedServiceDialogConfig?,
    ): DefaultFilterFlowComponent.NestedServiceDialogConfig? = null
}
