/*
 * Forwards a clicked file's FileUiModel to the questions state's onFileClick handler, passing the
 * same model object it receives.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel

internal class SymptomatorQuestionsScreenQuestionsHorizontalPagerClosure1x1x2x3x1(
    private val state: QuestionsState,
) : (FileUiModel) -> Unit {
    override fun invoke(model: FileUiModel) {
        state.onFileClick(model)
    }
}
