/*
 * Supplies two preview states for the section: one filled with the fake picture items, and one
 * empty, whose false isVisible makes the section draw nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

class PicturesTileContentStateProvider : PreviewParameterProvider<PicturesTileState> {
    override val values: Sequence<PicturesTileState>
        get() =
            sequenceOf(
                PicturesTileStateImpl(FakeTelemedDataProvider.picturesTileItems),
                PicturesTileStateImpl(),
            )
}
