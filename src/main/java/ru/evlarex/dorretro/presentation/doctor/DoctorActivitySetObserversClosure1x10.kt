/*
 * Turns each workplace UI state into one sticky booking state on the view model: online booking, a
 * sign-up button, a phone call, or nothing. A found appointment takes priority, then the
 * workplace's sign-up flag, then its call flag.
 */
package ru.evlarex.dorretro.presentation.doctor

import ru.evlarex.domain.schedule.model.filterAppointment
import ru.evlarex.dorretro.presentation.schedule.WorkplacePayload
import ru.dorretro.core.ui.model.UiState

internal class DoctorActivitySetObserversClosure1x10(
    private val viewModel: DoctorViewModel
) : suspend (UiState<WorkplacePayload>) -> Unit {
    override suspend fun invoke(state: UiState<WorkplacePayload>) {
        // Any state other than Content sets the sticky state to Nothing.
        viewModel.updateStickyState(
            when (state) {
                is UiState.Content -> {
                    // The payload is destructured in declaration order into workplace, slot data
                    // and service.
                    val (workplace, slotsData, service) = state.data
                    val rta = slotsData.filterAppointment(null)

                    // Order decides ties: a workplace with both hasSignBtn and hasCallBtn true
                    // gives Btn, and gives Rta whenever rta is non-null.
                    when {
                        rta != null -> DoctorStickyState.Rta(viewModel.doctorId, workplace, service)
                        workplace.hasSignBtn -> {
                            // The waiting-list flag is captured here and later passed both to the
                            // booking flow and to the button setup.
                            val isWaitingList = slotsData.showWaitList
                            DoctorStickyState.Btn(viewModel.doctorId, workplace, isWaitingList, service)
                        }

                        workplace.hasCallBtn -> {
                            // The phone is the clinic's first phone, or null when the clinic is
                            // missing or has no phones. The Call state is still chosen then.
                            DoctorStickyState.Call(
                                doctorId = viewModel.doctorId,
                                phone = workplace.clinic?.phones?.firstOrNull(),
                                clinic = workplace.clinic
                            )
                        }

                        else -> DoctorStickyState.Nothing
                    }
                }
                else -> DoctorStickyState.Nothing
            }
        )
    }
}
