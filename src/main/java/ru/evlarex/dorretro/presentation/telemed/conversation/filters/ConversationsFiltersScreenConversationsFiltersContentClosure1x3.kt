/*
 * Renders the apply button's text as a Compose slot lambda that takes a RowScope. It reads the
 * selected count from the shared bottom-sheet state on each composition.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

import ru.evlarex.dorretro.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

// Button label with the number of selected filters.
internal class ConversationsFiltersScreenConversationsFiltersContentClosure1x3(
    private val state: ConversationsFiltersBottomSheetStateImpl,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The count is passed twice: once to pick the plural quantity form, and once as the format
        // argument placed into the chosen string.
        Text(
            text = pluralStringResource(
                R.plurals.conversations_filters_button,
                state.getSelectedCount(),
                state.getSelectedCount(),
            ),
        )
    }
}
