/*
 * Renders QuestionImageScreen with an empty string, two preview stubs and true, as a composable
 * that takes no arguments.
 */
package ru.evlarex.dorretro.presentation.survey.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.search.details.component.PreviewStubProvider

internal class ComposableSingletonsSurveyQuestionImageScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps each stub across recompositions instead of building new ones every time.
        QuestionImageScreen(
            "",
            remember { PreviewStubProvider(25) },
            remember { PreviewStubProvider(26) },
            true,
        )
    }
}
