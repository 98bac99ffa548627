/*
 * Shows the short-list section filled with fixed sample items from FakeTelemedDataProvider, with a
 * title built from the sample block's title and description.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.shortlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle

internal class ComposableSingletonsShortListSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one state holder across recompositions, so the sample items are not
        // rebuilt on each pass.
        val shortListState = remember { ShortListStateImpl(FakeTelemedDataProvider.shortListItems) }
        val block = FakeTelemedDataProvider.shortListBlock

        ShortListSection(
            state = shortListState,
            title = { PlusSectionTitle(title = block.title, description = block.description) },
        )
    }
}
