/*
 * Shows upload progress on a local file row. Each successful value from 1 to 99 makes the bar
 * determinate and shows a size range for that percent. Any other value, such as 0 or 100, shows
 * the full size under an indeterminate bar. Failed results leave the row unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.content.Context
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalFileBinding
import ru.dorretro.core.ui.utils.FileSizeUtils

internal class TelemedChatAdapterUserLocalFileViewHolderBindClosure1x3(
  private val binding: ItemChatEventUserLocalFileBinding,
  private val context: Context,
  private val file: ChatEvent.LocalFile
) : suspend (Result<Int>) -> Unit {

  override suspend fun invoke(result: Result<Int>) {
    result
      .onSuccess { progress ->
        when (progress) {
          in 1..<100 -> {
            binding.uploadProgress.isIndeterminate = false
            binding.uploadProgress.progress = progress
            binding.sizeText.text = FileSizeUtils.formatSizeRange(context, file.fileSize, progress)
          }

          else -> {
            binding.sizeText.text = FileSizeUtils.formatSize(context, file.fileSize)
            binding.uploadProgress.isIndeterminate = true
          }
        }
      }
  }

}
