/*
 * Turns optional subscription recommendation data into at most one titled section, treating
 * missing data or a non-positive total as empty.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.home.model.SubscriptionRecommendationsData
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

data class SubscriptionRecommendations(
  val customTitle: String,
  val sectionData: SubscriptionRecommendationsData?,
  override val sort: Int
) : HomeSectionsDataUiModel {

  /**
   * Declared before sections, which reads it; Kotlin runs property initializers in declaration
   * order, so moving this below would leave it false there.
   */
  val empty: Boolean = sectionData == null || sectionData.result.total <= 0
  override val size: Int = sectionData?.result?.total ?: 0

  val sections: List<SubscriptionRecommendationsSection> = when {
    empty -> {
      emptyList()
    }

    else -> {
      listOf(
        SubscriptionRecommendationsSection(
          title = if (customTitle.isNotBlank()) UiText.Text(customTitle) else UiText.StringResource(
            R.string.home_section_subscription_recommendations
          ),
          item = requireNotNull(sectionData)
        )
      )
    }
  }

  override fun isEmpty(): Boolean = empty
}
