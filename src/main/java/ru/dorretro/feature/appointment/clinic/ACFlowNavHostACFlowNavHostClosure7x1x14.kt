/*
 * Handles a click on a clinic service item: it stores the item's service in the flow repository
 * and then routes on two facts, whether the repository's flowStateFlow is empty and whether the
 * service has an rtaId. Every branch calls navigateTo with a target route and an
 * onAuthenticationSuccess callback; some first set appointmentType or clear the error and the
 * chosen time slot.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.navigation.navOptions
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.Service
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

internal class ACFlowNavHostACFlowNavHostClosure7x1x14(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<SelectClinicServiceItem, Unit> {
    // The screen reports the clicked item; the flow works on its service.
    override fun invoke(item: SelectClinicServiceItem) {
        val service: Service = item.service
        val state = receiver
        state as ACFlowState
        val repository = state.acFlowRepository
        // A null rtaId always ends in PatientContacts with appointmentType set to Btn(false), in
        // both outer branches.
        val isRtaAvailable = service.rtaId != null
        // Captured before setSelectedService runs, so the branch follows the repository state as
        // it stood before this click.
        val isServiceFlow = repository.flowStateFlow.value == null
        repository.setSelectedService(service)
        if (isServiceFlow) {
            when {
                isRtaAvailable -> {
                    // Example: a service with an rtaId and no chosen time slot goes to
                    // ChooseDoctor; with a slot already chosen it goes straight to
                    // PatientContacts, and after authentication the preparation-information dialog
                    // check runs.
                    if (repository.selectedTimeSlot == null) {
                        // After authentication this navigates to SelectService with
                        // launchSingleTop, which reuses a SelectService entry already on top of
                        // the back stack instead of pushing another.
                        state.navigateTo(
                            target = ACFlowRoute.ChooseDoctor,
                            onAuthenticationSuccess = {
                                state.navController.navigate(
                                    route = ACFlowRoute.SelectService.name,
                                    navOptions = navOptions { launchSingleTop = true }
                                )
                            },
                        )
                    } else {
                        state.navigateTo(
                            target = ACFlowRoute.PatientContacts,
                            onAuthenticationSuccess = {
                                it.routeProcessor().checkPreparationInformationDialog(
                                    registerIds = null,
                                    repository = state.acFlowRepository,
                                    navController = state.navController,
                                )
                            },
                        )
                    }
                }

                else -> {
                    repository.appointmentType = SelectedAppointmentType.Btn(false)
                    state.navigateTo(
                        target = ACFlowRoute.PatientContacts,
                        onAuthenticationSuccess = {
                            it.routeProcessor().checkPreparationInformationDialog(
                                registerIds = null,
                                repository = state.acFlowRepository,
                                navController = state.navController,
                            )
                        },
                    )
                }
            }
        } else {
            // Here flowStateFlow held a value: the error is cleared and the time slot reset before
            // routing, so a slot chosen for an earlier service never carries over to this one.
            repository.errorFlow.value = null
            repository.setSelectedTimeSlot(null)

            when {
                isRtaAvailable -> {
                    // Unlike the RTA branch above, appointmentType is reset to null here and no
                    // time-slot check is made.
                    repository.appointmentType = null
                    state.navigateTo(
                        target = ACFlowRoute.ChooseDoctor,
                        onAuthenticationSuccess = {
                            state.navController.navigate(
                                route = ACFlowRoute.SelectService.name,
                                navOptions = navOptions { launchSingleTop = true },
                            )
                        },
                    )
                }

                else -> {
                    repository.appointmentType = SelectedAppointmentType.Btn(false)
                    state.navigateTo(
                        target = ACFlowRoute.PatientContacts,
                        onAuthenticationSuccess = {
                            state.navController.navigate(
                                route = ACFlowRoute.SelectService.name,
                                navOptions = navOptions { launchSingleTop = true },
                            )
                        },
                    )
                }
            }
        }
    }
}
