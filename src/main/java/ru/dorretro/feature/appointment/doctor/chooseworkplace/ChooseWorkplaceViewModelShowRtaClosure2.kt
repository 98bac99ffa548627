/*
 * Turns the result of loading slot data into the workplace screen state, which is stored in the
 * view model's workplaceData. On success it looks up the entry for rtaId and finds the first date
 * with free time slots. It then builds an Rta, Btn or Call model, or null, and on failure it
 * stores an Error state. The open-calendar analytics event is logged after the state is set, and
 * only for the Rta case.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace

import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.SlotsData
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.SelectedWorkplaceAppointmentData
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel

/**
 * Разбор результата загрузки расписаний по площадке.
 * Если есть дата со свободными слотами — запись по расписанию;
 * иначе — кнопка записи или звонок по флагам площадки ([Workplace.hasSignBtn]/[Workplace.hasCallBtn]).
 */
internal class ChooseWorkplaceViewModelShowRtaClosure2(
    private val rtaId: String,
    private val workplace: Workplace,
    private val viewModel: ChooseWorkplaceViewModel,
) : suspend (Result<Map<RtaId, SlotsData>>) -> Unit {

    /**
     * A Result is either a success or a failure, so only one of the two handlers registered below
     * runs on each call.
     */
    override suspend fun invoke(result: Result<Map<RtaId, SlotsData>>) {
        result.onSuccess { allRtaIdsWithSlotsData ->
            val slotsData = allRtaIdsWithSlotsData[RtaId(rtaId)]
            // If the map has no entry for the id, or that entry has no dates, dates stays null and
            // the fallback branch below is taken.
            val dates: List<DateAppointment>? = slotsData?.dates
            // Dates whose timeSlots list is empty are skipped. For example, with dates [D1 with 0
            // slots, D2 with 3 slots], D2 is picked and becomes the preselected date.
            val dateAppointment = dates?.firstOrNull { it.timeSlots.isNotEmpty() }
            val hasAppointment = dateAppointment != null

            val workplaceAppointment = when {
                // hasAppointment can be true only when dates is non-null. The whole dates list,
                // including dates without slots, is passed on.
                dates != null && hasAppointment -> {
                    val tagList = buildList {
                        when {
                            // Online consultation is checked before the RTA flag. A workplace with
                            // RTA gets a gray hint followed by a green one, and any other
                            // workplace gets only green.
                            viewModel.isOnlineConsultation -> {
                                if (workplace.hasRta) add(AppointmentHintModel.gray())
                                add(AppointmentHintModel.green())
                            }
                            // This branch is reached only for offline consultations. If the
                            // workplace has no RTA either, the hint list stays empty.
                            workplace.hasRta -> {
                                // A null isReadOnlyRta is treated as false: read-only RTA is yellow.
                                add(AppointmentHintModel.greenOrYellow(isGreen = workplace.isReadOnlyRta != true))
                            }
                        }
                    }
                    SelectedWorkplaceAppointmentData.Rta(
                        workplace = workplace,
                        appointments = dates,
                        appointmentHints = tagList,
                        selectedDate = dateAppointment?.date?.date,
                    )
                }

                /** Нет даты со слотами — запись по кнопке или звонок по флагам площадки. */
                else -> when {
                    // hasSignBtn is checked before hasCallBtn, so a workplace with both flags gets
                    // the button model. The waiting-list flag is false when the slot data is
                    // missing, and the button itself is built from the flow repository's
                    // workplace, doctor model and step index.
                    workplace.hasSignBtn -> SelectedWorkplaceAppointmentData.Btn(
                        workplace = workplace,
                        isWaitingList = slotsData?.showWaitList == true,
                        isOnlineConsultation = viewModel.isOnlineConsultation,
                        appointmentButton = viewModel.adFlowRepository.let { flow ->
                            AppointmentButtonUiModel.fromWorkplace(
                                workplace = flow.workplace,
                                model = flow.doctorUiModel,
                                points = flow.stepIndex,
                            )
                        },
                    )
                    workplace.hasCallBtn -> {
                        // Only the first clinic phone is used, with surrounding whitespace
                        // trimmed.
                        val phone = workplace.clinic?.phones?.firstOrNull()?.number?.trim()
                        // The number is accepted only if it is exactly 11 characters long after
                        // trimming. A missing phone, or a number of any other length, yields null.
                        if (phone?.length == 11) {
                            SelectedWorkplaceAppointmentData.Call(workplace = workplace, phoneNumber = phone)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }

            // Content is set even when the model is null, which keeps that case distinct from the
            // Error state used for load failures.
            viewModel.workplaceData.uiState = UiState.Content(data = workplaceAppointment)

            // isFarCard is true only when the flow's remoteness is FAR.
            if (workplaceAppointment is SelectedWorkplaceAppointmentData.Rta) {
                viewModel.adFlowRepository.let { flow ->
                    viewModel.analyticsLogger.logEvent(
                        PreBookingAnalytics.openCalendar(
                            doctorId = flow.flowInput.doctorId,
                            eventCardType = AnalyticsBookingHelper.cardTypeForWorkplace(workplace),
                            clinicId = workplace.clinic?.clinicId,
                            flow = flow.analyticsParams.startFlow,
                            isFarCard = flow.analyticsParams.remoteness == Remoteness.FAR,
                        )
                    )
                }
            }
        }
        // The failure's throwable is stored in the Error state as it is.
        result.onFailure { error ->
            viewModel.workplaceData.uiState = UiState.Error(throwable = error)
        }
    }
}
