/*
 * Supplies the body of one indexed lazy-list item for the read-only diary form. It reads the norm
 * at the given index and builds remembered callbacks tied to the shared form state. It then draws
 * the row, animated through the item scope, and picks a spacer size from a second list's last
 * index.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

// Renders one norm row; the last row is followed by a larger gap than the others.
internal class DiaryFormReadOnlyContentNormsInlinedItemsIndexedClosure3(
    val norms: List<DiaryProfileNormUiModel>,
    val readOnly: Boolean,
    val state: DiaryFormStateImpl,
    val normsForLastIndex: List<DiaryProfileNormUiModel>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside norms, so the item count must not exceed norms.size.
        val norm = norms[index]
        val onStartChatClick = remember(state) { state::onStartChatClick }
        // Keyed on both state and norm, so a new callback is built only when either changes.
        val onNormSelected = remember(state, norm) { NormSelectAction(state, norm) }
        DiaryProfileNorm(
            norm = norm,
            readOnly = readOnly,
            onStartChatClick = onStartChatClick,
            onNormSelected = onNormSelected,
            modifier = with(scope) { Modifier.padding(horizontal = 16.dp).animateItem() },
        )

        // Checks against normsForLastIndex, not norms: with three entries, index 2 gets 24.dp and
        // indices 0 and 1 get 12.dp.
        if (index == normsForLastIndex.lastIndex) {
            Spacer(Modifier.size(24.dp))
        } else {
            Spacer(Modifier.size(12.dp))
        }
    }
}
