/*
 * Implements each ExaminationsUiListener callback as a no-op returning Unit;
 * FakeExaminationsDataProvider.getExaminationsListener returns it to UI code that needs a listener
 * with no effects.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel

internal class FakeExaminationsDataProviderGetExaminationsListenerClosure : ExaminationsUiListener {
  override fun onRecommendationClick(examination: RecommendationUiModel) = Unit
  override fun onRecommendationDetailsClick(examination: RecommendationUiModel) = Unit
  override fun onRetryClick() = Unit
  override fun onBackClick() = Unit
  override fun onChooseAnotherPatientClick() = Unit
  override fun onDismissClick() = Unit
}
