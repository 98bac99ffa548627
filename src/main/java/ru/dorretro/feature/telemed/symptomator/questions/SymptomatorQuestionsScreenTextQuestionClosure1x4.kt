/*
 * Placeholder slot for a text question: shows the question's placeholder in an AutoSizeText 170 dp
 * tall, or draws nothing when the placeholder is blank.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.AutoSizeText
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsTextAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionUiModel

internal class SymptomatorQuestionsScreenTextQuestionClosure1x4(
    private val answerState: QuestionsTextAnswerState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val question: SymptomatorQuestionUiModel = answerState.question
        // isBlank is true for empty or whitespace-only text, so a placeholder made only of spaces
        // leaves the slot empty.
        if (!question.placeholder.isBlank()) {
            AutoSizeText(
                question.placeholder,
                Modifier.height(170.dp),
            )
        }
    }
}
