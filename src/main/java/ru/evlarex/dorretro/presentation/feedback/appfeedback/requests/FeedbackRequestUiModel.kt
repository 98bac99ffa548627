/*
 * Holds one feedback request ready for display: status, optional category, creation time already
 * formatted as text, and unread message count.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

import androidx.compose.runtime.Immutable

import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorCategoryUiModel

@Immutable
data class FeedbackRequestUiModel(
    val uuid: String,
    val status: FeedbackRequestStatusUiModel,
    val navigator: FeedbackNavigatorCategoryUiModel?,
    val createdAt: String,
    val unreadMessagesCount: Int,
)
