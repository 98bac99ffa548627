/*
 * Reacts to a finished file upload: a success emits an uploaded notice and refreshes the messages.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatViewModelUploadFileJobClosure(
  private val viewModel: TelemedChatViewModel,
  private val uploadKey: String,
) : suspend (Result<Unit>) -> Unit {
  override suspend fun invoke(result: Result<Unit>) {
    if (result.isSuccess) {
      viewModel.events.emit(TelemedChatEvent.UploadedToMedDocMessage)
      viewModel.refreshMessages()
    }
    // Runs on failure too, so no upload key stays in uploadJobs.
    viewModel.uploadJobs.remove(uploadKey)
  }
}
