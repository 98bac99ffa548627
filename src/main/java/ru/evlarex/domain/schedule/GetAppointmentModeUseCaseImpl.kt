/*
 * Works out how a clinic or a doctor's workplace can be booked, emitting a Result that holds an
 * AppointmentMode or null. createFlow branches on the sealed params and picks an RtaId only when
 * the entity's hasRta is set. If it finds one, it collects the time-slot use case and takes that
 * id's SlotsData from each returned map. The companion extensions then rank the outcomes: a
 * filtered appointment gives Rta, else a sign button gives Btn, else a call button gives Call,
 * else null.
 */
package ru.evlarex.domain.schedule

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.schedule.model.filterAppointment
import ru.evlarex.domain.search.model.WhenFilter

/**
 * getTimeSlotsUseCase is called at most once per createFlow run, and only after an RtaId has been
 * chosen.
 */
internal class GetAppointmentModeUseCaseImpl(
    private val getTimeSlotsUseCase: GetTimeSlotsUseCase
) : FlowUseCaseImpl<GetAppointmentModeUseCaseParams, AppointmentMode?>(), GetAppointmentModeUseCase {

    /**
     * Failures from the slot request are emitted as Result.failure instead of being thrown, so
     * collectors get errors in the same stream as modes.
     */
    override fun createFlow(param: GetAppointmentModeUseCaseParams) = flow {
        when (param) {
            is GetAppointmentModeUseCaseParams.Clinic -> {
                val clinic = param.clinic
                // A null clinic yields one successful null and makes no slot request.
                if (clinic == null) {
                    emit(Result.success(null))
                } else {
                    // For clinics only the service's rtaId counts, so hasRta with no service, or a
                    // service without rtaId, falls through to the branch without slots.
                    val rtaId = if (clinic.hasRta) param.service?.rtaId else null
                    if (rtaId != null) {
                        getTimeSlotsUseCase(param.getTimeSlotsUseCaseParams(RtaId(rtaId)))
                            .collect {
                                // Each emission of the slot flow produces one emission here, so a
                                // slot flow that emits twice gives two modes. A map without this
                                // RtaId key is treated as SlotsData.empty().
                                it.fold(
                                    onSuccess = { slots ->
                                        val slotsData = slots[RtaId(rtaId)] ?: SlotsData.empty()
                                        emit(Result.success(clinic.modeForClinic(slotsData, param.whenFilter)))
                                    },
                                    onFailure = { exception ->
                                        emit(Result.failure(exception))
                                    }
                                )
                            }
                    } else {
                        // Unlike the slot branch, the WhenFilter is passed as null here.
                        emit(Result.success(clinic.modeForClinic(SlotsData.empty(), null)))
                    }
                }
            }

            is GetAppointmentModeUseCaseParams.Doctor -> {
                val workplace = param.workplace
                if (workplace == null) {
                    emit(Result.success(null))
                } else {
                    val rtaId = if (workplace.hasRta) {
                        // With several RtaIds the service's id wins and workplace.rtaId is the
                        // fallback; with only one, the service is ignored. Example:
                        // hasMultipleRtaIds true and a null service picks workplace.rtaId.
                        if (workplace.hasMultipleRtaIds()) param.service?.rtaId ?: workplace.rtaId else workplace.rtaId
                    } else {
                        null
                    }
                    if (rtaId != null) {
                        getTimeSlotsUseCase(param.getTimeSlotsUseCaseParams(rtaId))
                            .collect {
                                it.fold(
                                    onSuccess = { slots ->
                                        val slotsData = slots[rtaId] ?: SlotsData.empty()
                                        emit(Result.success(workplace.modeForWorkplace(slotsData, param.whenFilter)))
                                    },
                                    onFailure = { exception ->
                                        emit(Result.failure(exception))
                                    }
                                )
                            }
                    } else {
                        emit(Result.success(workplace.modeForWorkplace(SlotsData.empty(), null)))
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * The order of the when branches sets priority: with no matching appointment, a clinic
         * that has both hasSignBtn and hasCallBtn gets Btn, never Call.
         */
        fun Clinic.modeForClinic(
            slotsData: SlotsData,
            whenFilter: WhenFilter?
        ): AppointmentMode? {
            val appointment = slotsData.filterAppointment(whenFilter)
            return when {
                // A null isReadOnlyRta is treated as false.
                appointment != null -> AppointmentMode.Rta(
                    appointment,
                    isReadOnlyRta ?: false
                )

                // Blank button or callback text becomes null instead of an empty label.
                // showWaitList is read from the slot data even when that data is
                // SlotsData.empty().
                hasSignBtn -> AppointmentMode.Btn(
                    appointmentButton?.text.takeUnless { it.isNullOrBlank() },
                    callbackTimeText.takeUnless { it.isNullOrBlank() },
                    slotsData.showWaitList
                )

                // Only the first phone is used, so a null or empty phones list gives Call(null)
                // rather than a null mode.
                hasCallBtn -> AppointmentMode.Call(
                    phones?.firstOrNull()
                )

                else -> null
            }
        }

        /**
         * Same ranking as modeForClinic, but the callback text and phones come from the
         * workplace's clinic, so a workplace without a clinic gets null for both.
         */
        fun Workplace.modeForWorkplace(
            slotsData: SlotsData,
            whenFilter: WhenFilter?
        ): AppointmentMode? {
            val appointment = slotsData.filterAppointment(whenFilter)
            return when {
                appointment != null -> AppointmentMode.Rta(
                    appointment,
                    isReadOnlyRta ?: false
                )

                hasSignBtn -> AppointmentMode.Btn(
                    appointmentButton?.text.takeUnless { it.isNullOrBlank() },
                    clinic?.callbackTimeText.takeUnless { it.isNullOrBlank() },
                    slotsData.showWaitList
                )

                hasCallBtn -> AppointmentMode.Call(
                    clinic?.phones?.firstOrNull()
                )

                else -> null
            }
        }
    }
}
