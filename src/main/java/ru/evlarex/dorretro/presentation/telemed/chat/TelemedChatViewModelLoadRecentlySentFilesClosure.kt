/*
 * Stores the files and the total from the recent-files response on the view model. Unlike
 * RecentFilesOnTutorialResult it touches no tutorial state, and a failure leaves both fields
 * unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ConversationRecentFilesResponse

internal class TelemedChatViewModelLoadRecentlySentFilesClosure(private val viewModel: TelemedChatViewModel) :
    suspend (Result<ConversationRecentFilesResponse>) -> Unit {
    override suspend fun invoke(result: Result<ConversationRecentFilesResponse>) {
        result.onSuccess { recentFilesResponse ->
            viewModel.recentFiles = recentFilesResponse.files
            viewModel.recentFilesTotal = recentFilesResponse.total
        }
    }
}
