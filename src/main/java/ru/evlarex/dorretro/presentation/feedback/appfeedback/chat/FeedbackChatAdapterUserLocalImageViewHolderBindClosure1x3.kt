/*
 * Suspending progress callback for a local image bubble: a successful value in 1..99 sets
 * uploadProgress to that value, any other value (0, 100 or negative) makes it indeterminate, and a
 * failure changes nothing.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalImageBinding

class FeedbackChatAdapterUserLocalImageViewHolderBindClosure1x3(
  private val binding: ItemChatEventUserLocalImageBinding,
) : suspend (Result<Int>) -> Unit {
  override suspend operator fun invoke(result: Result<Int>) {
    result.onSuccess { progress ->
      if (progress in 1..99) {
        binding.uploadProgress.isIndeterminate = false
        binding.uploadProgress.progress = progress
      } else {
        binding.uploadProgress.isIndeterminate = true
      }
    }
  }
}
