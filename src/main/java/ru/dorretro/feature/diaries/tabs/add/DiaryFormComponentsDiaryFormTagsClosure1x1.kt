package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormTagUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTagsStateImpl

/**
 * Draws every tag as a chip inside a flow row and marks the chosen ones.
 */
@Suppress("RedundantLambdaParameterType")
internal class DiaryFormComponentsDiaryFormTagsClosure1x1(
    val state: DiaryFormSingleEntityTagsStateImpl,
) : @Composable (FlowRowScope) -> Unit {
    @Suppress("RemoveExplicitTypeArguments")
    @Composable
    override fun invoke(
        scope: FlowRowScope,
    ): Unit = with(state) {
        // Selection is looked up by tag id (kept as text) in chosenTags, so two tags with the same
        // id share one selected state.
        tags.forEach { item: DiaryFormTagUiModel ->
            DiaryFormTag(
                tag = item,
                isSelected = chosenTags.contains(item.id.toString()),
                onClick = { state.onTagSelected(item) },
            )
        }
    }
}
