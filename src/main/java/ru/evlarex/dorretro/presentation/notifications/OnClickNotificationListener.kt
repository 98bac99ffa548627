/*
 * Marker interface with no members, annotated immutable for Compose stability.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.runtime.Immutable

@Immutable
interface OnClickNotificationListener
