/*
 * Transformer that dismisses the custom date dialog. Whatever the current dialog config is, null
 * included, it returns null, so no dialog config remains.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

object DefaultFilterFlowComponentCustomDateComponentLambdaInlinedDismissClosure13x1 :
    (DefaultFilterFlowComponent.CustomDateDialogConfig?) -> DefaultFilterFlowComponent.CustomDateDialogConfig? {
    override fun invoke(
        state: DefaultFilterFlowComponent.CustomDateDialogConfig?,
    ): DefaultFilterFlowComponent.CustomDateDialogConfig? = null
}
