/*
 * Gives every position in the lazy row the same content type, after looking up the story there.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel

// Content type shared by all story items
internal class StoriesSectionStoriesSectionLambdaLambdaLambdaInlinedItemsClosure6x5x4x2(
    val onItemClick: PlusLambdas,
    val items: SnapshotStateList<StoryUiModel>
) : Function1<Int, Any?> {
    /**
     * For any valid index the result is the constant "story". The value returned by onItemClick is
     * ignored, and an out-of-range index throws before it.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        onItemClick.invoke(item)
        return "story"
    }
}
