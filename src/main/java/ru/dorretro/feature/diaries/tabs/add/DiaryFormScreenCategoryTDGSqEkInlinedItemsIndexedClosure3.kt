/*
 * Draws one entity row of a diary-form category inside a lazy list. The first row of a category
 * also carries an optional top spacer and the category title. The last row also carries a divider
 * or an 18.dp gap. In between, the concrete state class of the entity picks the form composable
 * that draws it. Every visual option comes from the constructor, so the same instance serves every
 * index of one category.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormCategoryState
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormDoubleEntityStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormEntityState
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityColorScaleStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityDescriptionStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInformerStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInstructionStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityPainScaleStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTagsStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTemperatureStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTextCommentStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityToggleStateImpl

/**
 * showSpacer and spacerHeight affect only the row at index 0, and showDivider affects only the
 * last row; the middle rows use items alone.
 */
internal class DiaryFormScreenCategoryTDGSqEkInlinedItemsIndexedClosure3(
    val items: List<DiaryFormEntityState>,
    val showSpacer: Boolean,
    val spacerHeight: Dp,
    val category: DiaryFormCategoryState,
    val showDivider: Boolean,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Indexing items throws if the lazy list asks for an index past its end, so the item count
        // given to the list must not exceed items.size.
        val data = items[index]
        // animateItem is an extension on LazyItemScope, hence the with block; it lets the row
        // animate when items are added, removed or moved.
        Box(modifier = with(itemScope) { Modifier.animateItem() }) {
            Column {
                // A category with one entity gets header and footer in the same row, because index
                // 0 is then also the last index.
                if (index == 0) {
                    // When showSpacer is false the title sits directly at the top of the row, and
                    // spacerHeight is ignored.
                    if (showSpacer) {
                        Spacer(modifier = Modifier.height(spacerHeight))
                    }
                    CategoryTitle(
                        category.name,
                        Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                    )
                }
                // Each branch matches one concrete state class; any other implementation draws no
                // field, while the header and footer checks around it still run. The files-upload
                // field has only vertical padding, so it spans the full row width. The double
                // field gets the empty pointer handler before its padding.
                when (data) {
                    is DiaryFormDoubleEntityStateImpl -> DiaryFormDouble(
                        state = data,
                        modifier = Modifier
                            .pointerInput(Unit, DiaryFormScreenCategoryClosure3x1x1x1x1)
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                    )
                    is DiaryFormSingleEntityInputStateImpl -> DiaryFormInput(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityTextCommentStateImpl -> DiaryFormTextInput(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityTagsStateImpl -> DiaryFormTags(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityToggleStateImpl -> DiaryFormToggle(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityTemperatureStateImpl -> DiaryFormSlider(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityPainScaleStateImpl -> DiaryFormPainScale(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityColorScaleStateImpl -> DiaryFormColorScale(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityDescriptionStateImpl -> DiaryFormDescription(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityInformerStateImpl -> DiaryFormInformer(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityFilesUploadStateImpl -> DiaryFormFilesUpload(
                        state = data,
                        modifier = Modifier
                            .padding(vertical = 6.dp)
                    )
                    is DiaryFormSingleEntityInstructionStateImpl -> DiaryFormInstruction(
                        state = data,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                    else -> Unit
                }
                // The index is checked against category.entities, not items, so both lists must
                // line up; for example, with 3 entities lastIndex is 2 and only row 2 gets the
                // footer, and with no entities lastIndex is -1 and no row matches.
                if (index == category.entities.lastIndex) {
                    if (showDivider) {
                        // The divider gets 18.dp of vertical padding, and the else branch uses an
                        // 18.dp spacer, so there is a gap below the category either way.
                        Divider(
                            color = NpTheme.colors.divider,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 18.dp),
                        )
                    } else {
                        Spacer(modifier = Modifier.height(18.dp))
                    }
                }
            }
        }
    }
}
