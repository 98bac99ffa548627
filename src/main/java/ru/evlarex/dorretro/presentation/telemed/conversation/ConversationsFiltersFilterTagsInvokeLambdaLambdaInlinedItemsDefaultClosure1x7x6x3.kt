/*
 * Lazy-list item content for patient filter tags. For each index it draws a FilterTag labelled
 * with that patient's shortName. Tapping the tag's close icon calls state.onFilterChanged with the
 * patient's id and FilterType.PATIENTS.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.PatientFilterUiModel

class ConversationsFiltersFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x7x6x3(
    val models: List<PatientFilterUiModel>,
    val state: ConversationsFiltersState,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within models, otherwise the lookup throws IndexOutOfBoundsException.
        val model = models[index]
        val text = model.shortName
        val onClick = { state.onFilterChanged(model.id, FilterType.PATIENTS) }
        FilterTag(
            text = text,
            onClick = onClick,
        )
    }
}
