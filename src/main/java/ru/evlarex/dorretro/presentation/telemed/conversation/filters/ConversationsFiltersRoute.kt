/*
 * Navigation outcomes of the filters sheet: close without changes, or close carrying the chosen
 * ConversationFiltersResult.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersResult

sealed interface ConversationsFiltersRoute {
    data object Dismiss : ConversationsFiltersRoute
    data class DismissWithResult(
        val filters: ConversationFiltersResult
    ) : ConversationsFiltersRoute
}
