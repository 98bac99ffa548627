/*
 * Draws one list item for a given index. It takes the block at that index from items and renders
 * it with the shared Markwon and image-click callback. It then adds a 32dp-padded divider below,
 * unless the index is the last one of model.blocks.
 */
package ru.dorretro.feature.diaries.tabs.add.instruction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.noties.markwon.Markwon

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionBlockUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel

class DiaryFormInstructionScreenDiaryFormInstructionContentLambdaLambdaInlinedItemsIndexedClosure11x10x3(
    val items: List<DiaryFormInstructionBlockUiModel>,
    val markwon: Markwon,
    val onImageClick: (imageUrl: String) -> Unit,
    val model: DiaryFormInstructionUiModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val block = items[index]
        Column {
            DiaryFormInstructionBlock(markwon, block, onImageClick)
            // The last index comes from model.blocks, while the block comes from items. Both lists
            // must have the same length, or the divider will be left off the wrong item.
            if (index != model.blocks.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 32.dp),
                    color = NpTheme.colors.divider,
                )
            }
        }
    }
}
