/*
 * Callback contract for changing one filter, given by id and type, or for clearing all filters.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType

@Immutable
interface ConversationsFiltersListener {
    /**
     * The id only makes sense together with its type.
     */
    fun onFilterChanged(
        filterId: Int,
        type: FilterType
    )

    fun onFiltersReset()
}
