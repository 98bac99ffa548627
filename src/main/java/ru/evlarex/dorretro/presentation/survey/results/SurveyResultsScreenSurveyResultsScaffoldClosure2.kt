/*
 * Renders the optional "talk to doctor" button below the results. It draws nothing unless the UI
 * state is Content and isTalkToDoctorBtnVisible on that content is true. A click goes directly to
 * onTalkToDoctorBtnClick on the loaded state. The button's top border is hidden whenever
 * isPrimaryButtonEnabled is true.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiState

internal class SurveyResultsScreenSurveyResultsScaffoldClosure2(
    private val uiState: UiState<SurveyResultsState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Loading and Error states fail the safe cast and become null. For example,
        // UiState.Loading yields null, and the early return below then draws nothing.
        val loadedState = (uiState as? UiState.Content<SurveyResultsState>)?.data
        if (loadedState == null || !loadedState.isTalkToDoctorBtnVisible) return

        val buttonText = stringResource(R.string.survey_results_button_talk_to_doctor)

        SurveyResultsBtn(
            text = buttonText,
            onClick = loadedState::onTalkToDoctorBtnClick,
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            isTopBorderHidden = loadedState.isPrimaryButtonEnabled,
        )
    }
}
