/*
 * Where the FAQ screen can navigate: back, or to chat for a category id.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

sealed interface FeedbackFaqRoute {
  data object Back : FeedbackFaqRoute

  data class Chat(
    val categoryId: Int,
  ) : FeedbackFaqRoute
}
