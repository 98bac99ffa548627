/*
 * Backs the main patient form step: it loads an existing patient into the field states, validates
 * the fields on submit, and then creates or updates the patient. The patient id lives in
 * SavedStateHandle under KEY_PATIENT_ID. Init seeds it from stepInput, loadData reads it to decide
 * whether to fetch, and sendFormData reads it to choose between create and update, then rewrites
 * it after a successful save. LiveData fields carry the loading, error, scroll and result events
 * to the screen. Both use case flows are collected in viewModelScope, so their collection stops
 * when the ViewModel is cleared.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.PatientField
import ru.evlarex.domain.analytics.models.events.PatientInfoAnalytics
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.patients.CreatePatientUseCase
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.UpdatePatientUseCase
import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.evlarex.domain.patients.model.PatientMainStepScroll
import ru.evlarex.domain.patients.model.UpdatePatientRequest
import ru.evlarex.domain.points.UpdatePointsUseCase
import ru.evlarex.domain.user.model.Avatar
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.validators.DefaultTextToDateConverterImpl
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.view.SpinnerInput
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper

/**
 * ViewModel Основной шаг
 */
internal class PatientMainStepViewModel(
    app: Application,
    notEmptyValidator: Map<Validator, String>,
    dateValidator: Map<Validator, String>,
    internal val savedStateHandle: SavedStateHandle,
    private val getPatientUseCase: GetPatientUseCase,
    private val createPatientUseCase: CreatePatientUseCase,
    private val updatePatientUseCase: UpdatePatientUseCase,
    private val updatePointsUseCase: UpdatePointsUseCase,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    private val requiredFieldErrorMsg: String,
    val stepInput: PatientStepInput,
    private val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(app) {
    /**
     * Only its id is read, as imageId of the create or update request; null sends no image id.
     */
    var avatar: Avatar? = null
    val fullNameState = TextFieldState(ValidatorWrapper(notEmptyValidator))
    val phoneState = TextFieldState(ValidatorWrapper(notEmptyValidator))
    /**
     * Uses dateValidator, so the text must pass it on submit before it is converted to a date.
     */
    val birthdayState = TextFieldState(ValidatorWrapper(dateValidator))
    /**
     * selectedIndex is the Gender ordinal, and an index below zero counts as no choice; error
     * holds the message shown for the spinner.
     */
    internal val genderState = MutableStateFlow(SpinnerInput(hint = getStringRes(R.string.not_specified)))
    val genderFlow = genderState.asStateFlow()
    val contentState = MutableLiveData(ContentState.LOADING)
    val errorLiveData = MutableLiveData<Event<Throwable>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val scrollEvent = MutableLiveData<Event<PatientMainStepScroll>>()
    val resultEvent = MutableLiveData<Event<Any>>()
    val patientFormResultLiveData = MutableLiveData<Event<String>>()
    /**
     * Blocks a second submit while a request runs: it is set to true before the call and back to
     * false on each result.
     */
    val isSubmitting = MutableLiveData(false)
    val stepMode = stepInput.patientStepMode
    /**
     * Holds every PatientField for two seconds after a patient loads and is then emptied; it stays
     * empty when there is no stored id.
     */
    val patientFields = mutableSetOf<PatientField>()

    /**
     * null means no choice yet and fails validation on submit; the stored value is sent as
     * isMainPatient.
     */
    val patientType = MutableLiveData<Boolean?>(null)
    val patientTypeError = MutableLiveData<String>("")

    private val commentFlow = MutableStateFlow("")
    /**
     * Emits only non-blank values, so the initial empty string and any blank value are skipped.
     */
    val nonBlankTextFlow = commentFlow.asStateFlow().filter { it.isNotBlank() }

    init {
        // The contains check keeps an id already in the saved state, such as one written after a
        // create before process recreation, instead of replacing it with stepInput.patientId,
        // which may be null.
        if (!savedStateHandle.contains(KEY_PATIENT_ID)) {
            savedStateHandle[KEY_PATIENT_ID] = stepInput.patientId
        }
        loadData()

        // Logged after the id is settled, so isNew is true only when no id is stored.
        analyticsLogger.logEvent(
            PatientInfoAnalytics.openPatientInfo(
                isNew = savedStateHandle.get<Int>(KEY_PATIENT_ID) == null,
                startFlow = stepInput.startFlow,
                isSimplifiedForm = false,
            ),
        )
    }

    fun loadPatient() = loadData()

    /**
     * Without a stored id the form is new and goes straight to CONTENT with empty fields; with
     * one, the patient flow is collected and each emission fills the fields or posts an error.
     */
    private fun loadData() {
        savedStateHandle.get<Int>(KEY_PATIENT_ID)?.let {
            getPatientUseCase(it)
                .onStart { contentState.value = ContentState.LOADING }
                .onEach { result ->
                    result.onSuccess { patient ->
                        patientFields += PatientField.entries
                        fullNameState.setText(patient.fullName)
                        phoneState.setText(patient.phone)

                        // Преобразуем Дату в строку
                        birthdayState.setText(DateTimeFormatUtils.formatDate(patient.birthday))
                        // copy keeps the hint and clears any earlier error; a null gender passes
                        // through orNegativeOne, and an index below zero later fails the gender
                        // check.
                        genderState.value = genderState.value.copy(
                            error = "",
                            selectedIndex = patient.gender?.ordinal.orNegativeOne(),
                        )
                        commentFlow.value = patient.imageUrl
                        patientType.value = patient.isMainPatient
                        contentState.value = ContentState.CONTENT
                        // This suspends the collector, so a later emission from the flow is
                        // handled only after the two seconds end.
                        delay(2000)
                        patientFields.clear()
                    }
                    result.onFailure { throwable ->
                        postErrorEvent(throwable, errorLiveData)
                        contentState.value = ContentState.ERROR
                    }
                }
                .launchIn(viewModelScope)
        } ?: run {
            contentState.value = ContentState.CONTENT
        }
    }

    fun sendFormData() {
        // Returns while a submit is running; a null value also returns.
        if (isSubmitting.value != false) return
        val scrollStepsList = mutableListOf<PatientMainStepScroll>()
        // Every check runs even after an earlier one fails, so all invalid fields show their
        // errors at once; the list is filled in the form's field order.
        if (!fullNameState.validate()) {
            scrollStepsList.add(PatientMainStepScroll.FULL_NAME)
        }
        // The phone is checked only when its input is shown; otherwise its text is sent as it
        // stands.
        if (stepInput.showPhoneInput && !phoneState.validate()) {
            scrollStepsList.add(PatientMainStepScroll.PHONE)
        }
        if (genderState.value.selectedIndex < 0) {
            genderState.value = genderState.value.copy(error = requiredFieldErrorMsg)
            scrollStepsList.add(PatientMainStepScroll.GENDER)
        }
        if (!birthdayState.validate()) {
            scrollStepsList.add(PatientMainStepScroll.BIRTHDAY)
        }
        if (patientType.value == null) {
            patientTypeError.value = getStringRes(R.string.field_is_required)
            scrollStepsList.add(PatientMainStepScroll.PATIENT_TYPE)
        }
        // Only the first failed field is scrolled to. For example, with no gender and a bad
        // birthday the list is [GENDER, BIRTHDAY], so the screen scrolls to GENDER.
        if (scrollStepsList.isNotEmpty()) {
            scrollEvent.value = Event(scrollStepsList.first())
        }
        if (scrollStepsList.isEmpty()) {
            isSubmitting.value = true
            val patientId = savedStateHandle.get<Int>(KEY_PATIENT_ID)
            val fullName = fullNameState.text.value
            val phone = phoneState.text.value
            // The gender check above guarantees an index of at least zero; for example, index 1
            // picks Gender.entries[1], the same ordinal that loading writes.
            val gender = Gender.entries[genderState.value.selectedIndex]
            (if (patientId == null) {
                // patientType was checked above, so it is set here.
                val isMainPatient = patientType.value == true
                // The text has already passed dateValidator above, so the conversion gets a
                // validated date string.
                val birthday = DefaultTextToDateConverterImpl().convert(birthdayState.text.value)
                val avatarId = avatar?.id
                val request = CreatePatientRequest(
                    isMainPatient = isMainPatient,
                    fullName = fullName,
                    birthday = AppDate(birthday),
                    phone = phone,
                    gender = gender,
                    imageId = avatarId,
                )
                // A null id creates a new patient; otherwise the stored id is updated. Both
                // branches build the same fields and are collected by the same onEach.
                createPatientUseCase(request)
            } else {
                val isMainPatient = patientType.value == true
                val birthday = DefaultTextToDateConverterImpl().convert(birthdayState.text.value)
                val avatarId = avatar?.id
                val request = UpdatePatientRequest(
                    patientId = patientId,
                    isMainPatient = isMainPatient,
                    fullName = fullName,
                    birthday = AppDate(birthday),
                    phone = phone,
                    gender = gender,
                    imageId = avatarId,
                )
                updatePatientUseCase(request)
            }).onEach { result ->
                isSubmitting.value = false
                // The saved patient's id is kept, so saving again after coming back updates it; the
                // patient goes to the observer that navigates on; a failure's message is shown as a
                // slide message.
                result.onSuccess {
                    savedStateHandle[KEY_PATIENT_ID] = it.id
                    resultEvent.value = Event(it)
                }
                result.onFailure { patientFormResultLiveData.value = Event(it.message.orEmpty()) }
            }.launchIn(viewModelScope)
        }
    }

    companion object {
        /**
         * The key under which the patient id survives in SavedStateHandle across recreation.
         */
        private const val KEY_PATIENT_ID = "key_patient_id"
    }
}
