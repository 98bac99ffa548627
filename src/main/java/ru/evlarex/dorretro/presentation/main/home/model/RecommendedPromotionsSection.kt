/*
 * Holds a resolved title with the promotion list shown under it.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.common.model.PromotionResult
import ru.dorretro.core.ui.model.UiText

data class RecommendedPromotionsSection(
  val title: UiText,
  val items: List<PromotionResult>
)
