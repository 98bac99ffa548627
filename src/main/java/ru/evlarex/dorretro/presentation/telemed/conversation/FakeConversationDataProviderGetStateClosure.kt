/*
 * Listener that ignores both filter changes and resets, so filter callbacks have no effect.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType

class FakeConversationDataProviderGetStateClosure : ConversationsFiltersListener {
    override fun onFilterChanged(
        filterId: Int,
        type: FilterType
    ) {
        // none
    }

    override fun onFiltersReset() {
        // none
    }
}
