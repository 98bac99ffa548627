/*
 * Immutable snapshot of one feedback category, as the list renders it.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.runtime.Immutable

/**
 * A blank iconUrl or bottomIconUrl hides that image.
 */
@Immutable
data class FeedbackNavigatorCategoryUiModel(
  val id: Int,
  val title: String,
  val description: String,
  val iconUrl: String,
  val parentId: Int?,
  val action: FeedbackNavigatorActionUiModel,
  val bottomIconUrl: String,
)
