/*
 * Runs the continue action of the measurements form on a bound view model. Height and weight are
 * validated in turn, and each field's message is written back into its state as its error. Only
 * when both errors are blank does it build an UpdateMedCardRequest from the pending height and
 * weight questions. The request flow is mapped, observed through the view model's start, item,
 * error and completion handlers, and launched in viewModelScope, so it lives only as long as the
 * view model.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.lifecycle.viewModelScope

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import ru.evlarex.data.db.booking.takeMappedFlow
import ru.evlarex.domain.patients.model.MedCardAnswerRequest
import ru.evlarex.domain.patients.model.MedCardQuestionRequest
import ru.evlarex.domain.patients.model.UpdateMedCardRequest
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.evlarex.dorretro.R

// Bound reference to the view model's continue action: validates both measurements and,
// when both are valid, sends the answers to the med card.
internal class PatientFormMeasurementsScreenPatientFormMeasurementsScreenClosure2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        onContinueClick()
    }

    fun onContinueClick() {
        val viewModel = receiver as PatientFormMeasurementsViewModel
        val notEmptyValidator = viewModel.notEmptyValidator
        val state = viewModel.state
        // Each field maps the shared not-empty validator and its own validator to messages. A null
        // message is stored as an empty string, which the blank check below treats as valid, so a
        // fixed field clears its old error.
        val heightMessages = mapOf(
            notEmptyValidator to viewModel.getStringRes(R.string.validation_select_value),
            state.heightValidator to viewModel.getStringRes(R.string.validation_height),
        )
        val heightState = state.heightState
        ValidatorWrapper(heightMessages).validate(heightState.text) { message ->
            viewModel.state.heightState.error = message.orEmpty()
        }
        val weightMessages = mapOf(
            notEmptyValidator to viewModel.getStringRes(R.string.validation_select_value),
            state.weightValidator to viewModel.getStringRes(R.string.validation_weight),
        )
        val weightState = state.weightState
        ValidatorWrapper(weightMessages).validate(weightState.text) { message ->
            viewModel.state.weightState.error = message.orEmpty()
        }
        // Both fields are validated before this check, so both errors appear at once even when
        // height already fails.
        if (weightState.error.isBlank() && heightState.error.isBlank()) {
            // listOfNotNull drops a question whose pending event is null, so the request carries
            // zero, one or two questions. Each answer uses the first variant's id, or null when
            // the event has no variants, with the field text as its value. catch sits before
            // onCompletion, so failures reach the view model's error handler, and nothing is
            // returned to the caller.
            takeMappedFlow(viewModel.updateMedCardAnswersUseCase(
                UpdateMedCardRequest(
                    patientId = viewModel.patient.id,
                    questions = listOfNotNull(
                        state.pendingHeightEvent?.let { event ->
                            MedCardQuestionRequest(
                                id = event.id,
                                answers = listOf(
                                    MedCardAnswerRequest(
                                        id = event.variants.firstOrNull()?.id,
                                        comment = "",
                                        value = heightState.text,
                                    ),
                                ),
                            )
                        },
                        state.pendingWeightEvent?.let { event ->
                            MedCardQuestionRequest(
                                id = event.id,
                                answers = listOf(
                                    MedCardAnswerRequest(
                                        id = event.variants.firstOrNull()?.id,
                                        comment = "",
                                        value = weightState.text,
                                    ),
                                ),
                            )
                        },
                    ),
                ),
            ))
                .onStart(PatientFormMeasurementsViewModelOnContinueClickClosure3(viewModel))
                .onEach(PatientFormMeasurementsViewModelOnContinueClickClosure4(viewModel))
                .catch(PatientFormMeasurementsViewModelOnContinueClickClosure5(viewModel))
                .onCompletion(PatientFormMeasurementsViewModelOnContinueClickClosure6(viewModel))
                .launchIn(viewModel.viewModelScope)
        }
    }
}
