/*
 * Contract the section reads: an observable list of tiles and a flag that, when false, hides the
 * section.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesTileItemUiModel

@Stable
interface PicturesTileState {
    val pictures: SnapshotStateList<PicturesTileItemUiModel>
    val isVisible: Boolean
}
