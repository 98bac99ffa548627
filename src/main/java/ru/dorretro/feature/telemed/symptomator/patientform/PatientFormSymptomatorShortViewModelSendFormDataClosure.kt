/*
 * Handles the Result of a patient submit for PatientFormSymptomatorShortViewModel, writing
 * directly into its public LiveData and field states. On success it refreshes points for a new
 * patient, logs the submit event and publishes the saved patient. On failure it clears the loading
 * flag and sends the error either to one form field or to submitErrorMessage.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import kotlinx.coroutines.flow.collect
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.PatientInfoAnalytics
import ru.evlarex.domain.patients.model.Patient
import ru.dorretro.core.ui.model.PatientFormMainInfoQuestionType
import timber.log.Timber

internal class PatientFormSymptomatorShortViewModelSendFormDataClosure(
    private val viewModel: PatientFormSymptomatorShortViewModel,
) : suspend (Result<*>) -> Unit {

    /**
     * A Result holds either a value or an exception, so only one of the two branches below does
     * anything.
     */
    override suspend fun invoke(result: Result<*>) {
        result.onSuccess { value ->
            if (viewModel.input.patientId == null) {
                // collect() runs the points update to completion before the analytics event and
                // savedPatient are posted.
                viewModel.updatePointsUseCase(Unit).collect()
            }
            viewModel.analyticsLogger.logEvent(
                PatientInfoAnalytics.submitPatientInfo(
                    isNew = viewModel.input.patientId == null,
                    startFlow = StartFlow.SYMPTOMATOR_FREE,
                    isSimplifiedForm = true
                )
            )
            // The cast expects the success value to be a Patient; any other type throws
            // ClassCastException.
            viewModel.savedPatient.value = Event(value as Patient)
            viewModel.isLoading.value = false
        }
        result.exceptionOrNull()?.let { throwable ->
            viewModel.isLoading.value = false
            Timber.d(throwable)

            when (throwable) {
                is ValidationException -> {
                    // A ValidationException without field errors falls back to its message, and
                    // return@let leaves only the failure block.
                    val errorFields = throwable.errors ?: run {
                        viewModel.submitErrorMessage.value = Event(throwable.message ?: "")
                        return@let
                    }

                    when {
                        // Only the first non-blank entry is applied, checked in the order phone,
                        // birthDate, message, and the others are ignored.
                        errorFields.phone.isNotBlank() -> {
                            viewModel.fullNameState.onErrorChange(errorFields.phone)
                            viewModel.invalidFieldEvents.value = Event(PatientFormMainInfoQuestionType.FULL_NAME)
                        }
                        errorFields.birthDate.isNotBlank() -> {
                            viewModel.genderStateFlow.value =
                                viewModel.genderStateFlow.value.copy(error = errorFields.birthDate)
                            viewModel.invalidFieldEvents.value = Event(PatientFormMainInfoQuestionType.GENDER)
                        }
                        errorFields.message.isNotBlank() -> {
                            viewModel.birthdayState.onErrorChange(errorFields.message)
                            viewModel.invalidFieldEvents.value = Event(PatientFormMainInfoQuestionType.BIRTHDAY)
                        }
                        else -> {
                            // If every error entry is blank, the exception message is shown, or an
                            // empty string when it has none.
                            viewModel.submitErrorMessage.value = Event(throwable.message ?: "")
                        }
                    }
                }
                else -> {
                    viewModel.submitErrorMessage.value = Event(throwable.message ?: "")
                }
            }
        }
    }
}
