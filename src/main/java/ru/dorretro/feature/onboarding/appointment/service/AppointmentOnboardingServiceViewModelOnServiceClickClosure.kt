/*
 * Start step shaped like a flow `onStart` block. It cancels the view model's pending job and
 * raises the sending flag before anything is collected.
 */
package ru.dorretro.feature.onboarding.appointment.service

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.onboarding.model.OnboardingFoundEntities

internal class AppointmentOnboardingServiceViewModelOnServiceClickClosure(
	private val viewModel: AppointmentOnboardingServiceViewModel
) : suspend (FlowCollector<Result<OnboardingFoundEntities>>) -> Unit {

	override suspend fun invoke(collector: FlowCollector<Result<OnboardingFoundEntities>>) {
		viewModel.pendingJob?.cancel()
		viewModel.state.isSending.value = true
	}
}
