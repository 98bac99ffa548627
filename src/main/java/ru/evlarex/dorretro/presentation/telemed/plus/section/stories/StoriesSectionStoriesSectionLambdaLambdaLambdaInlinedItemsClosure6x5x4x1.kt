/*
 * Turns a position in the lazy row into an item key by looking up that story and passing it to the
 * stored mapper.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel

// Item key for the story at the given position
internal class StoriesSectionStoriesSectionLambdaLambdaLambdaInlinedItemsClosure6x5x4x1(
    val mapper: PlusLambdas,
    val items: SnapshotStateList<StoryUiModel>
) : Function1<Int, Any> {
    /**
     * The index must lie in 0 until items.size, or the lookup throws.
     */
    override fun invoke(index: Int): Any = mapper.invoke(items[index]) as Any

}
