package ru.evlarex.dorretro.presentation.survey.results

import kotlinx.coroutines.flow.FlowCollector

// Marks the promocode as applied as soon as the flow emits.
internal class SurveyResultsViewModelApplyPromocodeClosure2<T>(private val outer: SurveyResultsViewModel) : FlowCollector<T> {
  /**
   * The flag flips on every emission, whatever its value.
   */
  override suspend fun emit(value: T) {
    outer.promocodeApplied = true
  }
}
