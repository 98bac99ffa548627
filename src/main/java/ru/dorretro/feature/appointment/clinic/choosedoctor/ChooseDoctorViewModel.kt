/*
 * Drives the clinic's choose-doctor screen by reading the clinic and the current service from
 * ACFlowRepository and showing one of four results: a schedule with doctors, a sign-up button, a
 * call button, or empty content. The schedule path loads slots through
 * GetTimeSlotsAndDoctorsUseCase and pushes the result into ChooseDoctorStateImpl via setUiState.
 * Each branch keeps repository.appointmentType matched to what is shown. Doctor taps come back
 * through the DoctorsRowStateListener callback, which updates the row selection, logs analytics
 * and hands the doctor to the repository.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.appointments.GetTimeSlotsAndDoctorsUseCase
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.schedule.model.GetTimeSlotsUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.domain.services.model.Service
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ChooseDoctorStateImpl
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowItem
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowStateImpl
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.DoctorsRowStateListener
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

class ChooseDoctorViewModel(
    internal val repository: ACFlowRepository,
    internal val analyticsLogger: AnalyticsLogger,
    private val timeSlotsUseCase: GetTimeSlotsAndDoctorsUseCase
) : ViewModel(), DoctorsRowStateListener {

    /**
     * The service is read once from the flow's current value. Later emissions of flowStateFlow do
     * not change the rtaId used by updateAppointmentState.
     */
    private val service: Service? = repository.flowStateFlow.value
    val state = ChooseDoctorStateImpl(repository.clinic, service)

    /**
     * Both collections launched here and in updateAppointmentState live in viewModelScope, so they
     * stop when the ViewModel is cleared. Until then, repository.timeSlotsFlow is mirrored into
     * state.selectedDoctor.
     */
    init {
        updateAppointmentState()
        repository.timeSlotsFlow.onEach {
            state.selectedDoctor.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * Branches are tried in priority order: RTA clinic with a service rtaId loads slots, then the
     * sign button, then the call button, and otherwise empty content with appointmentType cleared.
     * Each call on the RTA path launches a new collection of the use case.
     */
    internal fun updateAppointmentState() {
        val rtaId = service?.rtaId
        // Both conditions are required. An RTA clinic whose service or rtaId is null falls through
        // to the button branches below.
        if (repository.clinic.hasRta && rtaId != null) {
            timeSlotsUseCase(
                GetTimeSlotsUseCaseParams(
                    rtaIds = listOf(rtaId),
                    source = TimeSlotSource.CLINIC
                )
            ).onEach { result ->
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked just above.
                    val timeSlots = result.getOrThrow()
                    val slotDates = timeSlots.slotsData.dates
                    // The schedule is shown only if at least one day has free slots
                    val dayWithSlotsIndex = slotDates.indexOfFirst { it.timeSlots.isNotEmpty() }
                    // For example, days whose slot lists are empty, empty and then one slot give
                    // index 2, so the third day becomes the preselected date. If every list is
                    // empty the result is -1, and the code falls back to the buttons.
                    if (dayWithSlotsIndex != -1) {
                        val clinic = repository.clinic
                        val cardType = AnalyticsBookingHelper.cardTypeForClinic(clinic)
                        // The open_calendar event is logged on every successful emission that has
                        // at least one free day.
                        analyticsLogger.logEvent(
                            PreBookingAnalytics(
                                mapOf(
                                    "flow" to "booking",
                                    "eventaction" to "open_calendar",
                                    "eventlabel" to positiveOrNull(clinic.clinicId),
                                    "card_type" to cardType.value,
                                    "clinic_id" to positiveOrNull(clinic.clinicId),
                                    "is_far_card" to (repository.analyticsParams.remoteness == Remoteness.FAR),
                                    "start_flow" to repository.analyticsParams.startFlow?.value,
                                )
                            )
                        )

                        // A doctors row is built only when the response lists doctors. Its id
                        // comes from the current value of repository.errorFlow.
                        state.selectedDate.value = if (timeSlots.doctors.isNotEmpty())
                            DoctorsRowStateImpl(
                                doctors = timeSlots.doctors,
                                id = repository.errorFlow.value,
                                listener = this
                            )
                        else null

                        // Only an explicit true counts as read-only. A null isReadOnlyRta is
                        // treated as false.
                        val isReadOnly = repository.clinic.isReadOnlyRta == true

                        val spannableHints = mutableListOf<AppointmentHintModel>()
                        // hasRta was already required when the request started, so this normally
                        // adds exactly one hint.
                        if (repository.clinic.hasRta)
                            spannableHints.add(AppointmentHintModel.greenOrYellow(repository.clinic.isReadOnlyRta == true))

                        // doctorsRowState reads back the value assigned above, so the Content and
                        // state.selectedDate share one row instance.
                        state.setUiState(
                            UiState.Content(
                                ClinicAppointmentData.Rta(
                                    doctorsRowState = state.selectedDate.value,
                                    appointments = slotDates,
                                    appointmentHints = spannableHints.toList(),
                                    selectedDate = slotDates[dayWithSlotsIndex].date?.date,
                                )
                            )
                        )

                        repository.appointmentType = SelectedAppointmentType.Rta(isReadOnly)
                    } else {
                        // When no day has free slots, the response's showWaitList flag decides
                        // whether the sign button is shown as a waiting list.
                        if (repository.clinic.hasSignBtn) {
                            showButton(timeSlots.slotsData.showWaitList)
                        } else if (repository.clinic.hasCallBtn) {
                            showCallButton()
                        } else {
                            state.setUiState(UiState.Content(null))
                            repository.appointmentType = null
                        }
                    }
                }
                // A failed result replaces the screen content with an Error state carrying the
                // exception.
                result.exceptionOrNull()?.also {
                    state.setUiState(UiState.Error(it))
                }
            }.launchIn(viewModelScope)
        } else if (repository.clinic.hasSignBtn) {
            // Without an RTA schedule there is no slot data, so the button is never a waiting
            // list.
            showButton(isWaitingList = false)
        } else if (repository.clinic.hasCallBtn) {
            showCallButton()
        } else {
            state.setUiState(UiState.Content(null))
            repository.appointmentType = null
        }
    }

    private fun showButton(isWaitingList: Boolean) {
        // If the clinic has no callback text, it is shown as an empty string.
        val schedule = repository.clinic.callbackTimeText
        state.setUiState(
            UiState.Content(
                ClinicAppointmentData.Btn(
                    isWaitingList = isWaitingList,
                    callbackTimeText = schedule ?: "",
                    appointmentButton = AppointmentButtonUiModel.fromClinic(
                        clinic = repository.clinic,
                        points = repository.flowStep
                    )
                )
            )
        )
        // The stored appointment type carries the same waiting-list flag as the displayed button.
        repository.appointmentType = SelectedAppointmentType.Btn(isWaitingList)
    }

    private fun showCallButton() {
        // Only the clinic's first phone is used, trimmed of surrounding whitespace. The check
        // below counts characters, not digits, so a number written with a plus sign, spaces or
        // dashes exceeds 11 and gives empty content.
        val phoneNumber = repository.clinic.phones.firstOrNull()?.number?.trim()
        state.setUiState(
            UiState.Content(
                // Only a full 11-digit number gets a call button
                if (phoneNumber?.length == 11)
                    ClinicAppointmentData.Call(phoneNumber) else null
            )
        )
        // The call path never sets an appointment type, whether or not a number was shown.
        repository.appointmentType = null
    }

    /**
     * The selection is stored only if a doctors row exists. An item that is not
     * DoctorsRowItem.Doctor gives a null doctor, so doctor_id and doctor_rating are logged as
     * null.
     */
    override fun onItemSelected(item: DoctorsRowItem) {
        state.selectedDate.value?.let { it.selectedItem.value = item }
        val doctor: DoctorFromRtaId? = (item as? DoctorsRowItem.Doctor)?.doctorId
        val clinic = repository.clinic
        val cardType = AnalyticsBookingHelper.cardTypeForClinic(clinic)
        analyticsLogger.logEvent(
            PreBookingAnalytics(
                mapOf(
                    "flow" to "booking",
                    "eventaction" to "select_doctor",
                    "eventlabel" to positiveOrNull(clinic.clinicId),
                    "doctor_id" to positiveOrNull(doctor?.id),
                    "card_type" to cardType.value,
                    "doctor_rating" to doctor?.rating,
                    "doctor_counter" to state.selectedDate.value?.doctorCount,
                    "is_far_card" to (repository.analyticsParams.remoteness == Remoteness.FAR),
                    "start_flow" to repository.analyticsParams.startFlow?.value,
                )
            )
        )
        // For non-doctor items, null is passed here, so the repository always receives the outcome
        // of the latest tap.
        repository.setDoctorFromRta(doctor)
    }
}
