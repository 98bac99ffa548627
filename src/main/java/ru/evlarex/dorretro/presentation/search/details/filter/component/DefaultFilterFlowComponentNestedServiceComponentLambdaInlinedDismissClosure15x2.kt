/*
 * Completion callback for dismissing the nested service dialog. Without reading either dialog
 * state, it checks the owner's active child, and only when that child is a FilterChild does it
 * call selectChart with the captured service, which may be null. Any other active child gets no
 * call.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import com.arkivanov.decompose.router.stack.active
import ru.evlarex.domain.common.model.IdWithName

class DefaultFilterFlowComponentNestedServiceComponentLambdaInlinedDismissClosure15x2(
    private val owner: DefaultFilterFlowComponent,
    private val service: IdWithName?,
) : (
    DefaultFilterFlowComponent.NestedServiceDialogConfig?,
    DefaultFilterFlowComponent.NestedServiceDialogConfig?,
) -> Unit {
    override fun invoke(
        newState: DefaultFilterFlowComponent.NestedServiceDialogConfig?,
        oldState: DefaultFilterFlowComponent.NestedServiceDialogConfig?,
    ) {
        (owner.childStack.active.instance as? FilterFlowComponent.Child.FilterChild)
            ?.component
            ?.selectChart(service)
    }
}
