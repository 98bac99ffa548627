package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.home.model.ServiceRecommendationsData
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

/**
 * The service recommendations block of the home screen. No data produces no section; otherwise
 * one section with customTitle or the default recommendations title.
 */
data class Recommendations(
  val customTitle: String,
  val sectionData: ServiceRecommendationsData?,
  override val sort: Int
) : HomeSectionsDataUiModel {

  val empty: Boolean = sectionData == null || sectionData.result.total <= 0
  override val size: Int = sectionData?.result?.total ?: 0

  val sections: List<RecommendationsSection> = when {
    sectionData == null || empty -> {
      emptyList()
    }

    else -> {
      listOf(
        RecommendationsSection(
          title = if (customTitle.isNotBlank()) UiText.Text(customTitle) else UiText.StringResource(
            R.string.home_section_recommendations
          ),
          item = sectionData
        )
      )
    }
  }

  override fun isEmpty(): Boolean = empty
}
