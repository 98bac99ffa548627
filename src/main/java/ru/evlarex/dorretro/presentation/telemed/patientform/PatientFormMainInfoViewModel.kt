/*
 * Backs the patient main-info form: it holds the full name, birthday, gender spinner, main-patient
 * flag and an optional text, loads an existing patient when an id is stored, and validates the
 * form before saving. The patient id lives in SavedStateHandle under PATIENT_ID_KEY. It is seeded
 * from input once, and the send closure replaces it after a save. loadData fills the fields from
 * getPatientUseCase's result flow and moves contentState between LOADING, CONTENT and ERROR.
 * validate marks each invalid field and posts the first one. createPatient and updatePatient
 * return the use cases' results without collecting them.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import ru.evlarex.dorretro.R
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.PatientField
import ru.evlarex.domain.analytics.models.events.PatientInfoAnalytics
import ru.evlarex.domain.patients.CreatePatientUseCase
import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.evlarex.domain.patients.model.UpdatePatientRequest
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.UpdatePatientUseCase
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.points.UpdatePointsUseCase
import ru.evlarex.domain.user.model.Avatar
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.PatientFormMainInfoQuestionType
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.view.SpinnerInput

class PatientFormMainInfoViewModel(
    app: Application,
    genderHint: String,
    notEmptyValidator: Map<Validator, String>,
    dateValidator: Map<Validator, String>,
    internal val input: PatientFormMainInput,
    internal val state: SavedStateHandle,
    private val getPatientUseCase: GetPatientUseCase,
    private val createPatientUseCase: CreatePatientUseCase,
    private val updatePatientUseCase: UpdatePatientUseCase,
    internal val updatePointsUseCase: UpdatePointsUseCase,
    private val requiredFieldErrorMsg: String,
    private val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(app) {
    internal var avatar: Avatar? = null

    val fullNameState: TextFieldState = TextFieldState(ValidatorWrapper(notEmptyValidator))

    val birthdayState: TextFieldState = TextFieldState(ValidatorWrapper(dateValidator))

    /**
     * Internal so the send closure can write server-side errors into it, while the UI reads it
     * through genderFlow; a negative selectedIndex means no gender is chosen.
     */
    internal val genderSpinnerState = MutableStateFlow(
        SpinnerInput(genderHint),
    )
    val genderFlow: StateFlow<SpinnerInput> = genderSpinnerState.asStateFlow()

    /**
     * Set only by validate, when the main-patient question is unanswered.
     */
    val nameErrorMessage = MutableLiveData("")

    /**
     * Starts at LOADING; loadData moves to CONTENT at once when there is no patient id.
     */
    val contentState = MutableLiveData(ContentState.LOADING)

    /**
     * loadError receives load failures, savedPatient the patient returned by a save, invalidFields
     * the field to scroll to, and sendError a save failure message.
     */
    val loadError = MutableLiveData<Event<Throwable>>()
    val savedPatient = MutableLiveData<Event<Patient>>()
    val invalidFields = MutableLiveData<Event<Any>>()
    val sendError = MutableLiveData<Event<String>>()

    val isLoading = MutableLiveData(false)
    /**
     * Null means the main-patient question has not been answered, which validate reports as an
     * error.
     */
    val isPatientMain = MutableLiveData<Boolean?>(null)

    /**
     * Filled with every PatientField while loaded values are applied and emptied two seconds
     * later.
     */
    val trackedFields = mutableSetOf<PatientField>()

    internal val optionalText = MutableStateFlow("")
    /**
     * Only non-blank values pass, so the initial empty value and a blank imageUrl are never
     * emitted.
     */
    val nonEmptyOptionalText = optionalText.asStateFlow().filter { it.isNotBlank() }

    init {
        val patientId = input.patientId
        // Seeding only when absent keeps a restored id, or one stored after a save, from being
        // overwritten by input's id when the view model is recreated.
        if (!state.contains(PATIENT_ID_KEY)) {
            state[PATIENT_ID_KEY] = patientId
        }
        loadData()
        // The first argument is true when there is no patient id, that is, when the form creates a
        // new patient.
        analyticsLogger.logEvent(
            PatientInfoAnalytics.openPatientInfo(
                state.get<Int?>(PATIENT_ID_KEY) == null,
                StartFlow.SUBSCRIPTION,
                false,
            ),
        )
    }

    fun loadData() {
        val patientId = state.get<Int?>(PATIENT_ID_KEY)
        // A new patient needs no fetch, so the empty form is shown directly.
        if (patientId == null) {
            contentState.value = ContentState.CONTENT
            return
        }

        // Each call starts a new collection in viewModelScope, so a retry after ERROR launches
        // another load.
        getPatientUseCase(patientId)
            .onStart { contentState.value = ContentState.LOADING }
            .onEach { result ->
                result
                    .onSuccess { patient ->
                        // don't track field changes caused by applying the loaded patient
                        trackedFields += PatientField.entries
                        isPatientMain.value = patient.isMainPatient
                        fullNameState.setText(patient.fullName)
                        birthdayState.setText(DateTimeFormatUtils.formatDate(patient.birthday))
                        genderSpinnerState.value = genderSpinnerState.value.copy(
                            error = "",
                            selectedIndex = patient.gender?.ordinal.orNegativeOne(),
                        )
                        optionalText.value = patient.imageUrl
                        contentState.value = ContentState.CONTENT

                        // A blank loaded name skips validation, so opening such a patient shows no
                        // error marks and posts no invalidFields event.
                        if (patient.fullName.isNotBlank()) {
                            validate()
                        }

                        // resume tracking field updates after a delay
                        delay(timeMillis = 2_000L)
                        trackedFields.clear()
                    }.onFailure {
                        postErrorEvent(it, loadError)
                        contentState.value = ContentState.ERROR
                    }
            }.launchIn(viewModelScope)
    }

    /**
     * Every check runs even after one fails, so all invalid fields are marked in one pass.
     * Example: an empty name plus no gender marks both, posts FULL_NAME and returns false.
     */
    fun validate(): Boolean {
        val invalidFields = mutableListOf<PatientFormMainInfoQuestionType>()

        if (!fullNameState.validate()) {
            invalidFields += PatientFormMainInfoQuestionType.FULL_NAME
        }

        if (genderSpinnerState.value.selectedIndex < 0) {
            genderSpinnerState.value = genderSpinnerState.value.copy(error = requiredFieldErrorMsg)
            invalidFields += PatientFormMainInfoQuestionType.GENDER
        }

        if (!birthdayState.validate()) {
            invalidFields += PatientFormMainInfoQuestionType.BIRTHDAY
        }

        if (isPatientMain.value == null) {
            nameErrorMessage.value = getStringRes(R.string.patient_form_error_msg_not_selected_main_patient)
            invalidFields += PatientFormMainInfoQuestionType.IS_PATIENT_MAIN
        }
        // An event is posted only on failure and carries the first invalid field in check order,
        // which the form scrolls to (PatientFormMainInfoObserver reads one field).
        if (invalidFields.isNotEmpty()) {
            this.invalidFields.value = Event(invalidFields.first())
        }
        return invalidFields.isEmpty()
    }

    /**
     * Choosing any position clears an earlier required-field or server error.
     */
    fun onGenderSelected(position: Int) {
        genderSpinnerState.value = genderSpinnerState.value.copy(error = "", selectedIndex = position)
    }

    fun createPatient(request: CreatePatientRequest) = createPatientUseCase(request)

    fun updatePatient(request: UpdatePatientRequest) = updatePatientUseCase(request)

    companion object {
        internal const val PATIENT_ID_KEY = "key_patient_id"
    }
}
