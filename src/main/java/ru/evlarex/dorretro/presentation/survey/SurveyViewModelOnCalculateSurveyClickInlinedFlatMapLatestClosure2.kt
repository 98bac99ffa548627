/*
 * Passes a list of survey results on to the collector. When stateView.statusText holds a non-blank
 * conversation uuid, it first sends a summary to that conversation. In that case the send use
 * case's flow goes through mapResultOrThrow and is wrapped together with the results, and whatever
 * that wrapper emits is forwarded.
 */
package ru.evlarex.dorretro.presentation.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.survey.model.SurveyResult
import ru.evlarex.domain.telemed.model.SurveyConversationPayload

class SurveyViewModelOnCalculateSurveyClickInlinedFlatMapLatestClosure2(
  private val viewModel: SurveyViewModel
) : suspend (FlowCollector<List<SurveyResult>>, List<SurveyResult>) -> Unit {

  override suspend fun invoke(
    collector: FlowCollector<List<SurveyResult>>,
    results: List<SurveyResult>
  ) {
    val conversationUuid = viewModel.stateView.statusText
    // Without a conversation the results are passed on unchanged
    val flow: Flow<List<SurveyResult>> = if (conversationUuid.isBlank()) {
      flowOf(results)
    } else {
      val payload = SurveyConversationPayload(
        conversationUuid = conversationUuid,
        summary = results.map { it.text }
      )
      SurveyViewModelSendResultsToConversationInlinedMapClosure(
        viewModel.sendSurveyResultsToConversationUseCase(payload).mapResultOrThrow(),
        results
      )
    }

    // Returns only after the chosen flow completes.
    collector.emitAll(flow)
  }
}
