/*
 * Maps a domain feedback category to its UI model, copying each field and translating the action
 * enum.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import ru.evlarex.domain.feedback.model.FeedbackNavigatorAction
import ru.evlarex.domain.feedback.model.FeedbackNavigatorCategory

internal fun FeedbackNavigatorCategory.toUiModel() = FeedbackNavigatorCategoryUiModel(
  id = id,
  title = title,
  description = description,
  iconUrl = iconUrl,
  parentId = parentId,
  action = when (action) {
    // This when has no else branch, so a new domain action stops compilation until it is mapped
    // here.
    FeedbackNavigatorAction.CHAT -> FeedbackNavigatorActionUiModel.CHAT
    FeedbackNavigatorAction.FAQ -> FeedbackNavigatorActionUiModel.FAQ
  },
  bottomIconUrl = bottomIconUrl,
)
