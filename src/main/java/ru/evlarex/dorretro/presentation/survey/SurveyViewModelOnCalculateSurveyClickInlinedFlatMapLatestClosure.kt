/*
 * Fetches the survey results for a created profile by its uuid and forwards every emitted Result
 * into the given collector. emitAll collects the whole results flow before this call returns.
 */
package ru.evlarex.dorretro.presentation.survey

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.evlarex.domain.survey.model.SurveyResult

class SurveyViewModelOnCalculateSurveyClickInlinedFlatMapLatestClosure(
  private val viewModel: SurveyViewModel
) : suspend (FlowCollector<Result<List<SurveyResult>>>, SurveyProfileResult) -> Unit {

  override suspend fun invoke(
    collector: FlowCollector<Result<List<SurveyResult>>>,
    profile: SurveyProfileResult
  ) {
    val resultsFlow = viewModel.getSurveyResultsUseCase(profile.profileUuid)
    collector.emitAll(resultsFlow)
  }
}
