/*
 * Lists the three states a feedback request can show.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

import androidx.compose.runtime.Immutable

@Immutable
enum class FeedbackRequestStatusUiModel {
  OPEN,
  CLOSED,
  QUEUED,
}
