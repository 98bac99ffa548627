/*
 * A composable function object that shows PicturesListSection filled with FakeTelemedDataProvider
 * sample items and block, for previewing the section.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsPicturesListSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one state instance across recompositions, so the sample list is not
        // rebuilt each time this runs.
        val state = remember { PicturesListStateImpl(FakeTelemedDataProvider.picturesListItems) }
        PicturesListSection(
            state = state,
            block = FakeTelemedDataProvider.picturesListBlock,
        )
    }
}
