/*
 * Maps each domain chat draft to its UI model, keeping input order, and passes the whole mapped
 * list to replaceDrafts on the drafts state. An empty input passes an empty list.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.toChatDraftUiModel

/**
 * Обновление черновиков [DorretroPlusViewModel.updateDrafts].
 *
 * Маппит доменные черновики чата в UI-модели экрана подписки.
 */
internal class DorretroPlusViewModelUpdateDraftsClosure(
    private val viewModel: DorretroPlusViewModel,
) : suspend (List<ChatDraft>) -> Unit {
    override suspend fun invoke(value: List<ChatDraft>) {
        viewModel.plusState.draftsState.replaceDrafts(value.map { it.toChatDraftUiModel() })
    }
}
