/*
 * Builds the top app bar for the survey results scaffold. Its title comes from a string resource,
 * and its back button sends clicks to the listener's onBack. The listener is captured at
 * construction, so clicks always reach the SurveyResultsUiListener instance passed in.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class SurveyResultsScreenSurveyResultsScaffoldClosure(
    private val listener: SurveyResultsUiListener,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = {
                Text(
                    text = stringResource(id = R.string.survey_results_screen_title),
                )
            },
            navigationIcon = {
                NpTopAppBarDefaults.TopAppBarBackButton(
                    onClick = listener::onBack,
                )
            },
        )
    }
}
