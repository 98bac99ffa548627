/*
 * Publishes an operator status that loaded successfully to the view model; on failure the previous
 * status stays in place.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.OperatorStatus

internal class TelemedChatViewModelLoadOperatorStatusClosure(private val viewModel: TelemedChatViewModel) :
    suspend (Result<OperatorStatus>) -> Unit {
    override suspend fun invoke(result: Result<OperatorStatus>) {
        result.onSuccess { operatorStatus ->
            viewModel.operatorStatus.value = operatorStatus
        }
    }
}
