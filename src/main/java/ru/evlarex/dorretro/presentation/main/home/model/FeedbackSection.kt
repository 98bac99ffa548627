/*
 * Pairs a resolved section title with the non-null feedback data it shows.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.userfeedback.model.UserFeedbackData
import ru.dorretro.core.ui.model.UiText

data class FeedbackSection(
    val title: UiText,
    val item: UserFeedbackData
)
