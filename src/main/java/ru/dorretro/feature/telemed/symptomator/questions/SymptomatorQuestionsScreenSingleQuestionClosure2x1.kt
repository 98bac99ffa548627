/*
 * Suspend action that only clears focus through clearFocusCompat; it ignores the coroutine scope
 * it is handed.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.extensions.clearFocusCompat

internal class SymptomatorQuestionsScreenSingleQuestionClosure2x1(
    private val focusManager: FocusManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        focusManager.clearFocusCompat()
    }
}
