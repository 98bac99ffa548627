/*
 * Wraps a list of promotions and, when it is non-empty, builds a single titled section for it;
 * otherwise sections stays empty.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

data class RecommendedPromotions(
  val customTitle: String,
  val sectionData: List<PromotionResult>,
  override val sort: Int
) : HomeSectionsDataUiModel {

  val empty: Boolean = sectionData.isEmpty()
  override val size: Int = sectionData.size

  /**
   * Holds either zero or one section; a blank customTitle, such as "  ", falls back to the bundled
   * string resource.
   */
  val sections: List<RecommendedPromotionsSection> = when {
    empty -> {
      emptyList()
    }

    else -> {
      listOf(
        RecommendedPromotionsSection(
          title = if (customTitle.isNotBlank()) UiText.Text(customTitle) else UiText.StringResource(
            R.string.home_section_promotions_recommended
          ),
          items = sectionData
        )
      )
    }
  }

  override fun isEmpty(): Boolean = empty
}
