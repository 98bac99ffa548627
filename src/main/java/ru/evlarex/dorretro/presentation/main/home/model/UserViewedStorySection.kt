/*
 * Holds a resolved title and the viewed-story data for one section.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.home.model.ViewedStoryData
import ru.dorretro.core.ui.model.UiText

data class UserViewedStorySection(
  val title: UiText,
  val item: ViewedStoryData
)
