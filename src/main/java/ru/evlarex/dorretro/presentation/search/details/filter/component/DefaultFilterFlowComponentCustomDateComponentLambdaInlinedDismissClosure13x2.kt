/*
 * Completion callback for dismissing the custom date dialog. It ignores both dialog states, and
 * only when the owner's active child is a FilterChild does it pass dateRange to updateCustomDates.
 * A null dateRange is forwarded as is, and any other active child means nothing is updated.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import com.arkivanov.decompose.router.stack.active
import java.time.LocalDate
import kotlin.ranges.ClosedRange

class DefaultFilterFlowComponentCustomDateComponentLambdaInlinedDismissClosure13x2(
    private val owner: DefaultFilterFlowComponent,
    private val dateRange: ClosedRange<LocalDate>?,
) : (
    DefaultFilterFlowComponent.CustomDateDialogConfig?,
    DefaultFilterFlowComponent.CustomDateDialogConfig?,
) -> Unit {
    override fun invoke(
        newState: DefaultFilterFlowComponent.CustomDateDialogConfig?,
        oldState: DefaultFilterFlowComponent.CustomDateDialogConfig?,
    ) {
        (owner.childStack.active.instance as? FilterFlowComponent.Child.FilterChild)
            ?.component
            ?.updateCustomDates(dateRange)
    }
}
