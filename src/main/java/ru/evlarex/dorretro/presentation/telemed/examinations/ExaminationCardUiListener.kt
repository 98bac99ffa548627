/*
 * Callbacks a recommendation card fires for a tap on the item and for a tap on its details;
 * @Immutable lets Compose treat them as stable.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel

@Immutable
interface ExaminationCardUiListener {
  fun onRecommendationClick(recommendation: RecommendationUiModel)
  fun onRecommendationDetailsClick(recommendation: RecommendationUiModel)
}
