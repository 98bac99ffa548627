package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.runtime.Composable

/**
 * Bottom button slot. Reading isLoading.value here recomposes the button whenever loading changes;
 * the button is disabled while a save runs.
 */
internal class NotificationsScreenNotificationsScaffoldClosure3(
    private val impl: NotificationsStateImpl,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val loading = impl.isLoading.value

        NotificationsConfirmButton(
            !loading,
            impl::onCancelClick,
        )
    }
}
