/*
 * Supplies sample feedback requests and a listener whose callbacks do nothing, for use where real
 * data and handlers are not needed.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FakeFeedbackNavigatorDataProvider

object FakeFeedbackRequestsDataProvider {
  /**
   * The uuid joins index and status name, so index 1 with OPEN gives "1OPEN"; an index past the
   * sample categories leaves navigator null.
   */
  fun fakeRequest(index: Int, status: FeedbackRequestStatusUiModel, unreadMessagesCount: Int) =
      FeedbackRequestUiModel(
          uuid = "$index$status",
          status = status,
          navigator = FakeFeedbackNavigatorDataProvider.state.categories.getOrNull(index),
          createdAt = "Вчера, 13:00",
          unreadMessagesCount = unreadMessagesCount,
      )

  val noOpListener =
      object : FeedbackRequestsUiListener {
        override fun onBackClick() {}

        override fun onRequestSelected(request: FeedbackRequestUiModel) {}
      }
}
