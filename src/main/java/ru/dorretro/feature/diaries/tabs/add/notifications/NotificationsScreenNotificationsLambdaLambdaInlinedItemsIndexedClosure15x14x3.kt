/*
 * Draws one notification row of the lazy list by index, taking its state from items and wiring
 * delete and edit back to the shared NotificationsStateImpl. Spacing and dividers depend on the
 * row's position.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class NotificationsScreenNotificationsLambdaLambdaInlinedItemsIndexedClosure15x14x3(
    private val items: List<DiaryNotificationState>,
    private val impl: NotificationsStateImpl,
) : @Composable (
    LazyItemScope,
    Int,
) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        Column(modifier = with(scope) { Modifier.animateItem() }) {
            // Only the first row is pushed down 24 dp, which gives the list a top gap without
            // padding every row.
            if (index == 0) {
                Spacer(modifier = Modifier.height(height = 24.dp))
            }

            // Delete removes this exact item from notificationStates, then calls onStartEdit, the
            // same handler the edit click uses.
            DiaryNotificationItem(
                state = item,
                onDeleteClick = {
                    impl.notificationStates.remove(element = item)
                    impl.onStartEdit()
                },
                onEditClick = impl::onStartEdit,
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                ),
            )

            // This reads the live notificationStates list, so with one row lastIndex is 0 and no
            // divider is drawn.
            if (index != impl.notificationStates.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 24.dp,
                    ),
                    color = NpTheme.colors.labelOverlay,
                )
            }
        }
    }
}
