/*
 * Composable lambda that renders Survey with the unanswered InitialSurveyState and two remembered
 * callbacks, so the survey screen can be shown with fixed data.
 */
package ru.dorretro.core.ui.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAction
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction

/** Survey shown in its initial, unanswered state. */
internal class ComposableSingletonsSurveyKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Survey(
            InitialSurveyState(),
            remember<(Int) -> Unit> { PreviewBannerBuilderAction(21).let { action -> { action(it) } } },
            remember { SearchDetailsAction(13) }
        )
    }
}
