package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.extensions.clearFocusCompat

/**
 * Effect to clear keyboard focus when the questions page changes
 * @param focusManager - focus manager for clearing focus
 */
internal class SymptomatorQuestionsScreenClearFocusOnPageChangeEffectClosure1x1(
    private val focusManager: FocusManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs whenever the effect's key changes, so a field on the previous page does not keep
        // focus or the keyboard.
        focusManager.clearFocusCompat()
    }
}
