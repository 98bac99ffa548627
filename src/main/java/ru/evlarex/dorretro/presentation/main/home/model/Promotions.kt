package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

/**
 * The promotions block of the home screen. Empty promotions produce no section; otherwise one
 * section with customTitle or the default promotions title.
 */
data class Promotions(
  val customTitle: String,
  val sectionData: List<PromotionResult>,
  override val sort: Int
) : HomeSectionsDataUiModel {

  val empty: Boolean = sectionData.isEmpty()
  override val size: Int = sectionData.size

  val sections: List<PromotionsSection> = when {
    empty -> {
      emptyList()
    }

    else -> {
      listOf(
        PromotionsSection(
          title = if (customTitle.isNotBlank()) UiText.Text(customTitle) else UiText.StringResource(
            R.string.home_section_promotions
          ),
          items = sectionData
        )
      )
    }
  }

  override fun isEmpty(): Boolean = empty
}
