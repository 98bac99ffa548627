/*
 * Loads a doctor's time slots for the chosen workplace and publishes them twice: as a StateFlow of
 * UiState and through LiveData for dates, content state and selected date. selectWorkplace is the
 * entry point. It records the workplace and cancels any earlier load. It then picks the service
 * remembered for that workplace, or a default one, and hands over to setWorkplacePayload. That
 * method either publishes empty slots at once or collects GetTimeSlotsUseCase in viewModelScope.
 * Service choices per workplace persist in selectedServices across selections.
 */
package ru.evlarex.dorretro.presentation.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.UiState

/**
 * onlineConsultation only decides whether the device time zone is sent with the slot request.
 */
class ScheduleViewModel(
    val onlineConsultation: OnlineConsultation?,
    private val getTimeSlotsUseCase: GetTimeSlotsUseCase,
) : ViewModel() {

    /**
     * Set on each successful load, and to empty dates when the workplace has no RTA; left
     * unchanged on error or when the workplace is cleared.
     */
    val datesLiveData: MutableLiveData<Iterable<DateAppointment>> = MutableLiveData()
    /**
     * Starts at EMPTY and moves through LOADING, CONTENT and ERROR; clearing the workplace does
     * not reset it.
     */
    val contentStateLiveData: MutableLiveData<ContentState> = MutableLiveData(ContentState.EMPTY)
    /**
     * The view model only replaces an existing selection with the same-date entry from fresh
     * slots; it never sets one from scratch.
     */
    val selectedDateLiveData: MutableLiveData<DateAppointment?> = MutableLiveData()

    /**
     * Null means no workplace is selected.
     */
    private val mutableUiState: MutableStateFlow<UiState<WorkplacePayload>?> =
        MutableStateFlow(null)
    val uiState: StateFlow<UiState<WorkplacePayload>?> = mutableUiState.asStateFlow()

    /**
     * Keyed by workplace id. A stored null counts as missing for getOrPut, so that workplace's
     * default is recomputed on every selection.
     */
    val selectedServices: MutableMap<Int, WorkplaceService?> = mutableMapOf()
    internal var workplace: Workplace? = null

    private val mutableWorkplaceState = MutableStateFlow<Workplace?>(null)
    /**
     * The workplace last selected, for screens that follow the choice.
     */
    val workplaceState: StateFlow<Workplace?> = mutableWorkplaceState.asStateFlow()
    /**
     * Read by the no-RTA branch of setWorkplacePayload, so it must hold the current choice before
     * that call.
     */
    internal var selectedService: WorkplaceService? = null
    /**
     * The running slot collection, cancelled on each new selection so an older workplace's results
     * cannot overwrite newer state.
     */
    private var payloadJob: Job? = null

    fun selectWorkplace(workplace: Workplace?) {
        this.workplace = workplace
        mutableWorkplaceState.value = workplace
        // Cancelled before the null check, so clearing the selection also stops a pending load.
        payloadJob?.cancel()
        val workplaceId = workplace?.id
        // A workplace without an id is treated as no selection.
        if (workplace == null || workplaceId == null) {
            mutableUiState.value = null
            return
        }
        val selectedService =
            selectedServices.getOrPut(workplaceId) {
                // Example: a workplace with several RTA ids and services [A, B] defaults to A;
                // with a single RTA id the default is null and the workplace's own rtaId is used.
                if (workplace.hasMultipleRtaIds()) workplace.services.firstOrNull() else null
            }
        this.selectedService = selectedService
        setWorkplacePayload(workplace = workplace, selectedService = selectedService)
    }

    private fun setWorkplacePayload(
        workplace: Workplace,
        selectedService: WorkplaceService?,
    ) {
        // The service's rtaId takes precedence over the workplace's; if both are null, no slots
        // are requested.
        val rtaId: String? = (selectedService?.rtaId ?: workplace.rtaId)?.value
        // With no RTA, content with empty slots is published synchronously and no request is made.
        if (!workplace.hasRta || rtaId == null) {
            mutableUiState.value =
                UiState.Content(
                    WorkplacePayload(
                        workplace = workplace,
                        slotsData = SlotsData.empty(),
                        service = this.selectedService,
                    ),
                )
            datesLiveData.value = SlotsData.empty().dates
            contentStateLiveData.value = ContentState.CONTENT
            return
        }
        mutableUiState.value = UiState.Loading
        contentStateLiveData.value = ContentState.LOADING
        payloadJob =
            viewModelScope.launch {
                // Only online consultations send the device zone id; other requests pass null.
                val currentTimeZone =
                    if (onlineConsultation?.isOnlineConsultation == true) {
                        ZoneId.systemDefault().id
                    } else {
                        null
                    }
                val params =
                    GetTimeSlotsUseCaseParams(
                        rtaId = rtaId,
                        source = TimeSlotSource.DOCTOR,
                        timeZone = currentTimeZone,
                    )
                getTimeSlotsUseCase(params)
                    .collect { result ->
                        result
                            .onSuccess { slotsData ->
                                val slotData = slotsData.getOrDefault(RtaId(rtaId), defaultValue = SlotsData.empty())
                                datesLiveData.value = slotData.dates

                                // Keeps the user's chosen date but swaps in the fresh entry so its
                                // slots are current; if the date is gone, the old value stays.
                                this@ScheduleViewModel.selectedDateLiveData.value?.let { current ->
                                    slotData.dates.firstOrNull { it.date == current.date }?.let { matched ->
                                        this@ScheduleViewModel.selectedDateLiveData.value = matched
                                    }
                                }

                                mutableUiState.value =
                                    UiState.Content(
                                        WorkplacePayload(
                                            workplace = workplace,
                                            slotsData = slotData,
                                            service = selectedService,
                                        ),
                                    )
                                contentStateLiveData.value = ContentState.CONTENT
                            }.onFailure { throwable ->
                                mutableUiState.value = UiState.Error(throwable)
                                contentStateLiveData.value = ContentState.ERROR
                            }
                    }
            }
    }
}
