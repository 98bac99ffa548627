/*
 * Composable slot content that shows the answer's comment placeholder as plain Text and emits
 * nothing when the placeholder is blank, so an empty or whitespace-only placeholder such as "  "
 * leaves the slot empty.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorAnswerUiModel

internal class SymptomatorQuestionsScreenSingleQuestionClosure1x3x1x3(
    private val answer: SymptomatorAnswerUiModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (answer.commentPlaceholder.isNotBlank()) {
            Text(
                text = answer.commentPlaceholder
            )
        }
    }
}
