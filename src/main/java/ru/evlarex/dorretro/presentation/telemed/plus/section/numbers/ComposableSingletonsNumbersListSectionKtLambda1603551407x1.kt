/*
 * Composable lambda that shows NumbersListSection filled from FakeTelemedDataProvider, with a
 * title built from that provider's numbers list block.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.numbers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle

@Suppress("ClassNaming", "MagicNumber")
internal class ComposableSingletonsNumbersListSectionKtLambda1603551407x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one NumbersListStateImpl across recompositions instead of building a
        // fresh one each time.
        val state = remember { NumbersListStateImpl(FakeTelemedDataProvider.numbersListItems) }
        val block = FakeTelemedDataProvider.numbersListBlock

        NumbersListSection(
            state = state,
            title = { PlusSectionTitle(block.title, block.subtitle) },
        )
    }
}
