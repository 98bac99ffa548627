/*
 * Drives the appointment block of a checkup details screen. The constructor picks a starting state
 * from the input, and loadSlots later replaces it with slots from the use case. Both write
 * detailsState.uiState, so a Loading start stays until loadSlots runs. Each call cancels the
 * previous collection through slotsJob, and collection ends with viewModelScope.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.dorretro.R
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.domain.schedule.model.filterAppointment
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText

class CheckupDetailViewModel(
    private val input: CheckupDetailsInput,
    private val getTimeSlotsUseCase: GetTimeSlotsUseCase,
) : ViewModel() {
    val detailsState = CheckupDetailsStateImpl(
        input = input,
        initialAppointmentState = if (input.showAppointmentButtons) {
            when {
                // Checked before hasSignBtn, so a clinic with both flags and an rtaId starts in
                // Loading. With hasRta but no rtaId, it falls through to the button case.
                input.clinic.hasRta && input.rtaId != null -> UiState.Loading

                input.clinic.hasSignBtn -> {
                    // Null or blank clinic text falls back to the default string resource below.
                    val buttonText = input.clinic.appointmentButton?.text
                    val callbackText = input.clinic.callbackTimeText.orEmpty()
                    UiState.Content(
                        CheckupDetailsAppointmentData.Btn(
                            isWaitingList = false,
                            callbackTime = callbackText,
                            buttonText = if (buttonText.isNullOrBlank()) {
                                UiText.StringResource(R.string.details_checkup_info_sign_btn)
                            } else {
                                UiText.Text(buttonText)
                            },
                        ),
                    )
                }

                else -> null
            }
        } else {
            // With appointment buttons off, no state is set, and loadSlots returns at once.
            null
        },
    )
    /**
     * Kept so a repeated loadSlots call can cancel the earlier collection instead of running two
     * at once.
     */
    internal var slotsJob: Job? = null

    /** The screen's input, read by the activity's navigation actions. */
    val detailsInput: CheckupDetailsInput get() = input

    fun loadSlots() {
        // Uses the same conditions as the constructor's Loading branch.
        if (!input.showAppointmentButtons || !input.clinic.hasRta) return
        val rtaId = input.rtaId ?: return
        slotsJob?.cancel()
        slotsJob = getTimeSlotsUseCase
            .invoke(GetTimeSlotsUseCaseParams(rtaIds = listOf(rtaId), source = TimeSlotSource.CLINIC))
            .onStart {
                // Resets to Loading on every call, even if content was already shown.
                detailsState.uiState.value = UiState.Loading
            }
            .onEach { result ->
                result.getOrNull()?.let { slots ->
                    val nearest = slots[rtaId]?.filterAppointment(null)
                    // If slots has no entry for rtaId, or filterAppointment gives null, the
                    // waiting-list button is shown.
                    detailsState.uiState.value =
                        if (nearest != null) {
                            // A null or false isReadOnlyRta passes true, and only true passes
                            // false.
                            UiState.Content(
                                CheckupDetailsAppointmentData.Rta(
                                    date = nearest.date,
                                    slots = nearest.timeSlots,
                                    hints = listOf(
                                        AppointmentHintModel.greenOrYellow(
                                            input.clinic.isReadOnlyRta != true,
                                        ),
                                    ),
                                ),
                            )
                        } else {
                            // No free slots: fall back to a callback request button
                            UiState.Content(
                                CheckupDetailsAppointmentData.Btn(
                                    isWaitingList = true,
                                    callbackTime = input.clinic.callbackTimeText.orEmpty(),
                                    buttonText = UiText.StringResource(R.string.search_more_detail_all_record_btn),
                                ),
                            )
                        }
                }
                // The error replaces whatever was shown, and a later emission can overwrite it.
                result.onFailure {
                    detailsState.uiState.value = UiState.Error(it)
                }
            }
            .launchIn(viewModelScope)
    }
}
