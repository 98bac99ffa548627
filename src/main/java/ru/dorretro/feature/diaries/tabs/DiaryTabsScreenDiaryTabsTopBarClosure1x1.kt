/*
 * Supplies the top bar's title slot by showing the state's current toolbar title as text.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal class DiaryTabsScreenDiaryTabsTopBarClosure1x1(
    private val state: DiaryTabsStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title is kept to one line, and a longer title is cut off with an ellipsis.
        Text(text = state.toolbarTitle.value, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
