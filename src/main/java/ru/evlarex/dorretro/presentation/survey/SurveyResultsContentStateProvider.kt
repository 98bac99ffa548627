/*
 * Supplies SurveyResultsState samples to Compose previews as a PreviewParameterProvider, whose
 * values sequence the preview tooling reads.
 */
package ru.evlarex.dorretro.presentation.survey

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsState

internal class SurveyResultsContentStateProvider : PreviewParameterProvider<SurveyResultsState> {
  override val values: Sequence<SurveyResultsState>
    get() =
      TODO()
}
