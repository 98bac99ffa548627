/*
 * Composable lambda that renders Survey with the answered CalculatedSurveyState and two remembered
 * callbacks, so the finished survey screen can be shown with fixed data.
 */
package ru.dorretro.core.ui.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAction
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction

/** Survey shown with all questions answered and results calculated. */
internal class ComposableSingletonsSurveyKtLambda352768200x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The callbacks differ from the unanswered variant only in the numbers they are built
        // with, 22 and 14, so the two screens differ only in their state.
        Survey(
            CalculatedSurveyState(),
            remember<(Int) -> Unit> { PreviewBannerBuilderAction(22).let { action -> { action(it) } } },
            remember { SearchDetailsAction(14) }
        )
    }
}
