package ru.dorretro.feature.diaries.tabs.add.notifications

/**
 * Retry callback: the view model answers the listener's onBackClick by loading the data again.
 */
internal class NotificationsScreenNotificationsScaffoldClosure4x1x1x1(
    private val state: NotificationsState,
) : () -> Unit {
    override fun invoke() = state.onBackClick()
}
