/*
 * Carries a resolved title and the non-null subscription recommendation data for one rendered
 * section.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.home.model.SubscriptionRecommendationsData
import ru.dorretro.core.ui.model.UiText

data class SubscriptionRecommendationsSection(
  val title: UiText,
  val item: SubscriptionRecommendationsData
)
