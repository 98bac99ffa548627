/*
 * Drives the patient-contacts step of a clinic appointment flow. It builds the form state from the
 * flow repository and saved state, logs an open analytics event once per saved state, and loads
 * doctors, patients and fields before showing the form. Submission takes one of two paths. In
 * postpone mode it only writes the patient fields back to the repository. Otherwise it creates an
 * appointment through the RTA or button use case chosen by the selected type, and
 * handleAppointmentResult turns the outcome into a one-shot event, an error screen or field
 * errors. The last request type and the open-event flag are mirrored into SavedStateHandle, so
 * they survive process recreation.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.data.net.common.model.AppointmentValidationError
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBookingActionType
import ru.evlarex.domain.analytics.models.events.ButtonBookingAnalytics
import ru.evlarex.domain.analytics.models.events.RtBookingAnalytics
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCase
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCase
import ru.evlarex.domain.appointments.GetAppointmentFieldsUseCase
import ru.evlarex.domain.appointments.GetDoctorsByRtaIdUseCase
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.patients.GetPatientsForAppointmentUseCase
import ru.evlarex.domain.schedule.ReserveTimeSlotUseCase
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.schedule.WidgetsInteractor
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.patientcontacts.model.ACPatientContactsData
import ru.dorretro.feature.appointment.clinic.patientcontacts.model.ACPatientContactsDataImpl
import ru.dorretro.feature.appointment.model.AppointmentPatientFields
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory
import ru.dorretro.feature.appointment.model.SelectedAppointmentType
import timber.log.Timber

/**
 * Screen state lives in Compose MutableState values the UI reads. uiState starts as Loading, and
 * uiEvent stays null until a successful submit or postpone fires a one-shot event.
 */
