/*
 * Marker interface for the notifications screen state, marked stable for Compose.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.runtime.Stable

@Stable
interface NotificationsState
