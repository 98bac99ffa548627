/*
 * Wraps one tile render in a function object: invoking it draws PicturesTileItem for the first
 * entry of FakeTelemedDataProvider.picturesTileItems, fixed at 94 dp wide.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsPicturesTileSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // first() throws NoSuchElementException if the fake item list is empty.
        PicturesTileItem(
            item = FakeTelemedDataProvider.picturesTileItems.first(),
            modifier =
                Modifier
                    .width(
                        94.dp,
                    ),
        )
    }
}
