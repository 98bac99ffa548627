/*
 * Handles an activity result for the user feedback screen. Kind 1 reads the result as an
 * EditFeedbackResult and every other kind reads it as a Boolean. A CHANGED, FORCE_CLOSED or true
 * result refreshes the fragment's paging list and reloads its feedback data.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import androidx.activity.result.ActivityResultCallback
import ru.dorretro.feature.feedback.edit.EditFeedbackResult

class FeedbackResultCallback(
  private val fragment: UserFeedbackFragment,
  private val kind: Int
) : ActivityResultCallback<Any> {

  override fun onActivityResult(result: Any) {
    when (kind) {
      0 -> {
        if (result as Boolean) {
          fragment.pagingAdapter.refresh()
          fragment.viewModel.loadUserFeedback()
        }
      }

      1 -> {
        val editResult = result as EditFeedbackResult
        // Any other edit result leaves the list and data as they are.
        if (editResult == EditFeedbackResult.CHANGED || editResult == EditFeedbackResult.FORCE_CLOSED) {
          fragment.pagingAdapter.refresh()
          fragment.viewModel.loadUserFeedback()
        }
      }

      else -> {
        if (result as Boolean) {
          fragment.pagingAdapter.refresh()
          fragment.viewModel.loadUserFeedback()
        }
      }
    }
  }
}
