/*
 * Function object that renders PicturesTileSection with the state given at construction and the
 * fixed fake picturesTileBlock, so every supplied state shows the same header.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class PicturesTileSectionPreviewPicturesTileSectionClosure(
    private val state: PicturesTileState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PicturesTileSection(
            state = state,
            block = FakeTelemedDataProvider.picturesTileBlock,
        )
    }
}
