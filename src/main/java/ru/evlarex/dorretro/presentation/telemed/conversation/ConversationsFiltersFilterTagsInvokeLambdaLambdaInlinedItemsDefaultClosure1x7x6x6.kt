/*
 * Draws one speciality tag for the lazy row's item slot at a given index, labelled with the
 * model's name. Its click handler is a closure bound to both the shared filters state and that
 * model.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel

/**
 * Renders one speciality filter tag of the lazy row.
 */
class ConversationsFiltersFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x7x6x6(
    private val items: List<SpecialityFilterUiModel>,
    private val state: ConversationsFiltersState,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val model = items[index]
        FilterTag(
            modifier = Modifier
                .sentryTag("<anonymous>"),
            text = model.name,
            onClick = remember(state, model) {
                // Remembered by state and model, so the tag keeps the same click handler until
                // either of them changes.
                ConversationsFiltersFilterTagsClosure1x1x1x4x1x1(state, model)
            }
        )
    }
}
