/*
 * Routes the continue click, once the medical-card answers arrive, by the navigator action of the
 * input category. Some actions save the draft through updateDraft. Others clear loading and send
 * an event that opens the examinations or pregnancy-week screen. The response itself is never
 * read; only the view model's input and patient are used.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import ru.evlarex.domain.recommendation.model.ExaminationsType
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput

internal class PatientFormMeasurementsViewModelOnContinueClickClosure4(
    private val viewModel: PatientFormMeasurementsViewModel,
) : suspend (MedCardAnswersResponse) -> Unit {

    override suspend fun invoke(response: MedCardAnswersResponse) {
        val input = viewModel.input
        val action = input.navigatorCategory.action
        // Branches follow the declaration order of TelemedNavigatorAction
        when (action.ordinal) {
            // Ordinals 3 and 8 save the draft without connecting the chat (false); the else branch
            // passes true. Each branch passes a different second argument to DraftUpdatedCallback.
            3, 8 -> viewModel.updateDraft(DraftUpdatedCallback(viewModel, 0), false)

            4, 5 -> {
                // Loading is cleared by hand here because this branch navigates away instead of
                // calling updateDraft.
                viewModel.state.setLoading(false)

                // If fromTelemedAction returns null for the action, no event is sent and the click
                // only ends loading.
                ExaminationsType.fromTelemedAction(input.navigatorCategory.action)?.let { examinationsType ->
                    viewModel.sendEvent(
                        PatientFormMeasurementsUiEvent.Examinations(
                            ExaminationsInput(
                                patientId = viewModel.patient.id,
                                type = examinationsType,
                                parentCategoryTitle = input.navigatorCategory.title,
                            ),
                        ),
                    )
                }
            }

            6 -> {
                viewModel.state.setLoading(false)

                viewModel.sendEvent(
                    PatientFormMeasurementsUiEvent.PregnancyWeek(
                        ExaminationsInput(
                            patientId = viewModel.patient.id,
                            type = ExaminationsType.PREGNANCY,
                            parentCategoryTitle = input.navigatorCategory.title,
                        ),
                    ),
                )
            }

            else -> viewModel.updateDraft(DraftUpdatedCallback(viewModel, 1), true)
        }
    }
}
