/*
 * Draws one profile notification as a clickable column of title, description and an optional age
 * line. Clicks are switched off while state.isLoading is true, so taps during a load are dropped.
 * The notification goes to onClick typed as Any?.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl

/**
 * One notification of the profile: title, text and how long ago it came. A tap passes the
 * notification to onClick.
 */
@Composable
internal fun NotificationItem(
    notification: ProfileNotification,
    state: ProfileStateImpl,
    onClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the whole padded area takes the tap and the ripple.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = !state.isLoading) { onClick(notification) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(text = notification.title, style = NpTheme.typography.subtitle2Bold)
        Text(text = notification.description, style = NpTheme.typography.body)
        // The age line is left out when createdAgo is null.
        notification.createdAgo?.let { Text(text = it, style = NpTheme.typography.caption) }
    }
}
