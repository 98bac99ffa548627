/*
 * Declares an empty class, marked @Stable for Compose, that holds no data.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.runtime.Stable

@Stable
public class FakeNotificationsDataProvider
