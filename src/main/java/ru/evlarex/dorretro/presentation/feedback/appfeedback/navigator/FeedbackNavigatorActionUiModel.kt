/*
 * Two actions a category can lead to: the FAQ or a chat.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.runtime.Immutable

@Immutable
enum class FeedbackNavigatorActionUiModel {
    FAQ,
    CHAT
}
