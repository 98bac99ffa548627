/*
 * Turns the id of a saved draft into one navigation event, sent through the view model and built
 * from the view model's navigator category and patient.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource

/**
 * What the measurements step does with the saved draft: kind 0 (the symptom checker's actions) opens
 * the checker for it, kind 1 opens the draft's chat.
 */
internal class DraftUpdatedCallback(
    private val viewModel: PatientFormMeasurementsViewModel,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(draftId: Int) {
        // The same category supplies both the checker's type, from its action, and the category id
        // in the source.
        val category = viewModel.input.navigatorCategory
        viewModel.sendEvent(
            if (kind == 0) {
                // checkNotNull throws IllegalStateException when the category's action maps to no
                // SymptomatorType, so kind 0 needs a symptom checker category. The patient is
                // passed as existing.
                PatientFormMeasurementsUiEvent.Symptomator(
                    SymptomatorMainInput(
                        patientId = viewModel.patient.id,
                        isPatientNew = false,
                        startFlow = StartFlow.NONE,
                        symptomatorType = checkNotNull(SymptomatorType.fromNavigatorAction(category.action)),
                        source = SymptomatorSource.Telemed(draftId, category.id),
                    ),
                )
            } else {
                // Any kind other than 0 lands here and opens a new chat from the draft.
                PatientFormMeasurementsUiEvent.Chat(TelemedChatInput.NewChat.FromDraft(draftId))
            },
        )
    }
}
