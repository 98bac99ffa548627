/*
 * Renders one Text inside a RowScope, with its string looked up through stringResource.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel

/**
 * Button label that depends on whether the quiz is finished.
 */
internal class MyHealthScreenQuizzesCardClosure2x3(
    private val quiz: QuizUiModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The resource id is chosen before the lookup, so only one string is resolved per
        // composition.
        Text(
            text = stringResource(
                if (quiz.isFinished) {
                    // quiz.isFinished true gives the retake label.
                    R.string.my_health_quiz_retake
                } else {
                    // quiz.isFinished false gives the start label.
                    R.string.my_health_quiz_start
                },
            ),
        )
    }
}
