/*
 * Handles the found-entities result for a tapped service. It stores the service answer on the
 * screen controller, then moves the flow past the parent screen and clears the page state.
 */
package ru.dorretro.feature.onboarding.appointment.service

import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerService
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.evlarex.domain.onboarding.model.OnboardingFoundEntities

internal class AppointmentOnboardingServiceViewModelOnServiceClickClosure2(
	private val viewModel: AppointmentOnboardingServiceViewModel,
	private val service: AppointmentOnboardingService
) : suspend (Result<OnboardingFoundEntities>) -> Unit {

	override suspend fun invoke(result: Result<OnboardingFoundEntities>) {
		val entities = result.getOrNull()
		val count = entities?.count
		// A failed result, a null count or a count of zero or less stores Empty. For example,
		// count 0 gives Empty, and count 3 with needShowGeo null gives the service with 3 entities
		// and needShowGeo false.
		val answerService = if (count == null || count <= 0) {
			AppointmentOnboardingAnswerService.Empty
		} else {
			AppointmentOnboardingAnswerService(
				service = service,
				entitiesCount = count,
				needShowGeo = entities?.needShowGeo == true
			)
		}
		// The answer is set before `handleScreenAfter`, so the next step can read it.
		viewModel.repository.screenController.service = answerService
		viewModel.repository.handleScreenAfter(after = viewModel.parentScreen)
		viewModel.state.clear()
	}
}
