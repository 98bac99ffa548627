/*
 * Wraps optional viewed-story data in at most one titled section; null data or a total of zero or
 * below counts as empty.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.home.model.ViewedStoryData
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

data class UserViewedStory(
  val customTitle: String,
  val sectionData: ViewedStoryData?,
  override val sort: Int
) : HomeSectionsDataUiModel {

  val empty: Boolean = (sectionData == null || sectionData.result.total <= 0)
  /**
   * Size comes from result.total rather than an item count: null data gives 0, and a negative
   * total passes through unchanged while empty is true.
   */
  override val size: Int = sectionData?.result?.total ?: 0

  /**
   * The empty check guards the requireNotNull below, so reordering these would allow a null
   * crash.
   */
  val sections: List<UserViewedStorySection> = when {
    empty -> {
      emptyList()
    }

    else -> {
      listOf(
        UserViewedStorySection(
          title = if (customTitle.isNotBlank()) UiText.Text(customTitle) else UiText.StringResource(
            R.string.home_section_user_viewed_story
          ),
          item = requireNotNull(sectionData)
        )
      )
    }
  }

  override fun isEmpty(): Boolean = empty
}
