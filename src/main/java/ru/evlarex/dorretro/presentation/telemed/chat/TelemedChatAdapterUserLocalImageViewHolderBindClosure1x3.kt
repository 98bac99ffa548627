/*
 * Drives a local image row's upload bar from a progress result. Successful values 1 through 99 set
 * a determinate bar to that value, any other value makes it indeterminate, and failures are
 * ignored.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalImageBinding

internal class TelemedChatAdapterUserLocalImageViewHolderBindClosure1x3(
  private val binding: ItemChatEventUserLocalImageBinding,
) : suspend (Result<Int>) -> Unit {

  override suspend fun invoke(result: Result<Int>) {
    result
      .onSuccess { progress ->
        when (progress) {
          in 1..<100 -> {
            binding.uploadProgress.isIndeterminate = false
            binding.uploadProgress.progress = progress
          }

          else -> {
            binding.uploadProgress.isIndeterminate = true
          }
        }
      }
  }

}
