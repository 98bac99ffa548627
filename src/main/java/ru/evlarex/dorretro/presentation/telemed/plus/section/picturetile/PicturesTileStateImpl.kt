/*
 * Holds the tiles in a snapshot-state list seeded from the constructor argument. isVisible is
 * derived from that list, so it changes as items are added or removed.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesTileItemUiModel

@Stable
class PicturesTileStateImpl(
    initialPictureItems: List<PicturesTileItemUiModel> = emptyList(),
) : PicturesTileState {
    override val pictures = mutableStateListOf<PicturesTileItemUiModel>()
    /**
     * An empty list, the default, makes this false and hides the section.
     */
    override val isVisible by derivedStateOf { pictures.isNotEmpty() }

    init {
        pictures.clear()
        // Initial items are copied in once; after that, only changes made through pictures are
        // seen.
        pictures.addAll(initialPictureItems)
    }
}
