/*
 * Start step of the action-click flow: marks the state as submitting before the flow emits; the
 * collector goes unused.
 */
package ru.dorretro.feature.inapp.custom

import kotlinx.coroutines.flow.FlowCollector

internal class InAppCustomViewModelOnActionClickClosure(
	private val viewModel: InAppCustomViewModel
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
		viewModel.state.isSubmitting = true
	}
}
