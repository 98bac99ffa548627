/*
 * Drives the patient-contacts step of booking with a doctor: it logs an open analytics event, runs
 * a start-up request, and turns the entered patient data into either stored fields or a created
 * appointment. Flow state is read from and written to ADFlowRepository, while the form lives in
 * patientContactsData and the screen observes uiState and uiEvent. Each request first records
 * itself in lastRequestType so that retryLastRequest can repeat it. Results of appointment
 * creation come back through handleAppointmentResult, and loading goes through loadData, whose
 * flows are handled by the closure objects passed to combine and catch.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.Result
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.data.net.common.model.AppointmentValidationError
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBookingActionType
import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent
import ru.evlarex.domain.analytics.models.events.ButtonBookingAnalytics
import ru.evlarex.domain.analytics.models.events.RtBookingAnalytics
import ru.evlarex.domain.appointments.CreateBtnAppointmentUseCase
import ru.evlarex.domain.appointments.CreateRtaAppointmentUseCase
import ru.evlarex.domain.appointments.GetAppointmentFieldsUseCase
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.AppointmentFieldsPayload
import ru.evlarex.domain.appointments.model.isPostpone
import ru.evlarex.domain.appointments.model.toPatient
import ru.evlarex.domain.appointments.model.CreateAppointmentResponse
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.GetPatientsForAppointmentUseCase
import ru.evlarex.domain.schedule.ReserveTimeSlotUseCase
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.schedule.WidgetsInteractor
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorUiModel
import ru.dorretro.feature.appointment.doctor.patientcontacts.model.ADPatientContactsData
import ru.dorretro.feature.appointment.doctor.patientcontacts.model.ADPatientContactsDataImpl
import ru.dorretro.feature.appointment.model.AppointmentPatientFields
import ru.dorretro.feature.appointment.model.AppointmentPayloadFactory
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory
import ru.dorretro.feature.appointment.model.SelectedAppointmentType
import timber.log.Timber

internal class ADPatientContactsViewModel(
    private val analyticsLogger: AnalyticsLogger,
    internal val savedStateHandle: SavedStateHandle,
    internal val adFlowRepository: ADFlowRepository,
    private val validatorsFactory: PatientContactsValidatorsFactory,
    private val appointmentPayloadFactory: AppointmentPayloadFactory,
    private val getPatientsForAppointmentUseCase: GetPatientsForAppointmentUseCase,
    private val getAppointmentFieldsUseCase: GetAppointmentFieldsUseCase,
    internal val reserveTimeSlotUseCase: ReserveTimeSlotUseCase,
    private val rtaAppointmentUseCase: CreateRtaAppointmentUseCase,
    private val btnAppointmentUseCase: CreateBtnAppointmentUseCase,
    private val widgetsInteractor: WidgetsInteractor
) : ViewModel() {
    /**
     * Holds the form state, including patientsState and the submitting flag; it shares the same
     * repository and saved state as this ViewModel.
     */
    val patientContactsData: ADPatientContactsDataImpl = ADPatientContactsDataImpl(
        adFlowRepository = adFlowRepository,
        savedStateHandle = savedStateHandle,
        validatorsFactory = validatorsFactory
    )

    /**
     * Both values are read once, when the ViewModel is constructed, and are not re-read from the
     * repository afterwards.
     */
    val flowInput: ADFlowInput = adFlowRepository.flowInput
    val doctorUiModel: AppointmentDoctorUiModel = adFlowRepository.doctorUiModel

    /**
     * Starts as Loading; in this file it is set only to Error, on a creation failure that is not a
     * ValidationException.
     */
    val uiState = mutableStateOf<UiState<ADPatientContactsData>>(UiState.Loading)
    /**
     * One-shot signal with no payload, set after a postponed submit stores the fields and after an
     * appointment is created.
     */
    val uiEvent = mutableStateOf<UiEvent<Unit>?>(null)

    /**
     * Starts from the value saved under KEY_LAST_REQUEST_TYPE, or INIT when nothing is saved;
     * retryLastRequest uses it to choose what to repeat.
     */
    internal var lastRequestType: LastRequestType by ADPatientContactsViewModelSpecialInlinedObservableClosure(
        savedStateHandle.get<LastRequestType>("KEY_LAST_REQUEST_TYPE") ?: LastRequestType.INIT,
        this
    )
    /**
     * Starts from the saved KEY_IS_OPEN_EVENT_LOGGED value, or false; the open event is logged
     * only while it is false.
     */
    private var isOpenEventLogged: Boolean by ADPatientContactsViewModelSpecialInlinedObservableClosure2(
        savedStateHandle.get<Boolean>("KEY_IS_OPEN_EVENT_LOGGED") ?: false,
        this
    )

    init {
        if (!isOpenEventLogged) {
            // With no analytics card type nothing is logged and the flag stays false, so a later
            // construction may still log the event.
            adFlowRepository.analyticsParams.analyticCardType?.let { type ->
                val event: AnalyticsEvent = when (val appointmentType = getSelectedAppointmentType()) {
                    is SelectedAppointmentType.Rta -> buildRtaOpenEvent(type, false)
                    is SelectedAppointmentType.Btn -> if (appointmentType.isWaitingList) {
                        // A waiting-list button booking is logged as a real-time booking event
                        // flagged as waiting list, not as a button event.
                        buildRtaOpenEvent(type, true)
                    } else {
                        ButtonBookingAnalytics.createBookingEvent(
                            AnalyticsBookingActionType.OPEN,
                            type,
                            adFlowRepository.workplace?.clinic?.clinicId,
                            adFlowRepository.doctorUiModel.id,
                            adFlowRepository.flowInput.isPostpone,
                            adFlowRepository.analyticsParams
                        )
                    }
                }
                analyticsLogger.logEvent(event)
                // Set only after a successful logEvent call; if getSelectedAppointmentType throws,
                // the flag is not set.
                isOpenEventLogged = true
            }
        }
        // Recorded before launching, so that if the start-up request fails, a retry repeats it.
        lastRequestType = LastRequestType.INIT
        viewModelScope.launch(block = ADPatientContactsViewModelInitClosure(this))
    }

    /**
     * Runs the start-up request again (slot reservation or data load), recording it as the last one.
     */
    internal fun init() {
        lastRequestType = LastRequestType.INIT
        viewModelScope.launch(block = ADPatientContactsViewModelInitClosure(this))
    }

    /** Repeats whichever request failed last (see [HandleLastRequestAction]). */
    fun retryLastRequest() {
        HandleLastRequestAction(this).invoke()
    }

    /** The preparation screen reads the service's preparation info from the flow repository. */
    fun onPrepareInfoClick() {
        (uiState.value as? UiState.Content)?.data?.servicePrepareInfo?.let { info ->
            adFlowRepository.setServicePrepareInfo(info)
        }
    }

    /** Choosing another time drops the slot chosen before. */
    fun onAnotherTimeChoose() {
        adFlowRepository.setTimeSlot(null)
    }

    /**
     * Does nothing unless every field passes validation. A postponed appointment only stores the
     * fields and signals, with no network call. Otherwise the appointment is created through the
     * use case for the selected type.
     */
    fun submit() {
        val patientsState = patientContactsData.patientsState
        if (patientsState.areFieldsValid()) {
            if (adFlowRepository.flowInput.isPostpone) {
                val appointmentType = getSelectedAppointmentType()
                val fields = when (appointmentType) {
                    is SelectedAppointmentType.Rta -> {
                        // Real-time bookings split the name only on spaces: "Petrov Ivan
                        // Sergeevich" gives first Ivan, last Petrov, middle Sergeevich.
                        val (firstName, lastName, middleName) = patientsState.patientNameField?.value
                            .orEmpty()
                            .splitName(" ")
                        AppointmentPatientFields(
                            firstName,
                            lastName,
                            middleName,
                            patientsState.phoneField?.value.orEmpty(),
                            patientsState.emailField?.value.orEmpty(),
                            patientsState.birthdayField?.value?.let(DateTimeFormatUtils::parseDate),
                            patientsState.selectedPatient?.id
                        )
                    }
                    is SelectedAppointmentType.Btn -> {
                        // Button bookings also split on dots: "Petrov I.S." becomes [Petrov, I,
                        // S], giving first I, last Petrov, middle S.
                        val (firstName, lastName, middleName) = patientsState.patientNameField?.value
                            .orEmpty()
                            .splitName(" ", ".")
                        AppointmentPatientFields(
                            firstName,
                            lastName,
                            middleName,
                            patientsState.phoneField?.value.orEmpty(),
                            patientsState.emailField?.value.orEmpty(),
                            patientsState.birthdayField?.value?.let(DateTimeFormatUtils::parseDate),
                            patientsState.selectedPatient?.id
                        )
                    }
                }
                adFlowRepository.setPatientFields(fields)
                uiEvent.value = UiEvent(Unit)
                // Returns before lastRequestType changes, so a later retry does not re-send
                // anything for a postponed submit.
                return
            }

            // Marked before the request so that retry re-sends the creation; submitting stays true
            // until handleAppointmentResult clears it.
            lastRequestType = LastRequestType.CREATE_APPOINTMENT
            patientContactsData.submitting.value = true
            when (val appointmentType = getSelectedAppointmentType()) {
                is SelectedAppointmentType.Rta -> {
                    val (firstName, lastName, middleName) = patientsState.patientNameField?.value
                        .orEmpty()
                        .splitName(" ")
                    val phone = patientsState.phoneField?.value
                        .orEmpty()
                    val email = patientsState.emailField?.value
                        .orEmpty()
                    val birthday = patientsState.birthdayField?.value
                        ?.let(DateTimeFormatUtils::parseDate)
                    val patientId = patientsState.selectedPatient?.id
                    val payload = appointmentPayloadFactory.createRtaPayload(
                        firstName,
                        lastName,
                        middleName,
                        phone,
                        email,
                        birthday,
                        patientId
                    )
                    // The flow is collected in viewModelScope, and each emitted value is passed to
                    // the closure object.
                    rtaAppointmentUseCase(payload)
                        .onEach(ADPatientContactsViewModelCreateRtaAppointmentClosure(this))
                        .launchIn(viewModelScope)
                }
                is SelectedAppointmentType.Btn -> {
                    val (firstName, lastName, middleName) = patientsState.patientNameField?.value
                        .orEmpty()
                        .splitName(" ", ".")
                    val phone = patientsState.phoneField?.value
                        .orEmpty()
                    val email = patientsState.emailField?.value
                        .orEmpty()
                    val birthday = patientsState.birthdayField?.value
                        ?.let(DateTimeFormatUtils::parseDate)
                    val patientId = patientsState.selectedPatient?.id

                    val payload = appointmentPayloadFactory.createBtnPayload(
                        firstName,
                        lastName,
                        middleName,
                        phone,
                        email,
                        birthday,
                        patientId
                    )
                    btnAppointmentUseCase(payload)
                        .onEach(ADPatientContactsViewModelCreateBtnAppointmentClosure(this))
                        .launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * Shared by the plain real-time case and the waiting-list button case; only isWaitingList
     * differs.
     */
    private fun buildRtaOpenEvent(analyticCardType: AnalyticsCardType, isWaitingList: Boolean): RtBookingAnalytics =
        RtBookingAnalytics.createBookingEvent(
            AnalyticsBookingActionType.OPEN,
            analyticCardType,
            adFlowRepository.workplace?.clinic?.clinicId,
            adFlowRepository.doctorUiModel.id,
            isWaitingList,
            adFlowRepository.flowInput.isPostpone,
            adFlowRepository.analyticsParams
        )

    private fun getSelectedAppointmentType(): SelectedAppointmentType {
        // Throws IllegalArgumentException when the repository has no appointment type, which makes
        // both the init block and submit fail.
        return requireNotNull(adFlowRepository.appointmentType)
    }

    internal fun handleAppointmentResult(result: Result<CreateAppointmentResponse>) {
        // Cleared first so the form is enabled again whether the result is a success or a failure.
        patientContactsData.submitting.value = false

        result.onSuccess { response ->
            adFlowRepository.setCreateAppointmentResponse(response)
            // Widgets are made visible again only after a successful creation.
            widgetsInteractor.setWidgetsVisible(true)

            uiEvent.value = UiEvent(Unit)
        }

        result.exceptionOrNull()?.let { exception ->
            Timber.d(exception)

            // Validation failures stay on the form as field errors instead of replacing the screen
            // with an error state.
            if (exception is ValidationException) {
                // If the errors are not an AppointmentValidationError, both messages are empty, so
                // no field gets an error and uiState is left unchanged.
                val validationErrors = exception.errors as? AppointmentValidationError
                val generalErrorMessage =
                    validationErrors?.message.orEmpty()
                val phoneErrorMessage =
                    validationErrors?.phoneMessage.orEmpty()

                with(patientContactsData.patientsState) {
                    if (generalErrorMessage.isNotBlank()) {
                        // The general message is shown on the birthday field, because there is no
                        // form-wide error slot.
                        birthdayField?.setError(UiText.Text(generalErrorMessage))
                    }
                    if (phoneErrorMessage.isNotBlank()) {
                        phoneField?.setError(UiText.Text(phoneErrorMessage))
                    }
                }
            } else {
                // Any other failure replaces the whole screen with an error state, from which
                // retryLastRequest can repeat the request.
                uiState.value = UiState.Error(exception)
            }
        }
    }

    internal suspend fun loadData() {
        // Without a workplace, loading stops silently and uiState is left as it was.
        val workplace = adFlowRepository.workplace ?: return
        val input = adFlowRepository.flowInput
        // For a postponed appointment the patient list is the single patient carried by the flow
        // input instead of a fetched list; the list is empty when the input has no patient.
        val patients = if (input is ADFlowInput.Postpone) {
            // listOfNotNull turns a missing patient into an empty list instead of a list holding
            // null.
            flowOf(Result.success(listOfNotNull(input.appointmentPatient?.toPatient())))
        } else {
            getPatientsForAppointmentUseCase(Unit)
        }.mapResultOrThrow()

        val appointmentFields = getAppointmentFieldsUseCase(
            AppointmentFieldsPayload(
                rtaId = (adFlowRepository.workplaceService?.rtaId ?: workplace.rtaId)?.value,
                clinicId = workplace.clinic?.clinicId,
                workplaceId = workplace.id
            )
        ).mapResultOrThrow()

        // combine emits only after both flows have emitted. The catch step receives anything
        // thrown upstream in either flow or in the combine closure, and collect suspends until
        // both flows complete.
        combine(patients, appointmentFields, ADPatientContactsViewModelLoadDataClosure2(this))
            .catch(ADPatientContactsViewModelLoadDataClosure3(this))
            .collect()
    }

    private companion object {
        /**
         * Splits a full name into non-empty parts and returns the second part, the first part
         * and the remaining parts joined with spaces.
         */
        fun String.splitName(vararg delimiters: String) =
            split(*delimiters).filter { it.isNotEmpty() }
                .let { nameParts ->
                    val firstName = nameParts.getOrNull(1).orEmpty()
                    // The surname comes first in the input, so part 0 becomes lastName and part 1
                    // becomes firstName; an empty input gives three empty strings.
                    val lastName = nameParts.getOrNull(0).orEmpty()
                    val middleName = when {
                        // Example: "A B C D" gives middle "C D"; with three parts, getOrNull(2)
                        // yields the same result as joining, and with fewer it yields "".
                        nameParts.size > 3 -> nameParts.drop(2).joinToString(" ")
                        else -> nameParts.getOrNull(2).orEmpty()
                    }
                    Triple(firstName, lastName, middleName)
                }
    }
}