internal class ACPatientContactsViewModel(
    private val analyticsLogger: AnalyticsLogger,
    internal val savedStateHandle: SavedStateHandle,
    internal val flowRepository: ACFlowRepository,
    private val validatorsFactory: PatientContactsValidatorsFactory,
    private val appointmentPayloadFactory: AppointmentPayloadFactory,
    internal val getPatientsUseCase: GetPatientsForAppointmentUseCase,
    internal val getFieldsUseCase: GetAppointmentFieldsUseCase,
    internal val reserveTimeSlotUseCase: ReserveTimeSlotUseCase,
    private val getDoctorsByRtaIdUseCase: GetDoctorsByRtaIdUseCase,
    private val rtaAppointmentUseCase: CreateRtaAppointmentUseCase,
    private val btnAppointmentUseCase: CreateBtnAppointmentUseCase,
    private val widgetsInteractor: WidgetsInteractor
) : ViewModel() {

    /**
     * Built eagerly from the repository, saved state and validators. It is the form state that
     * submitAppointment validates and reads the patient's name, phone, email, birthday and
     * selected patient from.
     */
    val contactsData = ACPatientContactsDataImpl(
        flowRepository,
        savedStateHandle,
        validatorsFactory
    )
    /**
     * Evaluated once at construction, whereas submitAppointment reads flowInput.isPostpone afresh
     * on each call.
     */
    val isEditMode = flowRepository.flowInput.isPostpone

    val uiState: MutableState<UiState<ACPatientContactsData>> = mutableStateOf(UiState.Loading)
    /**
     * Restored from saved state, defaulting to INIT when nothing was saved. Every assignment is
     * written back through the observable callback, so the stored value always matches the
     * property.
     */
    internal var lastRequestType: LastRequestType by Delegates.observable(
        savedStateHandle[KEY_LAST_REQUEST_TYPE] ?: LastRequestType.INIT
    ) { _, _, newValue -> savedStateHandle[KEY_LAST_REQUEST_TYPE] = newValue }
    val uiEvent: MutableState<UiEvent<Unit>?> = mutableStateOf<UiEvent<Unit>?>(null)

    /**
     * The delegate object is kept in its own property, and isOpenEventLogged delegates to it. It
     * restores the flag from saved state, defaults to false and persists each new value.
     */
    private var isOpenEventLoggedProperty = Delegates.observable(
        savedStateHandle[KEY_IS_OPEN_EVENT_LOGGED] ?: false,
    ) { _, _, newValue -> savedStateHandle[KEY_IS_OPEN_EVENT_LOGGED] = newValue }
    private var isOpenEventLogged by isOpenEventLoggedProperty

    init {
        // The open event is logged at most once per saved state. When analyticCardType is null
        // nothing is logged and the flag stays false, so a recreated instance tries again.
        if (!isOpenEventLogged) {
            flowRepository.analyticsParams.analyticCardType?.let { cardType ->
                val event = when (val type = requireSelectedType()) {
                    is SelectedAppointmentType.Rta -> {
                        RtBookingAnalytics.createBookingEvent(
                            eventAction = AnalyticsBookingActionType.OPEN,
                            cardType = cardType,
                            clinicId = flowRepository.clinic.clinicId,
                            doctorId = null,
                            isWaitingList = false,
                            isChangeTimeslot = flowRepository.flowInput.isPostpone,
                            params = flowRepository.analyticsParams,
                        )
                    }

                    is SelectedAppointmentType.Btn -> {
                        // Waiting-list button bookings are reported as RT booking events with
                        // isWaitingList set to true. Other button bookings use
                        // ButtonBookingAnalytics, whose call takes no waiting-list argument.
                        if (type.isWaitingList) {
                            RtBookingAnalytics.createBookingEvent(
                                eventAction = AnalyticsBookingActionType.OPEN,
                                cardType = cardType,
                                clinicId = flowRepository.clinic.clinicId,
                                doctorId = null,
                                isWaitingList = true,
                                isChangeTimeslot = flowRepository.flowInput.isPostpone,
                                params = flowRepository.analyticsParams,
                            )
                        } else {
                            ButtonBookingAnalytics.createBookingEvent(
                                eventAction = AnalyticsBookingActionType.OPEN,
                                cardType = cardType,
                                clinicId = flowRepository.clinic.clinicId,
                                doctorId = null,
                                changeTimeslot = flowRepository.flowInput.isPostpone,
                                params = flowRepository.analyticsParams,
                            )
                        }
                    }
                }
                analyticsLogger.logEvent(event)
                // Set only after the event is logged, so a recreated ViewModel reads true from
                // saved state and skips the block.
                isOpenEventLogged = true
            }
        }

        // Always reset here, so a CREATE_APPOINTMENT value restored from an earlier instance does
        // not carry over into this one.
        lastRequestType = LastRequestType.INIT
        // Reserves the RTA slot first when it has no reservation yet, then loads the data.
        viewModelScope.launch(block = ACPatientContactsViewModelInitClosure(this))

        // Forwards every change of the service's preparation info to contactsData for as long as
        // the ViewModel lives.
        flowRepository.timeSlotsFlow
            .onEach(ACPatientContactsViewModelObserveRepositoryChangesClosure(this))
            .launchIn(viewModelScope)
    }

    /**
     * Throws IllegalArgumentException when the repository holds no appointment type. Both the
     * open-event logging in init and submitAppointment depend on it.
     */
    internal fun requireSelectedType(): SelectedAppointmentType = requireNotNull(flowRepository.appointmentType)

    /**
     * Combines the doctors flow for the given RTA id with the chosen slot. The declared element
     * type is nullable, so emissions may carry no doctor.
     */
    private fun getDoctorToSelectFlow(rtaId: RtaId, timeSlot: TimeSlot): Flow<DoctorFromRtaId?> =
        ACPatientContactsViewModelGetDoctorToSelectFlowInlinedMapClosure(getDoctorsByRtaIdUseCase(rtaId), timeSlot)

    // Doctors are only requested when the service has an RTA id, a slot is chosen and there is no flow error
    internal suspend fun loadData() {
        // These values are read once per call, so later changes to the repository's state or
        // selected slot do not restart this load.
        val appointmentService = flowRepository.flowStateFlow.value
        val rtaId = appointmentService?.rtaId
        val appointmentTimeSlot = flowRepository.selectedTimeSlot

        val doctorsFlow = if (rtaId != null &&
            appointmentTimeSlot != null &&
            flowRepository.errorFlow.value == null
        ) {
            getDoctorToSelectFlow(rtaId, appointmentTimeSlot)
        } else {
            // flowOf(null) emits a single null and completes. The onEach and transformLatest steps
            // therefore still run once, and the form loads without a doctor.
            flowOf(null)
        }

        // collect suspends until the doctors flow completes. Exceptions thrown by the upstream
        // steps are passed to the catch closure instead of reaching the caller directly.
        doctorsFlow
            // The slot's doctor becomes the flow's doctor and the time row's subtitle.
            .onEach(ACPatientContactsViewModelLoadDataClosure2(this))
            // Patients and the demanded fields are loaded anew for each doctor; the form is shown
            // once both have arrived.
            .transformLatest(ACPatientContactsViewModelLoadDataInlinedFlatMapLatestClosure(this))
            .catch(ACPatientContactsViewModelLoadDataClosure4(this))
            .collect()
    }

    fun submitAppointment() {
        // When the fields are not valid, nothing is sent, stored or flagged as submitting.
        if (!contactsData.patientsState.areFieldsValid()) return

        val patientsState = contactsData.patientsState

        // Postpone mode calls no use case. It stores the fields in the repository and fires
        // uiEvent, leaving lastRequestType and the submitting flag untouched.
        if (flowRepository.flowInput.isPostpone) {
            val fields = when (val type = requireSelectedType()) {
                is SelectedAppointmentType.Rta -> {
                    // RTA splits the name on spaces only. For example, "Petrov A.B." gives the
                    // parts [Petrov, A.B.], so firstName is "A.B.", lastName is "Petrov" and
                    // secondName is empty.
                    val nameParts = splitFullName(patientsState.patientNameField?.value.orEmpty(), " ")
                    AppointmentPatientFields(
                        firstName = nameParts.first,
                        lastName = nameParts.second,
                        secondName = nameParts.third,
                        phone = patientsState.phoneField?.value.orEmpty(),
                        email = patientsState.emailField?.value.orEmpty(),
                        birthday = patientsState.birthdayField?.value?.let(DateTimeFormatUtils::toAppDate),
                        patientId = patientsState.selectedPatient?.id,
                    )
                }

                is SelectedAppointmentType.Btn -> {
                    // Button bookings also split on dots. "Petrov A.B." gives [Petrov, A, B], so
                    // firstName is "A", lastName is "Petrov" and secondName is "B".
                    val nameParts = splitFullName(patientsState.patientNameField?.value.orEmpty(), " ", ".")
                    AppointmentPatientFields(
                        firstName = nameParts.first,
                        lastName = nameParts.second,
                        secondName = nameParts.third,
                        phone = patientsState.phoneField?.value.orEmpty(),
                        email = patientsState.emailField?.value.orEmpty(),
                        birthday = patientsState.birthdayField?.value?.let(DateTimeFormatUtils::toAppDate),
                        patientId = patientsState.selectedPatient?.id,
                    )
                }
            }
            flowRepository.setPatientFields(fields)
            uiEvent.value = UiEvent(Unit)
            return
        }

        // The request type is recorded and the form flagged as submitting before the request
        // starts. handleAppointmentResult clears the flag on either outcome.
        lastRequestType = LastRequestType.CREATE_APPOINTMENT
        contactsData.isSubmittingState.value = true

        when (val type = requireSelectedType()) {
            is SelectedAppointmentType.Rta -> {
                val nameParts = splitFullName(patientsState.patientNameField?.value.orEmpty(), " ")
                val payload = appointmentPayloadFactory.createRtaPayload(
                    firstName = nameParts.first,
                    lastName = nameParts.second,
                    secondName = nameParts.third,
                    phone = patientsState.phoneField?.value.orEmpty(),
                    email = patientsState.emailField?.value.orEmpty(),
                    birthday = patientsState.birthdayField?.value?.let(DateTimeFormatUtils::toAppDate),
                    patientId = patientsState.selectedPatient?.id,
                )
                // The use case's flow is collected in viewModelScope and not awaited here, so the
                // request is cancelled if the ViewModel is cleared. Each emission goes to the
                // closure.
                rtaAppointmentUseCase(payload)
                    .onEach(ACPatientContactsViewModelCreateRtaAppointmentClosure(this))
                    .launchIn(viewModelScope)
            }

            is SelectedAppointmentType.Btn -> {
                val nameParts = splitFullName(patientsState.patientNameField?.value.orEmpty(), " ", ".")
                val payload = appointmentPayloadFactory.createBtnPayload(
                    firstName = nameParts.first,
                    lastName = nameParts.second,
                    secondName = nameParts.third,
                    phone = patientsState.phoneField?.value.orEmpty(),
                    email = patientsState.emailField?.value.orEmpty(),
                    birthday = patientsState.birthdayField?.value?.let(DateTimeFormatUtils::toAppDate),
                    patientId = patientsState.selectedPatient?.id,
                )
                btnAppointmentUseCase(payload)
                    .onEach(ACPatientContactsViewModelCreateBtnAppointmentClosure(this))
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * Clears the submitting flag first on both outcomes. On success it stores the appointment,
     * makes the widgets visible and fires uiEvent. On failure it logs the error, maps a
     * ValidationException onto field errors, and replaces the whole screen with UiState.Error for
     * any other error.
     */
    internal fun handleAppointmentResult(response: Result<CreateAppointmentResponse>) {
        contactsData.isSubmittingState.value = false
        response.onSuccess { appointment ->
            flowRepository.setCreatedAppointment(appointment)
            widgetsInteractor.setWidgetsVisible(true)
            uiEvent.value = UiEvent(Unit)
        }
        response.exceptionOrNull()?.let { error ->
            Timber.d(error)
            when (error) {
                is ValidationException -> {
                    // The server's general message is shown on the birthday field and its phone
                    // message on the phone field. Blank messages leave the fields untouched.
                    val validationErrors = error.errors as? AppointmentValidationError
                    val messageGeneral = validationErrors?.message.orEmpty()
                    val messagePassword = validationErrors?.phoneMessage.orEmpty()
                    if (messageGeneral.isNotBlank()) {
                        contactsData.patientsState.birthdayField?.setError(UiText.Text(messageGeneral))
                    }
                    if (messagePassword.isNotBlank()) {
                        contactsData.patientsState.phoneField?.setError(UiText.Text(messagePassword))
                    }
                }

                else -> uiState.value = UiState.Error(error)
            }
        }
    }

    private companion object {

        /**
         * Keys under which lastRequestType and the open-event flag are stored in SavedStateHandle.
         */
        const val KEY_LAST_REQUEST_TYPE = "KEY_LAST_REQUEST_TYPE"
        const val KEY_IS_OPEN_EVENT_LOGGED = "KEY_IS_OPEN_EVENT_LOGGED"

        // Takes "surname name patronymic..." and returns (name, surname, patronymic); extra parts go to the patronymic
        fun splitFullName(
            fullName: String,
            vararg delimiters: String
        ): Triple<String, String, String> {
            // Splits on any of the given delimiters and drops empty pieces, so repeated, leading
            // or trailing delimiters add no parts. An empty or blank name yields three empty
            // strings.
            val parts = fullName.split(*delimiters).filter { it.isNotEmpty() }
            return Triple(
                parts.getOrNull(1).orEmpty(),
                parts.getOrNull(0).orEmpty(),
                if (parts.size > 3) {
                    parts.drop(2).joinToString(separator = " ")
                } else {
                    parts.getOrNull(2).orEmpty()
                },
            )
        }
    }
}
