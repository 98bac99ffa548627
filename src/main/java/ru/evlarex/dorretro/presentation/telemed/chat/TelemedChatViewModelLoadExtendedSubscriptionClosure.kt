/*
 * Handles the extended-subscription load: a success stores the subscription, and a failure reports
 * the error through errorEvent and sets the whole content state to ERROR.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.dorretro.core.ui.model.ContentState

internal class TelemedChatViewModelLoadExtendedSubscriptionClosure(private val viewModel: TelemedChatViewModel) :
    suspend (Result<ExtendedSubscription>) -> Unit {
    override suspend fun invoke(result: Result<ExtendedSubscription>) {
        result.onSuccess { subscription ->
            viewModel.extendedSubscription.value = subscription
        }
        result.onFailure { thr ->
            postErrorEvent(thr, viewModel.errorEvent)
            // On failure, extendedSubscription keeps its previous value.
            viewModel.contentState.value = ContentState.ERROR
        }
    }
}
