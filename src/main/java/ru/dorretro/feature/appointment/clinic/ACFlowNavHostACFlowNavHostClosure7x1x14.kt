package ru.dorretro.feature.appointment.clinic

import androidx.navigation.navOptions
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.Service
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

/**
 * Handles a chosen Service and picks the next route by whether the service has an rtaId and
 * whether a service was already selected.
 */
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
        val p1: Service = item.service
        val p0 = receiver
        p0 as ACFlowState
        val repository = p0.acFlowRepository
        val isRtaAvailable = p1.rtaId != null
        // Read before flowState is assigned on the next line; reading it afterwards would never be
        // null, and the service-flow branch would be lost.
        val isServiceFlow = repository.flowStateFlow.value == null
        repository.setSelectedService(p1)
        if (isServiceFlow) {
            when {
                isRtaAvailable -> {
                    // With an rtaId but no time slot yet, a doctor still has to be chosen; with a
                    // slot already held, the flow goes on to contacts.
                    if (repository.selectedTimeSlot == null) {
                        p0.navigateTo(
                            target = ACFlowRoute.ChooseDoctor,
                            onAuthenticationSuccess = {
                                p0.navController.navigate(
                                    route = ACFlowRoute.SelectService.name,
                                    navOptions = navOptions { launchSingleTop = true }
                                )
                            },
                        )
                    } else {
                        p0.navigateTo(
                            target = ACFlowRoute.PatientContacts,
                            onAuthenticationSuccess = {
                                it.routeProcessor().checkPreparationInformationDialog(
                                    registerIds = null,
                                    repository = p0.acFlowRepository,
                                    navController = p0.navController,
                                )
                            },
                        )
                    }
                }

                else -> {
                    // A service without rtaId skips doctor choice and is booked as Btn(false).
                    repository.appointmentType = SelectedAppointmentType.Btn(false)
                    p0.navigateTo(
                        target = ACFlowRoute.PatientContacts,
                        onAuthenticationSuccess = {
                            it.routeProcessor().checkPreparationInformationDialog(
                                registerIds = null,
                                repository = p0.acFlowRepository,
                                navController = p0.navController,
                            )
                        },
                    )
                }
            }
        } else {
            // Replacing an earlier service drops the doctor and time slot tied to it, so neither
            // carries over to the new service.
            repository.errorFlow.value = null
            repository.setSelectedTimeSlot(null)

            when {
                isRtaAvailable -> {
                    // The appointment type is cleared so the doctor step sets it again for the new
                    // service.
                    repository.appointmentType = null
                    p0.navigateTo(
                        target = ACFlowRoute.ChooseDoctor,
                        onAuthenticationSuccess = {
                            p0.navController.navigate(
                                route = ACFlowRoute.SelectService.name,
                                navOptions = navOptions { launchSingleTop = true },
                            )
                        },
                    )
                }

                else -> {
                    repository.appointmentType = SelectedAppointmentType.Btn(false)
                    p0.navigateTo(
                        target = ACFlowRoute.PatientContacts,
                        onAuthenticationSuccess = {
                            p0.navController.navigate(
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
