/*
 * Error handler for the save-draft flow: it clears the shared symptomatorId unless the current
 * category's action is HIDDEN_SYMPTOMS. A null categoryData does not match HIDDEN_SYMPTOMS, so the
 * id is cleared.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction

internal class NavigatorViewModelSaveDraftClosure3(private val viewModel: NavigatorViewModel) :
    suspend (FlowCollector<Result<ChatDraft>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ChatDraft>>, throwable: Throwable) {
        if (viewModel.categoryData?.action != TelemedNavigatorAction.HIDDEN_SYMPTOMS) {
            // При HIDDEN_SYMPTOMS симптоматор не сбрасывается.
            viewModel.symptomatorId.value = null
        }
    }
}
