package ru.dorretro.core.ui.notification.compose

import androidx.compose.runtime.Stable

/** A state object that can be hoisted to observe for events and control the notification permission */
@Stable
interface NotificationChannelPermissionState
