/*
 * Pairs a display title with one service recommendations payload for rendering as a section.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.home.model.ServiceRecommendationsData
import ru.dorretro.core.ui.model.UiText

data class RecommendationsSection(
  val title: UiText,
  val item: ServiceRecommendationsData
)
