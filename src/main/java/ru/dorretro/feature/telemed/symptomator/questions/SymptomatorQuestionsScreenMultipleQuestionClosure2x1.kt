package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.extensions.clearFocusCompat

/**
 * Effect to clear keyboard focus for the multiple answer question
 */
internal class SymptomatorQuestionsScreenMultipleQuestionClosure2x1(
    private val focusManager: FocusManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears focus when this effect starts, so no comment field of the multiple-answer
        // question stays focused.
        focusManager.clearFocusCompat()
    }
}
