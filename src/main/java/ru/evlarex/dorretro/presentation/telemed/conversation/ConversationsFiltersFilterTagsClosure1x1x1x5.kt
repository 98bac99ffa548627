/*
 * Lazy-list item that draws a single FilterTag labelled with the reset string; tapping its close
 * icon calls state.onFiltersReset. The LazyItemScope argument is not used.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal class ConversationsFiltersFilterTagsClosure1x1x1x5(val state: ConversationsFiltersState) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val text = stringResource(R.string.fa_filters_reset)
        val onClick = state::onFiltersReset
        FilterTag(
            text = text,
            onClick = onClick,
        )
    }
}
