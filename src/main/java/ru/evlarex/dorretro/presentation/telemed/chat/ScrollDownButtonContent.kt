/*
 * Composable content that reads the unread count, the history-loading flag and the pending-scroll
 * flag from the fragment's view model, and passes them with a scroll-to-bottom callback to
 * ScrollDownButton.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ScrollDownButtonContent(
    private val fragment: TelemedChatFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val unread = this.fragment.viewModel.unreadCount.intValue
        // Hidden while history is loading. Otherwise shown when at least one message is unread or
        // a scroll is pending, so unread 0 with a pending scroll still shows it.
        val visible =
            !this.fragment.viewModel.isHistoryLoading.value &&
                (this.fragment.viewModel.unreadCount.intValue > 0 || this.fragment.viewModel.hasPendingScroll.value)
        val viewModel = this.fragment.viewModel
        // The callback is remembered per view model, so recompositions reuse one instance.
        ScrollDownButton(
            unread,
            visible,
            remember(viewModel) { ScrollToBottomCallback(viewModel) },
            Modifier.padding(end = 12.dp, bottom = 12.dp),
        )
    }
}
