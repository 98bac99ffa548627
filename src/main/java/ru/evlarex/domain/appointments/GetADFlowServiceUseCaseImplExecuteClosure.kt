/*
 * Resolves which workplace service an appointment flow starts with, and emits it as one successful
 * result to a flow collector. The class is a suspend function over FlowCollector that holds the
 * ADFlowInput and the GetADFlowServiceUseCaseImpl it sends lookups to. invoke branches on the
 * input's subtype. Default, and a Repeat or Postpone that lacks data, yield ADFlowService.empty();
 * a complete Postpone builds a fixed service from the appointment itself. Repeat and every Rta and
 * Btn variant ask impl.getServiceById or impl.getService with that variant's ids. Exceptions from
 * those lookups are not caught here, so they leave invoke instead of becoming a failed Result.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.ADFlowService
import ru.evlarex.domain.workplace.model.WorkplaceService

/**
 * Holds no state beyond the two constructor values, so invoking it again repeats the whole
 * resolution and calls impl again.
 */
internal class GetADFlowServiceUseCaseImplExecuteClosure(
    private val input: ADFlowInput,
    private val impl: GetADFlowServiceUseCaseImpl
) : suspend (FlowCollector<Result<ADFlowService>>) -> Unit {

    /**
     * The top-level when is an expression with no else branch, so it must cover every ADFlowInput
     * subtype; adding a new subtype stops this from compiling until a branch is added here.
     */
    override suspend fun invoke(collector: FlowCollector<Result<ADFlowService>>) {
        val result: ADFlowService = when (input) {
            is ADFlowInput.Default -> ADFlowService.empty()
            is ADFlowInput.Repeat -> {
                // Read into a local so the null check below smart-casts it, letting
                // appointmentService.id be used without a safe call.
                val appointmentService = input.appointmentService
                // A Repeat needs both the earlier appointment's service and a workplace before it
                // looks anything up; if either is null the flow starts with an empty service.
                when {
                    appointmentService == null -> {
                        ADFlowService.empty()
                    }
                    input.workplace != null -> {
                        // Looks the service up by id within the given workplace, so a Repeat
                        // resolves to the same service id the earlier appointment used.
                        impl.getServiceById(input.workplace, appointmentService.id)
                    }
                    else -> ADFlowService.empty()
                }
            }
            is ADFlowInput.Postpone -> {
                // Postpone never calls impl: the service is rebuilt locally from the appointment's
                // data, and rtaId is taken from input.appointmentRtaId rather than from the
                // service.
                val appointmentService = input.appointmentService
                when {
                    appointmentService == null -> {
                        ADFlowService.empty()
                    }
                    else -> {
                        // Only id, name and rtaId come from the appointment; price and the other
                        // details stay null, and the service can not be changed.
                        ADFlowService(
                            service = WorkplaceService(
                                id = appointmentService.id,
                                priceId = null,
                                name = appointmentService.name,
                                price = null,
                                oldPrice = null,
                                discountPercent = null,
                                rtaId = input.appointmentRtaId,
                                appointmentButton = null,
                                callbackTime = null,
                                isNeedDirection = false,
                                inMorePointsPromo = false
                            ),
                            canChooseService = false
                        )
                    }
                }
            }
            is ADFlowInput.Rta -> {
                // Each Rta variant maps its own fields onto impl.getService; the Btn branch below
                // repeats the same mapping case for case, so the two must be kept in step.
                when (input) {
                    is ADFlowInput.Rta.Detail -> {
                        // Detail passes its selected and search ids through unchanged but always
                        // reports the online appointment tab as inactive, unlike DetailAppointment
                        // below, which forwards fromOnlineAppointmentTab.
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = input.selectedServiceId,
                            searchServiceId = input.searchServiceId,
                            searchSpecialityId = input.searchSpecialityId,
                            searchApproachId = input.searchApproachId,
                            onlineAppointmentTabActive = false
                        )
                    }
                    is ADFlowInput.Rta.DetailAppointment -> {
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = input.selectedServiceId,
                            searchServiceId = input.searchServiceId,
                            searchSpecialityId = input.searchSpecialityId,
                            searchApproachId = input.searchApproachId,
                            onlineAppointmentTabActive = input.fromOnlineAppointmentTab
                        )
                    }
                    is ADFlowInput.Rta.Search -> {
                        // An online consultation overrides the search filters: its own serviceId
                        // wins, input.serviceId is the fallback when that is null, and the
                        // speciality is dropped. For example, isOnlineConsultation true,
                        // consultation serviceId null, serviceId 5 and specialityId 7 give (5,
                        // null); with onlineConsultation null the comparison null == true is
                        // false, so the pair is (5, 7).
                        val (serviceId, specialityId) = if (
                            input.onlineConsultation?.isOnlineConsultation == true
                        ) {
                            (input.onlineConsultation?.serviceId ?: input.serviceId) to null
                        } else {
                            input.serviceId to input.specialityId
                        }
                        // Search sends no selected service, only search filters, and does forward
                        // the online tab flag.
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = null,
                            searchServiceId = serviceId,
                            searchSpecialityId = specialityId,
                            searchApproachId = input.approachId,
                            onlineAppointmentTabActive = input.fromOnlineAppointmentTab
                        )
                    }
                    is ADFlowInput.Rta.SearchMap -> {
                        // SearchMap uses the input's filters as they stand, with no online
                        // consultation override and the tab flag fixed to false.
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = null,
                            searchServiceId = input.serviceId,
                            searchSpecialityId = input.specialityId,
                            searchApproachId = input.approachId,
                            onlineAppointmentTabActive = false
                        )
                    }
                    is ADFlowInput.Rta.ClinicDetailsDoctors -> {
                        // Only workplace and selectedServiceId are given, so the remaining
                        // getService parameters take whatever defaults that method declares.
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = input.selectedServiceId
                        )
                    }
                    is ADFlowInput.Rta.ClinicDetailsDoctorsSearch -> {
                        // All ids are null, so getService has only the workplace to go on;
                        // Favorite below makes the identical call.
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = null,
                            searchServiceId = null,
                            searchSpecialityId = null,
                            searchApproachId = null,
                            onlineAppointmentTabActive = false
                        )
                    }
                    is ADFlowInput.Rta.Favorite -> {
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = null,
                            searchServiceId = null,
                            searchSpecialityId = null,
                            searchApproachId = null,
                            onlineAppointmentTabActive = false
                        )
                    }
                    is ADFlowInput.Rta.Abandoned -> {
                        // Abandoned feeds its serviceId in as the selected service and leaves the
                        // other parameters to getService's defaults.
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = input.serviceId
                        )
                    }
                }
            }
            is ADFlowInput.Btn -> {
                // Mirrors the Rta branch: each Btn variant is mapped to getService arguments
                // exactly as its Rta namesake is.
                when (input) {
                    is ADFlowInput.Btn.Detail -> {
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = input.selectedServiceId,
                            searchServiceId = input.searchServiceId,
                            searchSpecialityId = input.searchSpecialityId,
                            searchApproachId = input.searchApproachId,
                            onlineAppointmentTabActive = false
                        )
                    }
                    is ADFlowInput.Btn.DetailAppointment -> {
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = input.selectedServiceId,
                            searchServiceId = input.searchServiceId,
                            searchSpecialityId = input.searchSpecialityId,
                            searchApproachId = input.searchApproachId,
                            onlineAppointmentTabActive = input.fromOnlineAppointmentTab
                        )
                    }
                    is ADFlowInput.Btn.Search -> {
                        // Same online consultation override as Rta.Search: the consultation's
                        // serviceId, else input.serviceId, with the speciality cleared.
                        val (serviceId, specialityId) = if (
                            input.onlineConsultation?.isOnlineConsultation == true
                        ) {
                            (input.onlineConsultation?.serviceId ?: input.serviceId) to null
                        } else {
                            input.serviceId to input.specialityId
                        }
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = null,
                            searchServiceId = serviceId,
                            searchSpecialityId = specialityId,
                            searchApproachId = input.approachId,
                            onlineAppointmentTabActive = input.fromOnlineAppointmentTab
                        )
                    }
                    is ADFlowInput.Btn.SearchMap -> {
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = null,
                            searchServiceId = input.serviceId,
                            searchSpecialityId = input.specialityId,
                            searchApproachId = input.approachId,
                            onlineAppointmentTabActive = false
                        )
                    }
                    is ADFlowInput.Btn.ClinicDetailsDoctors -> {
                        // Two-argument call, so the other getService parameters use their declared
                        // defaults.
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = input.selectedServiceId
                        )
                    }
                    is ADFlowInput.Btn.ClinicDetailsDoctorsSearch -> {
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = null,
                            searchServiceId = null,
                            searchSpecialityId = null,
                            searchApproachId = null,
                            onlineAppointmentTabActive = false
                        )
                    }
                    is ADFlowInput.Btn.Favorite -> {
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = null,
                            searchServiceId = null,
                            searchSpecialityId = null,
                            searchApproachId = null,
                            onlineAppointmentTabActive = false
                        )
                    }
                    is ADFlowInput.Btn.Abandoned -> {
                        // serviceId becomes the selected service id, as in Rta.Abandoned.
                        impl.getService(
                            workplace = input.workplace,
                            selectedServiceId = input.serviceId
                        )
                    }
                }
            }
        }

        // Emitted once, only after result is fully computed; an empty ADFlowService still arrives
        // as a success, not as a failure.
        collector.emit(Result.success(result))
    }
}
