/*
 * Holds the patient part of an appointment form: the patient list, the selected patient (kept in
 * the SavedStateHandle) and up to four input fields for full name, birthday, phone and email.
 * setAppointmentPatientFields has to run first, because it replaces the patient list, builds every
 * field and picks a default patient. Selecting a patient copies its data into the fields through
 * fillFieldsFromPatient. hasErrors and areFieldsValid both run validate on each field that exists.
 */
package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.appointments.model.AppointmentDemandedFields
import ru.evlarex.domain.appointments.model.FieldType
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.feature.appointment.AppointmentUtils

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class AppointmentPatientsStateImpl(
    val isFormEnabled: Boolean,
    private val savedStateHandle: SavedStateHandle,
    private val validatorsFactory: PatientContactsValidatorsFactory,
) : AppointmentPatientsState {

    /**
     * A field that is still null counts as valid, so before setAppointmentPatientFields runs the
     * form reports no errors.
     */
    private val formValidState = derivedStateOf {
        val fullNameIsValid = patientNameField?.validate() ?: true
        val birthdayValid = birthdayField?.validate() ?: true
        val phoneValid = phoneField?.validate() ?: true
        val emailValid = emailField?.validate() ?: true
        fullNameIsValid && birthdayValid && phoneValid && emailValid
    }

    override var patientNameField: AppointmentPatientField? = null
        private set
    override var birthdayField: AppointmentPatientField? = null
        private set
    override var emailField: AppointmentPatientField? = null
        private set

    override var phoneField: AppointmentPatientField? = null

    override val patients: SnapshotStateList<Patient> = mutableStateListOf()
    private val selectedPatientState: MutableState<SelectedPatientState?> =
        savedStateHandle.saveable(key = "selectedPatientState", saver = autoSaver()) {
            mutableStateOf(null)
        }

    override val hasErrors: Boolean
        get() = !formValidState.value

    /**
     * This is the same list instance as patients, so any change to one shows in the other.
     */
    override val patientsList: SnapshotStateList<Patient> = patients

    override val selectedPatient: SelectedPatientState?
        get() = selectedPatientState.value

    override val showPatients: Boolean
        get() = AppointmentPatientsStateAction(this, 0).invoke() as Boolean

    override fun onPatientSelect(patient: Patient) {
        selectPatient(patient.id)
    }

    override fun onPatientClear() {
        AppointmentPatientsStateAction(this, 1).invoke()
    }

    override fun selectPatient(id: Int?) {
        selectedPatientState.value = when {
            // Selecting the id that is already selected toggles the selection off. For example,
            // with Selected(5), selectPatient(5) gives NotSelected. Deselecting leaves the field
            // contents as they are.
            id == null || id == selectedPatient?.id -> {
                SelectedPatientState.NotSelected
            }

            else -> {
                // If the id is not in the list, patient is null and the fields are filled with
                // empty strings, but the state still becomes Selected(id).
                val patient = patients.find { it.id == id }
                fillFieldsFromPatient(patient)
                SelectedPatientState.Selected(id)
            }
        }
    }

    fun setAppointmentPatientFields(patients: List<Patient>, demandedFields: AppointmentDemandedFields) {
        this.patients.clear()
        this.patients.addAll(patients)

        // all is true for an empty list too, so when no fields are demanded the name field is also
        // marked last.
        val isPatientNameDemand = demandedFields.fields.all {
            it == FieldType.NAME || it == FieldType.SURNAME || it == FieldType.FATHER_NAME
        }

        patientNameField = AppointmentUtils.createPatientField(
            savedStateHandle = savedStateHandle,
            from = demandedFields,
            to = FieldType.FULLNAME,
            isLast = isPatientNameDemand,
            validatorsFactory = validatorsFactory,
            onValueChanged = { patientNameField?.setError(null) },
            filterPredicate = { symbol -> symbol.isLetter() || symbol == ' ' || symbol == '-' },
        )

        // True when neither PHONE nor EMAIL is demanded, so the birthday field is the last one
        // and its keyboard shows Done.
        val isBirthdayDemanded = demandedFields.fields.find {
            it == FieldType.PHONE || it == FieldType.EMAIL
        } == null
        birthdayField = AppointmentUtils.createPatientField(
            savedStateHandle = savedStateHandle,
            from = demandedFields,
            to = FieldType.BIRTHDAY,
            isLast = isBirthdayDemanded,
            validatorsFactory = validatorsFactory,
            filterPredicate = { symbol -> symbol.isDigit() || symbol == '.' },
        )

        // Phone is the last field only when EMAIL is not demanded.
        val isPhoneDemanded = demandedFields.fields.find { it == FieldType.EMAIL } == null
        phoneField = AppointmentUtils.createPatientField(
            savedStateHandle = savedStateHandle,
            from = demandedFields,
            to = FieldType.PHONE,
            isLast = isPhoneDemanded,
            validatorsFactory = validatorsFactory,
            filterPredicate = Char::isDigit,
        )

        // Email always comes after the other fields, so it is always last.
        emailField = AppointmentUtils.createPatientField(
            savedStateHandle = savedStateHandle,
            from = demandedFields,
            to = FieldType.EMAIL,
            isLast = true,
            validatorsFactory = validatorsFactory,
        )

        // If the patient list is empty, firstOrNull gives null and selectPatient(null) sets
        // NotSelected.
        if (selectedPatient == null) {
            val defaultPatientId = patients.firstOrNull()?.id
            selectPatient(defaultPatientId)
        }
    }

    fun fillFieldsFromPatient(patient: Patient?) {
        patientNameField?.filterInput(patient?.fullName.orEmpty())
        patientNameField?.setError(null)
        // A missing birthday becomes an empty string, and a present one is formatted through
        // DateTimeFormatUtils.formatDate before it is fed in. Only the name field has its error
        // cleared here.
        birthdayField?.filterInput(patient?.birthday?.let { DateTimeFormatUtils.formatDate(it) }.orEmpty())
        phoneField?.filterInput(patient?.phone.orEmpty())
        emailField?.filterInput(patient?.email.orEmpty())
    }

    /**
     * These are the same checks formValidState makes, but they run on each call instead of being
     * read from the derived state.
     */
    fun areFieldsValid(): Boolean {
        val fullNameValid = patientNameField?.validate() ?: true
        val birthdayValid = birthdayField?.validate() ?: true
        val phoneValid = phoneField?.validate() ?: true
        val emailValid = emailField?.validate() ?: true

        return fullNameValid && birthdayValid && phoneValid && emailValid
    }
}
