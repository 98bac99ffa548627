/*
 * Renders the notifications informer as a lazy list item. Its enable click goes to the state
 * holder's onEnableNotificationsClick, and the item animates when its place in the list changes.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class NotificationsScreenNotificationsClosure1x1x1(
    private val impl: NotificationsStateImpl,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        NotificationsInformer(
            onEnableClick = impl::onEnableNotificationsClick,
            modifier = with(scope) {
                Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ).animateItem()
            },
        )
    }
}
