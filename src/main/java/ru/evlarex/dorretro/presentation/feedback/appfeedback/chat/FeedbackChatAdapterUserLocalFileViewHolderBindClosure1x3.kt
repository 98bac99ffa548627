/*
 * Suspending callback that takes an upload progress Result<Int> for a local file bubble and
 * updates its progress bar and size label to match; a failed Result leaves both views unchanged.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.content.Context
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalFileBinding
import ru.dorretro.core.ui.utils.FileSizeUtils

class FeedbackChatAdapterUserLocalFileViewHolderBindClosure1x3(
  private val binding: ItemChatEventUserLocalFileBinding,
  private val context: Context,
  private val file: FeedbackChatEvent.LocalFile,
) : suspend (Result<Int>) -> Unit {
  override suspend operator fun invoke(result: Result<Int>) {
    // progress outside 1..99 shows the plain file size and an indeterminate bar
    result.onSuccess { progress ->
      if (progress in 1..99) {
        binding.progressUploading.isIndeterminate = false
        binding.progressUploading.progress = progress
        // Example: progress 42 sets the bar to 42 and hands 42, together with localFileSize, to
        // formatSizeRange for the label.
        binding.sizeText.text = FileSizeUtils.formatSizeRange(
          context, file.localFileSize, progress,
        )
      } else {
        binding.sizeText.text = FileSizeUtils.formatSize(context, file.localFileSize)
        binding.progressUploading.isIndeterminate = true
      }
    }
  }
}
