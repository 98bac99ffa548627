package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/** Title text of the notifications screen. */
internal val notificationsTitle: @Composable () -> Unit = {
  Text(text = stringResource(id = R.string.screen_notifications_title))
}
