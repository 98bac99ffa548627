/*
 * Backs a short patient form in the free symptomator flow, holding the full name, birthday, gender
 * and main-patient answers, filling them in when the navigation input carries a patient id, and
 * checking them before submit. Construction starts loadFormData, which moves contentState from
 * LOADING to CONTENT or ERROR, and then logs an open event. validateForm gathers every failing
 * question type into one list and posts it on invalidFieldEvents, and InvalidField.of maps that
 * list back to a field with a message. Submit results are handled by a separate closure that
 * writes into this model's public state.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import ru.dorretro.feature.telemed.symptomator.R

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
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
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.UpdatePatientUseCase
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.points.UpdatePointsUseCase
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.PatientFormMainInfoQuestionType
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.view.SpinnerInput

/**
 * notEmptyValidator and dateValidator map each validator to its error text and are wrapped for the
 * name and birthday fields. requiredFieldErrorMsg is the gender error shown when no option is
 * picked.
 */
class PatientFormSymptomatorShortViewModel(
    app: Application,
    genderHint: String,
    notEmptyValidator: Map<Validator, String>,
    dateValidator: Map<Validator, String>,
    state: SavedStateHandle,
    val getPatientUseCase: GetPatientUseCase,
    val createPatientUseCase: CreatePatientUseCase,
    val updatePatientUseCase: UpdatePatientUseCase,
    val updatePointsUseCase: UpdatePointsUseCase,
    val requiredFieldErrorMsg: String,
    val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(app) {

    /**
     * A null patientId means a new patient. That decides whether the load is skipped and sets the
     * isNew flag in the open and submit analytics events.
     */
    val input = PatientFormSymptomatorShortFragmentArgs.fromSavedStateHandle(state).input

    val fullNameState = TextFieldState(validatorWrapper = ValidatorWrapper(notEmptyValidator))
    val birthdayState = TextFieldState(validatorWrapper = ValidatorWrapper(dateValidator))
    /**
     * A selectedIndex below zero means nothing is picked.
     */
    val genderStateFlow = MutableStateFlow(SpinnerInput(genderHint))
    val genderFlow = genderStateFlow.asStateFlow()
    val mainErrorMessage = MutableLiveData("")

    /**
     * Starts as LOADING, so the screen shows progress until loadFormData settles it, even for a
     * new patient where no request runs.
     */
    val contentState = MutableLiveData(ContentState.LOADING)
    val loadError = MutableLiveData<Event<Throwable>>()

    val savedPatient = MutableLiveData<Event<Patient>>()
    /**
     * Carries either the list that validateForm posts or a single type posted by the submit
     * closure, and InvalidField.of accepts both shapes.
     */
    val invalidFieldEvents = MutableLiveData<Event<Any>>()
    val submitErrorMessage = MutableLiveData<Event<String>>()
    val isLoading = MutableLiveData(false)

    /**
     * Null means the main-patient question is unanswered, and validateForm treats only null as an
     * error, so false is a valid answer.
     */
    val isPatientMain = MutableLiveData<Boolean?>(null)
    /**
     * Filled with every PatientField on a successful load and emptied two seconds later, so it
     * marks fields as prefilled only for that window.
     */
    val patientFields = mutableSetOf<PatientField>()

    val comment = MutableStateFlow("")

    /**
     * Property initializers run before init, so input and the field states already exist when
     * loadFormData reads them.
     */
    init {
        loadFormData()
        analyticsLogger.logEvent(
            PatientInfoAnalytics.openPatientInfo(
                isNew = input.patientId == null,
                startFlow = StartFlow.SYMPTOMATOR_FREE,
                isSimplifiedForm = true
            )
        )
    }

    /**
     * A new patient skips the request and goes straight to CONTENT. Otherwise the flow is
     * collected in viewModelScope, so collection stops when the model is cleared.
     */
    fun loadFormData() {
        val patientId = input.patientId ?: run {
            contentState.value = ContentState.CONTENT
            return
        }

        getPatientUseCase(patientId)
            .onStart { contentState.value = ContentState.LOADING }
            .onEach { result ->
                result.onSuccess { patient ->
                    patientFields.addAll(PatientField.entries)
                    fullNameState.setText(patient.fullName)
                    // The birthday is written in the server request format, and that text is what
                    // birthdayState later validates.
                    birthdayState.setText(DateTimeFormatUtils.formatToServerRequest(patient.birthday))
                    genderStateFlow.value = genderStateFlow.value.copy(
                        error = "",
                        selectedIndex = patient.gender?.ordinal.orNegativeOne()
                    )
                    contentState.value = ContentState.CONTENT
                    // Only a patient with a non-blank name is validated, so an empty record does
                    // not open with every field in error. Unless isPatientMain was answered
                    // earlier, IS_PATIENT_MAIN is reported as well.
                    val shouldValidate = patient.fullName.isNotBlank()
                    if (shouldValidate) validateForm()
                    // Clear the prefilled field markers after a short delay
                    delay(2000)
                    patientFields.clear()
                }.onFailure { throwable ->
                    postErrorEvent(throwable, loadError)
                    contentState.value = ContentState.ERROR
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs every check instead of stopping at the first, so all failing fields show errors at
     * once, in the order name, gender, birthday, main patient. Example: a blank name and no gender
     * give [FULL_NAME, GENDER] and a false result.
     */
    fun validateForm(): Boolean {
        val validationErrors = mutableListOf<PatientFormMainInfoQuestionType>()

        val isFullNameError = !fullNameState.validate()
        if (isFullNameError) validationErrors.add(PatientFormMainInfoQuestionType.FULL_NAME)

        if (genderStateFlow.value.selectedIndex < 0) {
            // Only sets the error; onGenderSelected or a later load clears it.
            genderStateFlow.value = genderStateFlow.value.copy(error = requiredFieldErrorMsg)
            validationErrors.add(PatientFormMainInfoQuestionType.GENDER)
        }
        val isBirthdayError = !birthdayState.validate()
        if (isBirthdayError) validationErrors.add(PatientFormMainInfoQuestionType.BIRTHDAY)
        if (isPatientMain.value == null) {
            mainErrorMessage.value = getStringRes(R.string.patient_form_validation_error)
            validationErrors.add(PatientFormMainInfoQuestionType.IS_PATIENT_MAIN)
        }
        if (validationErrors.isNotEmpty()) {
            // toList posts a copy of the local list, and the event is posted only on failure.
            invalidFieldEvents.value = Event(validationErrors.toList())
        }

        return validationErrors.isEmpty()
    }

    /** A chosen gender clears the gender error; the index is the ordinal in Gender.entries. */
    fun onGenderSelected(index: Int) {
        genderStateFlow.value = genderStateFlow.value.copy(error = "", selectedIndex = index)
    }

    /**
     * Fields whose failed check is also announced with a message; the gender and patient type
     * show their errors in place.
     */
    enum class InvalidField {
        FULL_NAME,
        BIRTHDAY;

        companion object {
            /**
             * Takes what invalidFieldEvents carries (one question type, or the list validateForm
             * posts) and gives the first field that has a message, or null.
             */
            fun of(content: Any?): InvalidField? {
                // A non-list value is wrapped in a one-item list, so both shapes go through the
                // same search, and null gives [null] and then null. Example: [GENDER, BIRTHDAY]
                // yields BIRTHDAY, since GENDER maps to null.
                val types = (content as? List<*>) ?: listOf(content)
                return types.firstNotNullOfOrNull { type ->
                    when (type) {
                        PatientFormMainInfoQuestionType.FULL_NAME -> FULL_NAME
                        PatientFormMainInfoQuestionType.BIRTHDAY -> BIRTHDAY
                        else -> null
                    }
                }
            }
        }
    }
}
