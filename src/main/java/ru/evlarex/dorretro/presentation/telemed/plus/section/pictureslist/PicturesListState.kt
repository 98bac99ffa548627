/*
 * Contract for the section state: the snapshot list of items to page through and whether the
 * section is shown.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesListItemUiModel

@Stable
public interface PicturesListState {
    public val pictureItems: SnapshotStateList<PicturesListItemUiModel>
    public val isVisible: Boolean
}
