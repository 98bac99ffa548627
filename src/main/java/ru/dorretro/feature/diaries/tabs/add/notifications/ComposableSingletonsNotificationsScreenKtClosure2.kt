/*
 * Composes NotificationsScaffold from a hand-built NotificationsStateImpl whose listener ignores
 * every click, so the scaffold runs without navigation or saved data. The state, SavedStateHandle
 * and SlideMessageHostState are not remembered, so each invocation builds them anew.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsNotificationsScreenKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Sample state with a single empty local notification and no-op callbacks
        val state = NotificationsStateImpl(
            object : NotificationsListener {
                override fun onBackClick() {}

                override fun onAddNotificationClick() {}

                override fun onSaveClick() {}

                override fun onCancelClick() {}

                override fun onOpenSettingsClick() {}
            },
            SavedStateHandle(),
            listOf(DiaryNotificationUiModel.Local(null, null, null, "")),
        )
        // Both assignments come before NotificationsScaffold is called, so its first composition
        // already reads content and muted values.
        state.updateUiState(UiState.Content(Unit))
        state.isNotificationsMuted = true
        NotificationsScaffold(state, SlideMessageHostState())
    }
}
