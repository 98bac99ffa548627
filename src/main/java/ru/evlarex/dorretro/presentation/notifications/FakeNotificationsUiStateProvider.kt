/*
 * Preview parameter source for NotificationsState; values always returns an empty sequence,
 * supplying no states.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

public class FakeNotificationsUiStateProvider : PreviewParameterProvider<NotificationsState> {
  override val values: Sequence<NotificationsState>
    get() = emptySequence()
}
