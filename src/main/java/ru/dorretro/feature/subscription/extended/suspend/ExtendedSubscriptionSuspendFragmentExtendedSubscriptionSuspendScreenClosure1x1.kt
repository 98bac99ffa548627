/*
 * Suspend function object that collects the view model's event flow, after passing it through a
 * wrapper object, into a collector object. The collector is built from the navigator and the
 * screen's UI, selected-reasons and submitting states.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.payments.model.ExtendedSuspendReason
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator

/**
 * Подписывается на события экрана и передаёт их обработчику.
 */
internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure1x1(
    val viewModel: ExtendedSubscriptionSuspendViewModel,
    val navigator: SubscriptionFlowNavigator,
    val uiState: MutableState<UiState<*>>,
    val selectedReasons: MutableState<List<ExtendedSuspendReason>>,
    val isSubmitting: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as collection runs. It returns only when the wrapped flow completes,
     * and cancelling the calling coroutine stops collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The collector gets the same state holders this object was built with, so any writes it
        // makes reach the screen's state directly.
        ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenInvokeSuspendInlinedMapNotNullClosure1x1x1(
            viewModel.events,
        ).collect(
            ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure1x1x2(
                navigator,
                uiState,
                selectedReasons,
                isSubmitting,
            ),
        )
    }
}
