package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.common.model.PromotionResult
import ru.dorretro.core.ui.model.UiText

/**
 * Title plus the promotions shown under it (HomePromotionsAdapter).
 */
data class PromotionsSection(
  val title: UiText,
  val items: List<PromotionResult>
)
