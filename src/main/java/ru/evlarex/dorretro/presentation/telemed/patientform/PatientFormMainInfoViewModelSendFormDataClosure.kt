/*
 * Handles the result of saving the form for PatientFormMainInfoViewModel, as a suspending function
 * that takes a Result. On success it collects the points update flow to its end, then stores the
 * patient's id under PATIENT_ID_KEY, posts the saved patient and clears isLoading. On failure it
 * clears isLoading and logs the error. A ValidationException carrying a FamilyPatientError is
 * mapped onto one form field; any other failure is posted as sendError.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import kotlinx.coroutines.flow.collect
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.data.net.common.model.FamilyPatientError
import ru.evlarex.domain.Event
import ru.evlarex.domain.patients.model.Patient
import ru.dorretro.core.ui.model.PatientFormMainInfoQuestionType
import timber.log.Timber

internal class PatientFormMainInfoViewModelSendFormDataClosure(
    private val viewModel: PatientFormMainInfoViewModel,
) : suspend (Result<*>) -> Unit {

    override suspend fun invoke(result: Result<*>) {
        result
            .onSuccess { value ->
                viewModel.updatePointsUseCase(Unit).collect()
                val patient = value as Patient
                // From here a recreated view model finds this id, so init keeps it and loadData
                // fetches this patient instead of showing a blank form.
                viewModel.state[PatientFormMainInfoViewModel.PATIENT_ID_KEY] = patient.id
                viewModel.savedPatient.value = Event(patient)
                viewModel.isLoading.value = false
            }.onFailure { error ->
                viewModel.isLoading.value = false
                Timber.e(error)
                // a validation error points at the first rejected field
                val patientError = (error as? ValidationException)?.errors as FamilyPatientError?
                if (patientError != null) {
                    // Only one field is flagged, in the order full name, gender, birthday; later
                    // field errors wait for the next submit. FamilyPatientError carries the full name's
                    // error as phone, the gender's as birthDate and the birthday's as message.
                    when {
                        patientError.phone.isNotBlank() -> {
                            viewModel.fullNameState.onErrorChange(patientError.phone)
                            viewModel.invalidFields.value = Event(PatientFormMainInfoQuestionType.FULL_NAME)
                        }
                        patientError.birthDate.isNotBlank() -> {
                            viewModel.genderSpinnerState.value =
                                viewModel.genderSpinnerState.value.copy(error = patientError.birthDate)
                            viewModel.invalidFields.value = Event(PatientFormMainInfoQuestionType.GENDER)
                        }
                        patientError.message.isNotBlank() -> {
                            viewModel.birthdayState.onErrorChange(patientError.message)
                            viewModel.invalidFields.value = Event(PatientFormMainInfoQuestionType.BIRTHDAY)
                        }
                        else -> viewModel.sendError.value = Event(error.message.orEmpty())
                    }
                } else {
                    viewModel.sendError.value = Event(error.message.orEmpty())
                }
            }
    }
}
