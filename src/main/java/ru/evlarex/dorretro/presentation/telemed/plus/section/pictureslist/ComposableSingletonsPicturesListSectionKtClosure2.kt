/*
 * A composable function object that shows a single PicturesCard for the first
 * FakeTelemedDataProvider sample item, at full width.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsPicturesListSectionKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // first() throws NoSuchElementException if the sample list is empty; the 16dp start and
        // 32dp end padding match the pager content padding in PicturesListSection.
        PicturesCard(
            model = FakeTelemedDataProvider.picturesListItems.first(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 32.dp),
        )
    }
}
