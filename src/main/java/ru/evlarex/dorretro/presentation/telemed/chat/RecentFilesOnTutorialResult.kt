/*
 * Callback for the recent-files load started before a chat-attach tutorial is shown. On success it
 * stores the files and total on the view model, and it then publishes the held tutorial result.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.AvailableTutorialResult
import ru.evlarex.domain.telemed.model.ConversationRecentFilesResponse

internal class RecentFilesOnTutorialResult(
    private val viewModel: TelemedChatViewModel,
    private val tutorialResult: AvailableTutorialResult,
) : suspend (Result<ConversationRecentFilesResponse>) -> Unit {
    override suspend fun invoke(result: Result<ConversationRecentFilesResponse>) {
        result.onSuccess { recentFilesResponse ->
            viewModel.recentFiles = recentFilesResponse.files
            viewModel.recentFilesTotal = recentFilesResponse.total
        }
        // This runs on failure too, so the tutorial still appears when the files request fails.
        viewModel.availableTutorials.value = tutorialResult
    }
}
