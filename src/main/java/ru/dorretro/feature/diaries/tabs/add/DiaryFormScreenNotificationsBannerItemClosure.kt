/*
 * Renders the notifications banner as a lazy list item. It starts a one-time effect built from the
 * form state and forwards the banner's two button clicks to that same state.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

/**
 * Implements the composable item-content function type directly, so an instance can be passed
 * wherever a LazyItemScope item lambda is expected.
 */
internal class DiaryFormScreenNotificationsBannerItemClosure(
    private val state: DiaryFormStateImpl,
    private val modifier: Modifier
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Runs once for the lifetime of the item; the effect block is remembered per state
        LaunchedEffect(Unit, remember(state) { DiaryFormScreenNotificationsBannerItemClosure1x1x1(state) })
        // The bound method references target this state instance, so clicks reach the same state
        // the effect was built from.
        DiaryFormNotificationsBanner(
            modifier = modifier,
            onMakeClick = state::onBannerAction,
            onCloseClick = state::onBannerDismiss
        )
    }
}
