/*
 * Error handler for the action-click flow that emits the thrown error to the state as an
 * ErrorMessage event.
 */
package ru.dorretro.feature.inapp.custom

import kotlinx.coroutines.flow.FlowCollector

internal class InAppCustomViewModelOnActionClickClosure2(
	private val viewModel: InAppCustomViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
		viewModel.state.emit(InAppCustomUiEvent.ErrorMessage(throwable))
	}
}
