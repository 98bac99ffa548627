/*
 * Each invocation ignores the given coroutine scope and clears focus through the focus manager's
 * clearFocusCompat extension; the class holds no other state.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.extensions.clearFocusCompat

/**
 * Effect to clear keyboard focus when scrolling questions list
 */
internal class SymptomatorQuestionsScreenClearFocusOnScrollEffectClosure1x1(
    private val focusManager: FocusManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusManager.clearFocusCompat()
    }
}
