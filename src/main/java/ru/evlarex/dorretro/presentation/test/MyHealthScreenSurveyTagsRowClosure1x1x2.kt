/*
 * Renders one selectable tag chip per paged index: it fetches the item, checks whether its id is
 * among state.selectedTags, remembers a PagedSurveyTagClickAction keyed on the selection, both
 * callbacks, the id and the item, and hands that action with the item name to SelectableTagChip.
 */
package ru.evlarex.dorretro.presentation.test

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function4
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel

internal class MyHealthScreenSurveyTagsRowClosure1x1x2(
    private val pagingItems: LazyPagingItems<PagedSurveyTagUiModel>,
    private val state: MyHealthStateImpl,
    private val onSelect: (Int) -> Unit,
    private val onDeselect: (PagedSurveyTagUiModel) -> Unit
    ) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if (changed and 48 == 0) dirty =
            dirty or if (composer.e(index)) 32 else 16
        // Only the index bits are folded into dirty here, so the skip test masks with 145 (bits
        // 128, 16, 1) and needs exactly 144.
        if (dirty and 145 == 144 && composer.j()) {
            composer.F()
        } else {
            val item = pagingItems.a(index)
            // A null item emits nothing for this index.
            if (item != null) {
                val tagId = item.id
                val selectedIds = state.selectedTags.map { it.id }
                // For example, selected ids [3, 7] and tagId 7 give true; the check scans the
                // mapped list, so duplicate ids do not change the result.
                val isSelected = selectedIds.contains(tagId)
                composer.N(-1224400529)
                // Reuse the remembered click action unless one of its inputs changed
                val inputsChanged = composer.b(isSelected) or composer.M(onSelect) or composer.e(tagId) or
                    // Plain or, unlike ||, evaluates every operand, so all five composer checks
                    // run on each pass.
                    composer.M(onDeselect) or composer.M(item)
                var remembered = composer.y()
                if (inputsChanged || remembered == Composer.Companion.a) {
                    val action = PagedSurveyTagClickAction(isSelected, onSelect, tagId, onDeselect, item)
                    composer.q(action)
                    remembered = action
                }
                val onClick = remembered as () -> Unit
                composer.H()
                SelectableTagChip(
                    0,
                    composer,
                    Modifier.sentryTag("<anonymous>"),
                    item.name,
                    onClick,
                    isSelected,
                )
            }
        }
    }
}
