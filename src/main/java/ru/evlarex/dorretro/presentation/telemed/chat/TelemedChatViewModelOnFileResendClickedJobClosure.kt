/*
 * Removes this file's entry from fileResendJobs once the resend result arrives, whether it
 * succeeded or failed.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatViewModelOnFileResendClickedJobClosure(
    private val viewModel: TelemedChatViewModel,
    private val fileId: String
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        viewModel.fileResendJobs.remove(fileId)
    }
}
