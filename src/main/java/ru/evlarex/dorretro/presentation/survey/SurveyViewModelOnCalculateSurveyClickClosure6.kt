/*
 * Handles calculated survey results. It replaces the result UI models in stateView and clears the
 * submitting flag. It then emits either a Back event, when statusText is not blank, or a Results
 * event carrying the data for the results screen.
 */
package ru.evlarex.dorretro.presentation.survey

import ru.evlarex.domain.survey.model.SurveyResult
import ru.evlarex.dorretro.presentation.survey.results.SurveyResultsInput
import ru.dorretro.core.ui.survey.model.toSurveyResultUiModel

internal class SurveyViewModelOnCalculateSurveyClickClosure6(
  private val viewModel: SurveyViewModel
) : suspend (List<SurveyResult>) -> Unit {

  override suspend fun invoke(results: List<SurveyResult>) {
    with(viewModel) {
      stateView.surveyResults.clear()
      stateView.surveyResults += results.map(SurveyResult::toSurveyResultUiModel)
      // The flag is cleared before any emit or early return, so it ends false on every path.
      state.isSubmitting = false
      // Results sent to a conversation only close the survey
      if (stateView.statusText.isNotBlank()) {
        emit(SurveyUiEvent.Back)
      } else {
        val id = state.profileUuid.value
        // Without survey info in state nothing is emitted, but the results and the flag are
        // already updated.
        val survey = state.info ?: return
        val patientId = input.patientId
        val title = stateView.info?.shortName.orEmpty()
        val startFlow = input.startFlow
        val selectedTags = input.selectedTags
        val surveyResultsInput = SurveyResultsInput(
          surveyProfileUuid = id,
          results = results,
          surveyId = survey.id,
          patientId = patientId,
          surveyName = title,
          startFlow = startFlow,
          selectedTags = selectedTags
        )
        emit(SurveyUiEvent.Results(surveyResultsInput))
      }
    }
  }
}
