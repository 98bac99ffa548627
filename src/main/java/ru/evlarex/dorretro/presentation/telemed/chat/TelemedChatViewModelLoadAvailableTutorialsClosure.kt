/*
 * Handles the available-tutorials result; a failure changes nothing. A success is published to
 * availableTutorials at once, unless it is a Collection whose first item is CHAT_ATTACH with count
 * 1. In that case the recently sent files are loaded first, and RecentFilesOnTutorialResult
 * publishes the tutorial after storing them.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.telemed.model.AvailableTutorialResult
import ru.evlarex.domain.telemed.model.TelemedTutorialType

internal class TelemedChatViewModelLoadAvailableTutorialsClosure(private val viewModel: TelemedChatViewModel) :
    suspend (Result<AvailableTutorialResult>) -> Unit {
    override suspend fun invoke(result: Result<AvailableTutorialResult>) {
        result.onSuccess { tutorialResult ->
            val applicant = (tutorialResult as? AvailableTutorialResult.Collection)?.items?.firstOrNull()
            if (applicant == null || applicant.type != TelemedTutorialType.CHAT_ATTACH || applicant.count != 1) {
                viewModel.availableTutorials.value = tutorialResult
                return
            }
            // Перед показом подсказки подгружаем недавно отправленные файлы
            viewModel.getRecentlySentFilesUseCase(Unit)
                .onEach(RecentFilesOnTutorialResult(viewModel, tutorialResult))
                .launchIn(viewModel.viewModelScope)
        }
    }
}
