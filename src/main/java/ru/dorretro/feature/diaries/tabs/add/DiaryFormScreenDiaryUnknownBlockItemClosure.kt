/*
 * Lazy-list item that shows the app-update banner stretched to the full width of the given
 * modifier; retry is passed straight to the banner as its retry-click handler, and the item scope
 * is not used.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DiaryFormScreenDiaryUnknownBlockItemClosure(
    val modifier: Modifier,
    val retry: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) = DiaryFormAppUpdateBanner(
        modifier = modifier
            .fillMaxWidth(),
        onRetryClick = retry,
    )
}
