/*
 * Draws one entity of a diary category as a lazy-list item. It takes the entity at the given index
 * and puts the category title above the first entity and a 24.dp spacer below the last one. The
 * read-only widget is chosen by the entity's concrete state class. Every widget gets 16.dp
 * horizontal and 6.dp vertical padding, except FilesUpload, which gets only the vertical padding.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormCategoryState
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormDoubleEntityStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormEntityState
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityColorScaleStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityPainScaleStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTagsStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTemperatureStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTextCommentStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityToggleStateImpl

/**
 * items supplies the entity for each index, but the spacer check reads category.entities, so the
 * spacer falls after the last shown entry only when both lists have the same length.
 */
internal class DiaryFormReadOnlyContentCategoryInlinedItemsIndexedClosure3(
    val items: List<DiaryFormEntityState>,
    val category: DiaryFormCategoryState,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws here, before anything is drawn.
        val state = items[index]
        // The Box spans the list's full width through fillParentMaxWidth; the Column inside it
        // sits at the top start with its content's width.
        Box(
            modifier = with(scope) { Modifier.fillParentMaxWidth() },
        ) {
            Column {
                // The title is part of the first entity's item, so it scrolls with that item and
                // is not pinned.
                if (index == 0) {
                    CategoryTitle(
                        category.name,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                    )
                }

                // Dispatch uses the concrete Impl classes; a state of any other class reaches else
                // and draws no widget, though the title and spacer checks still run for it.
                when (state) {
                    is DiaryFormDoubleEntityStateImpl -> {
                        DoubleEntity(
                            state = state,
                            modifier = Modifier
                                .pointerInput(Unit) {}
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }

                    is DiaryFormSingleEntityInputStateImpl -> {
                        InputEntity(
                            state = state,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }

                    is DiaryFormSingleEntityTextCommentStateImpl -> {
                        TextComment(
                            state = state,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }

                    is DiaryFormSingleEntityTagsStateImpl -> {
                        Tags(
                            state = state,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }

                    is DiaryFormSingleEntityToggleStateImpl -> {
                        Toggle(
                            state = state,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }

                    is DiaryFormSingleEntityTemperatureStateImpl -> {
                        Temperature(
                            state = state,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }

                    is DiaryFormSingleEntityPainScaleStateImpl -> {
                        PainScale(
                            state = state,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }

                    is DiaryFormSingleEntityColorScaleStateImpl -> {
                        ColorScale(
                            state = state,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                        )
                    }

                    is DiaryFormSingleEntityFilesUploadStateImpl -> {
                        // Unlike every other branch, FilesUpload gets no 16.dp side inset, only
                        // the 6.dp vertical padding.
                        FilesUpload(
                            state = state,
                            modifier = Modifier
                                .padding(vertical = 6.dp),
                        )
                    }

                    else -> Unit
                }

                // Example: with three entities lastIndex is 2, so only index 2 ends with the 24.dp
                // spacer; with no entities lastIndex is -1 and no index matches.
                if (index == category.entities.lastIndex) {
                    Spacer(modifier = Modifier.size(24.dp))
                }
            }
        }
    }
}
