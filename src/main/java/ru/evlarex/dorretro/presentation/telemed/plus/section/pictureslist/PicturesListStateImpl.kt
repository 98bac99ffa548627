/*
 * Holds the section's items in a snapshot list filled from the constructor and reports visibility
 * from whether that list is non-empty. The list is exposed as mutable, so adding or removing items
 * changes isVisible and recomposes readers.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesListItemUiModel

@Stable
public class PicturesListStateImpl(
    initialPictureItems: List<PicturesListItemUiModel>
) : PicturesListState {
    private val pictureItemsList = mutableStateListOf<PicturesListItemUiModel>()
    private val pictures: SnapshotStateList<PicturesListItemUiModel> = pictureItemsList

    /**
     * derivedStateOf notifies readers only when emptiness flips, not on every size change.
     */
    private val isVisibleState: State<Boolean> = derivedStateOf { pictures.isNotEmpty() }
    private val pageCount: State<Int> = derivedStateOf { pictures.size }

    /**
     * The items are copied into the snapshot list, so later changes to initialPictureItems do not
     * show up here.
     */
    init {
        pictures.clear()
        pictures.addAll(initialPictureItems)
    }

    override val pictureItems: SnapshotStateList<PicturesListItemUiModel>
        get() = pictures
    public override val isVisible: Boolean
        get() = isVisibleState.value
}
