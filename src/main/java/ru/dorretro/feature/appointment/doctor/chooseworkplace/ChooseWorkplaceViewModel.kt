/*
 * Drives the workplace-choice screen of a doctor appointment flow, reading flow state from
 * ADFlowRepository and showing it through one ChooseWorkplaceDataImpl instance. The init block
 * starts three collections: one loads the service's preparation info into that instance, and two
 * copy its uiState and servicePrepareInfo back into the repository. onWorkplaceSelected stores the
 * chosen index, logs analytics, then picks a schedule, sign-button, call or empty state for the
 * workplace. A saved-state flag makes the first selection log an open event and later ones a
 * select event. When only one workplace is offered, init selects index 0 itself.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.appointments.model.onlineConsultation
import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.domain.services.GetServicePrepareInfoUseCase
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.ChooseWorkplaceDataImpl
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.ChooseWorkplaceInfo
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.SelectedWorkplaceAppointmentData
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

internal class ChooseWorkplaceViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val analyticsLogger: AnalyticsLogger,
    internal val adFlowRepository: ADFlowRepository,
    private val getTimeSlotsUseCase: GetTimeSlotsUseCase,
    private val getServicePrepareInfoUseCase: GetServicePrepareInfoUseCase
) : ViewModel() {

    /**
     * Holds the running time-slot collection so that a new selection can cancel it before an older
     * workplace's slots overwrite uiState.
     */
    private var job: Job? = null
    /**
     * Computed once at construction: a null onlineConsultation counts as false.
     */
    val isOnlineConsultation = adFlowRepository.flowInput.onlineConsultation
        ?.isOnlineConsultation == true
    /**
     * showHint comes from the "SLOT_IS_DIFFERENT" saved-state entry and is false when that entry
     * is absent; the initial index is the repository's current step.
     */
    val workplaceData = ChooseWorkplaceDataImpl(
        doctor = adFlowRepository.doctorUiModel,
        service = adFlowRepository.workplaceService,
        showHint = savedStateHandle.get<Boolean>("SLOT_IS_DIFFERENT") ?: false,
        initialWorkplaceIndex = adFlowRepository.currentStep,
        workplaces = adFlowRepository.slots,
        forceNoEdit = adFlowRepository.flowInput.isPostpone
    )
    /**
     * Same instance as workplaceData, so both names see the same state.
     */
    val data: ChooseWorkplaceDataImpl = workplaceData
    /**
     * Kept in SavedStateHandle, so the open event is not logged again after the ViewModel is
     * recreated from saved state.
     */
    private val isOpenEventLogged: StateFlow<Boolean> =
        savedStateHandle.getStateFlow("KEY_IS_OPEN_EVENT_LOGGED", false)

    init {
        // The id may be null; a failed result is stored as null through getOrNull.
        getServicePrepareInfoUseCase(adFlowRepository.workplaceService?.id)
            .onEach { workplaceData.servicePrepareInfo = it.getOrNull() }
            .launchIn(viewModelScope)
        // snapshotFlow emits again whenever snapshot state read inside the block changes, so each
        // new uiState is mirrored into the repository.
        snapshotFlow { workplaceData.uiState }
            .onEach {
                // Loading and other non-content states leave the repository's appointment type
                // unchanged.
                if (it !is UiState.Content) return@onEach
                // A null isReadOnlyRta counts as not read-only; Call data and empty content both
                // set the type to null.
                adFlowRepository.setAppointmentType(
                    when (val selectedItem = it.data) {
                        is SelectedWorkplaceAppointmentData.Rta -> SelectedAppointmentType.Rta(
                            isReadOnly = selectedItem.workplace.isReadOnlyRta == true
                        )

                        is SelectedWorkplaceAppointmentData.Btn -> SelectedAppointmentType.Btn(
                            isWaitingList = selectedItem.isWaitingList
                        )

                        else -> null
                    }
                )
            }
            .launchIn(viewModelScope)
        // Null preparation info is passed on as well, so a failed load clears the repository's
        // value.
        snapshotFlow { workplaceData.servicePrepareInfo }
            .onEach { adFlowRepository.setServicePrepareInfo(it) }
            .launchIn(viewModelScope)

        // Если рабочее место в данном отфильтрованном списке всего одно,
        // значит не нужно пользователю давать возможность выбора
        if (data.info is ChooseWorkplaceInfo.OneWorkplace) {
            // Runs during construction, so for a single workplace the open analytics event is
            // logged as soon as the ViewModel is created.
            onWorkplaceSelected(0)
        }
    }

    fun onWorkplaceSelected(index: Int) {
        // The index is saved even when the workplace turns out to be null, so retry later uses the
        // same index.
        adFlowRepository.setCurrentStep(index)
        // Cancelled for every branch, not just the schedule one, so a previous load cannot replace
        // the state of a workplace with a button or phone.
        job?.cancel()
        val workplace = adFlowRepository.workplace
        // No workplace means empty content and no analytics event.
        if (workplace == null) {
            workplaceData.uiState = UiState.Content(null)
            return
        }
        val analyticsParams = adFlowRepository.analyticsParams
        // The first selection logs open_workplace_list and sets the flag; every later one,
        // including retry, logs select_workplace_list with the same fields.
        if (!isOpenEventLogged.value) {
            val doctorId = adFlowRepository.flowInput.doctorId
            val cardType = AnalyticsBookingHelper.cardTypeForWorkplace(workplace)
            analyticsLogger.logEvent(
                PreBookingAnalytics(
                    mapOf(
                        "flow" to "booking",
                        "eventaction" to "open_workplace_list",
                        "eventlabel" to doctorId.positiveOrNull,
                        "card_type" to cardType.value,
                        "doctor_id" to doctorId.positiveOrNull,
                        "clinic_id" to workplace.clinic?.clinicId.positiveOrNull,
                        "is_far_card" to (analyticsParams.remoteness == Remoteness.FAR),
                        "start_flow" to analyticsParams.startFlow?.value
                    )
                )
            )
            // Writing through the handle updates isOpenEventLogged, because that StateFlow is
            // backed by the same key.
            savedStateHandle["KEY_IS_OPEN_EVENT_LOGGED"] = true
        } else {
            val doctorId = adFlowRepository.flowInput.doctorId
            val cardType = AnalyticsBookingHelper.cardTypeForWorkplace(workplace)
            analyticsLogger.logEvent(
                PreBookingAnalytics(
                    mapOf(
                        "flow" to "booking",
                        "eventaction" to "select_workplace_list",
                        "eventlabel" to doctorId.positiveOrNull,
                        "card_type" to cardType.value,
                        "doctor_id" to doctorId.positiveOrNull,
                        "clinic_id" to workplace.clinic?.clinicId.positiveOrNull,
                        "is_far_card" to (analyticsParams.remoteness == Remoteness.FAR),
                        "start_flow" to analyticsParams.startFlow?.value
                    )
                )
            )
        }

        // The service's rtaId takes precedence; the workplace's own id is used only when the
        // service has none.
        val rtaId = adFlowRepository.workplaceService?.rtaId ?: workplace.rtaId
        when {
            // Both conditions are needed; a workplace with hasRta but no id falls through to the
            // button and call checks.
            workplace.hasRta && rtaId != null -> {
                job?.cancel()
                // The device time zone is sent only for online consultations, otherwise null;
                // onStart shows Loading before the first result arrives.
                job = getTimeSlotsUseCase(
                    GetTimeSlotsUseCaseParams(
                        rtaIds = listOf(rtaId),
                        source = TimeSlotSource.DOCTOR,
                        timeZone = if (isOnlineConsultation) ZoneId.systemDefault().id else null,
                    )
                )
                    .onStart { workplaceData.uiState = UiState.Loading }
                    .onEach(ChooseWorkplaceViewModelShowRtaClosure2(rtaId.value, workplace, this))
                    .launchIn(viewModelScope)
            }

            // This branch always sets isWaitingList to false.
            workplace.hasSignBtn -> {
                workplaceData.uiState = UiState.Content(
                    data = SelectedWorkplaceAppointmentData.Btn(
                        workplace = workplace,
                        isWaitingList = false,
                        isOnlineConsultation = isOnlineConsultation,
                        appointmentButton = AppointmentButtonUiModel.fromWorkplace(
                            workplace = adFlowRepository.workplace,
                            model = adFlowRepository.doctorUiModel,
                            points = adFlowRepository.stepIndex
                        )
                    )
                )
            }

            // Only the clinic's first phone is used, trimmed and accepted only at exactly 11
            // characters; a 12-character value or a missing phone gives Content(null).
            workplace.hasCallBtn -> {
                workplaceData.uiState = UiState.Content(
                    workplace.clinic?.phones?.firstOrNull()?.number?.trim()
                        ?.takeIf { it.length == 11 }
                        ?.let {
                            SelectedWorkplaceAppointmentData.Call(
                                workplace = workplace,
                                phoneNumber = it
                            )
                        }
                )
            }

            else -> workplaceData.uiState = UiState.Content(null)
        }
    }

    /** Logs the tap on the service's preparation info. */
    fun logPrepareInfoClick() {
        logWorkplaceEvent("click_prepare_info")
    }

    /** Logs the date chosen in the schedule. */
    fun logSelectDate(date: LocalDate) {
        // LocalDate.toString gives the ISO yyyy-MM-dd form.
        logWorkplaceEvent("select_date", "date" to date.toString())
    }

    /** Keeps the chosen slot in the flow for the next step. */
    fun onSlotSelected(slot: TimeSlot) {
        adFlowRepository.setTimeSlot(slot)
    }

    /** Loads the current workplace's schedule again after an error. */
    fun retry() {
        // Reruns the whole selection, so it cancels the current job and logs a select event again.
        onWorkplaceSelected(adFlowRepository.currentStep)
    }

    /**
     * Silently skips logging when no workplace is selected; the extra pairs come last in mapOf, so
     * one whose key repeats a common field replaces that field's value.
     */
    private fun logWorkplaceEvent(action: String, vararg extra: Pair<String, Any?>) {
        val workplace = adFlowRepository.workplace ?: return
        val doctorId = adFlowRepository.flowInput.doctorId
        analyticsLogger.logEvent(
            PreBookingAnalytics(
                mapOf(
                    "flow" to "booking",
                    "eventaction" to action,
                    "eventlabel" to doctorId.positiveOrNull,
                    "card_type" to AnalyticsBookingHelper.cardTypeForWorkplace(workplace).value,
                    "doctor_id" to doctorId.positiveOrNull,
                    "clinic_id" to workplace.clinic?.clinicId.positiveOrNull,
                    "is_far_card" to (adFlowRepository.analyticsParams.remoteness == Remoteness.FAR),
                    "start_flow" to adFlowRepository.analyticsParams.startFlow?.value,
                    *extra,
                )
            )
        )
    }
}
