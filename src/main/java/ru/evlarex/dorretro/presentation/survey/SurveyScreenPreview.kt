/*
 * Renders SurveyScreen for the IDE preview with sample calculated-survey content, a null back
 * argument, and an inline SurveyListener.
 */
package ru.evlarex.dorretro.presentation.survey

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.survey.FakeSurveyDataProvider

@Preview
@Composable
private fun SurveyScreenPreview() {
    SurveyScreen(
        state = UiState.Content(FakeSurveyDataProvider.getSurveyCalculatedState()),
        back = null,
        listener = object : SurveyListener {
            // Empty callbacks keep the preview free of navigation and other side effects.
            override fun onSubmit() {}
            override fun onClose() {}
            override fun onBack() {}
            override fun onLinkClick(url: String) {}
        }
    )
}
