/*
 * Handler for a failed action-click flow: it still sends the navigation event for the captured
 * action, then clears the submitting flag that the start step set.
 */
package ru.dorretro.feature.inapp.custom

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InAppClickAction

internal class InAppCustomViewModelOnActionClickClosure3(
	private val viewModel: InAppCustomViewModel,
	private val action: InAppClickAction
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
		viewModel.sendNavigationEvent(action)
		viewModel.state.isSubmitting = false
	}
}
