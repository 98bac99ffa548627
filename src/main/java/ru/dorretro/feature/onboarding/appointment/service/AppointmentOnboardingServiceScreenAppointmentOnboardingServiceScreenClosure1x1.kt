/*
 * Handles a tap on a service item. It casts the bound receiver to the service view model and
 * builds lookup parameters from the view model's city id plus the item's service and specialty
 * ids. It then starts the found-entities use case flow, which is collected in the view model scope
 * and so stops when that scope is cancelled.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.onboarding.GetOnboardingFoundEntitiesUseCaseParams
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService

internal class AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (AppointmentOnboardingService) -> Unit {
    override fun invoke(item: AppointmentOnboardingService) {
        // A receiver of any other type makes this cast throw ClassCastException.
        val viewModel = receiver as AppointmentOnboardingServiceViewModel
        val serviceId = item.params.serviceId
        val specialtyId = item.params.specialtyId
        val parameters = GetOnboardingFoundEntitiesUseCaseParams(
            viewModel.cityId,
            serviceId,
            specialtyId
        )
        // Loads the entities found for the chosen service and handles them in the view model scope
        viewModel.getOnboardingFoundEntitiesUseCase.invoke(parameters)
            .onStart(AppointmentOnboardingServiceViewModelOnServiceClickClosure(viewModel))
            .onEach(AppointmentOnboardingServiceViewModelOnServiceClickClosure2(viewModel, item))
            .launchIn(viewModel.viewModelScope)
    }
}
