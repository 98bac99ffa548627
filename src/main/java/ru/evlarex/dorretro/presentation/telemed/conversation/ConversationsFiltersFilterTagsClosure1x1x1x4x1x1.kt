/*
 * Click handler for one speciality tag that passes model.id with FilterType.SPECIALITIES to
 * state.onFilterChanged.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel

internal class ConversationsFiltersFilterTagsClosure1x1x1x4x1x1(
    val state: ConversationsFiltersState,
    val model: SpecialityFilterUiModel,
) : () -> Unit {
    override fun invoke() {
        state.onFilterChanged(model.id, FilterType.SPECIALITIES)
    }
}
