/*
 * Composable lambda that draws a single NumbersCard from the first entry of
 * FakeTelemedDataProvider.numbersListItems.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.numbers

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.dorretro.core.ui.compose.component.NumbersCard

@Suppress("ClassNaming", "MagicNumber")
internal class ComposableSingletonsNumbersListSectionKtLambda762130338x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // first() throws NoSuchElementException if numbersListItems is empty.
        val model = FakeTelemedDataProvider.numbersListItems.first()
        NumbersCard(
            model.icon,
            model.title,
            model.subtitle,
        )
    }
}
