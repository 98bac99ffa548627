/*
 * Fills a flow row with only the chosen tags of a read-only record, in the order of state.tags;
 * the row scope is not used.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTagsStateImpl

internal class DiaryFormReadOnlyComponentsReadOnlyTagsClosure(
    private val state: DiaryFormSingleEntityTagsStateImpl,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(value: FlowRowScope) {
        state.tags.forEach { tag ->
            if (state.chosenTags.contains(tag.id)) {
                // If no tag id is in chosenTags, the row stays empty.
                TagItem(tag = tag)
            }
        }
    }
}
