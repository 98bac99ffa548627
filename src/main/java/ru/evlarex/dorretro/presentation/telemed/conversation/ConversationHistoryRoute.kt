/*
 * Declares the navigation targets the conversation history screen can emit; its one variant
 * carries the initial filter data.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersInitialData

sealed interface ConversationHistoryRoute {

    data class Filters(
        val filtersInitialData: ConversationFiltersInitialData,
    ) : ConversationHistoryRoute
}
