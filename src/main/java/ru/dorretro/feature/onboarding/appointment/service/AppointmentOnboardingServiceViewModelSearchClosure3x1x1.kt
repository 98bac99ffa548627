/*
 * Delayed fallback that, after two seconds, stores an Empty service answer, moves the flow past
 * the parent screen and clears the page state, as for a zero-count result.
 */
package ru.dorretro.feature.onboarding.appointment.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerService
import kotlin.time.Duration.Companion.seconds

internal class AppointmentOnboardingServiceViewModelSearchClosure3x1x1(
	private val viewModel: AppointmentOnboardingServiceViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Cancelling the coroutine running this block during the delay skips every step below.
		delay(2.seconds)
		viewModel.repository.screenController.service = AppointmentOnboardingAnswerService.Empty
		viewModel.repository.handleScreenAfter(after = viewModel.parentScreen)
		viewModel.state.clear()
	}
}
