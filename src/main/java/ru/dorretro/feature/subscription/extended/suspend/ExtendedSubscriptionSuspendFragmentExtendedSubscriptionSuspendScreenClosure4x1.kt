/*
 * Submit handler that collects the answers of the checked reason items. It requests back offers
 * for their ids and runs that flow in the view model scope, with start and per-value callbacks.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonId

internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure4x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    /**
     * Отправляет выбранные причины приостановки подписки.
     */
    override fun invoke() {
        val viewModel = receiver as ExtendedSubscriptionSuspendViewModel
        // The order of reasonItems is kept. For example, with A checked, B unchecked and C
        // checked, this gives [A.answer, C.answer] and ids [A.id, C.id]. With none checked, both
        // lists are empty and the request is still made.
        val answers = viewModel.state.reasonItems.asSequence()
            .filter { it.isChecked }
            .map { it.answer }
            .toList()
        val reasonIds = answers.map { it.id }
        // launchIn returns at once. The flow runs in viewModelScope and is cancelled when the view
        // model is cleared. The onStart callback runs before collection begins, and onEach also
        // receives the answers.
        viewModel.getExtendedBackOffersUseCase(reasonIds)
            .onStart(ExtendedSubscriptionSuspendViewModelOnButtonClickClosure2(viewModel))
            .onEach(ExtendedSubscriptionSuspendViewModelOnButtonClickClosure3(viewModel, answers))
            .launchIn(viewModel.viewModelScope)
    }
}
