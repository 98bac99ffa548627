/*
 * Builds at most one titled section from a list of articles; a blank customTitle falls back to the
 * bundled tips string.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

data class Tips(
  val customTitle: String,
  val sectionData: List<Article>,
  override val sort: Int
) : HomeSectionsDataUiModel {

  /**
   * Computed once at construction; copy() with new sectionData recomputes empty, size and
   * sections.
   */
  val empty: Boolean = sectionData.isEmpty()
  override val size: Int = sectionData.size

  val sections: List<TipsSection> = when {
    empty -> {
      emptyList()
    }

    else -> {
      listOf(
        TipsSection(
          title = if (customTitle.isNotBlank()) UiText.Text(customTitle) else UiText.StringResource(
            R.string.home_section_tips
          ),
          items = sectionData
        )
      )
    }
  }

  override fun isEmpty(): Boolean = empty
}
