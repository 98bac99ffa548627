/*
 * Sets state.isSubmitting to true when called. It takes a flow collector but emits nothing into
 * it, so it only marks the submission as started.
 */
package ru.evlarex.dorretro.presentation.survey

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.SurveyProfileResult

internal class SurveyViewModelOnCalculateSurveyClickClosure2(
  private val viewModel: SurveyViewModel
) : suspend (FlowCollector<Result<SurveyProfileResult>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Result<SurveyProfileResult>>) {
    viewModel.state.isSubmitting = true
  }
}
