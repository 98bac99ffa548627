/*
 * Draws one row of the paged notification list as a card and serves as the item lambda of a lazy
 * list. It reads the item at the given index from the paging items and the shared points value
 * from the screen state. Card clicks are passed to the supplied callback.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel

internal class NotificationScreenNotificationsContentClosure1x1x2(
    val pagingItems: LazyPagingItems<ProfileNotificationUiModel>,
    val state: NotificationsStateImpl,
    val onClick: (ProfileNotificationUiModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val notification = `pagingItems`[index]
        val points = state.points
        // Nothing is drawn while the item is still a null placeholder or while points have not
        // loaded.
        if ((notification != null) && points != null) {
            val more = pagingItems.itemCount
            // Rows at the list edges get 16.dp and inner gaps get 8.dp. With 3 items, index 0 gets
            // top 16 and bottom 8, and index 2 gets top 8 and bottom 16.
            val topPadding = if (index > 0) 8.dp else 16.dp
            val bottomPadding = if (index < (more - 1)) 8.dp else 16.dp
            val modifier = Modifier.padding(16.dp, topPadding, 16.dp, bottomPadding)
                .fillMaxWidth(1.0f)
            ProfileNotificationCard(
                notification = notification,
                points = points,
                onClick = onClick,
                modifier = modifier,
            )
        }
    }
}
