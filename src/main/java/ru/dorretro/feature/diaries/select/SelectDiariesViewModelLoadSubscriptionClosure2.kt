/*
 * Takes a UserSubscription FlowCollector and a Throwable, and puts the error on the view model's
 * state as an errorEvent wrapped in UiEvent; the collector is never used.
 */
package ru.dorretro.feature.diaries.select

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.UserSubscription
import ru.dorretro.core.ui.model.UiEvent

internal class SelectDiariesViewModelLoadSubscriptionClosure2(
    private val viewModel: SelectDiariesViewModel,
) : suspend (FlowCollector<UserSubscription>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<UserSubscription>,
        error: Throwable,
    ) {
        viewModel.state.errorEvent = UiEvent(error)
    }
}
