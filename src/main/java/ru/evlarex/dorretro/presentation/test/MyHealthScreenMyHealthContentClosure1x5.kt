/*
 * Composable content lambda for an AnimatedVisibilityScope that renders the quizzes section from
 * the shared screen state.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel

internal class MyHealthScreenMyHealthContentClosure1x5(
    private val state: MyHealthStateImpl,
    private val onQuizClick: (QuizUiModel) -> Unit,
    private val onRetry: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The quiz click and retry callbacks pass through unchanged. The plain Modifier leaves all
        // sizing to QuizzesSection.
        QuizzesSection(state, onQuizClick, onRetry, Modifier)
    }
}
