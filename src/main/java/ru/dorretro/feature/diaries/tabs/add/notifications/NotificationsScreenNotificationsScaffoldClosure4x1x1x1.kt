package ru.dorretro.feature.diaries.tabs.add.notifications

/**
 * Adapts the state's onContentAction to a plain () -> Unit callback.
 */
internal class NotificationsScreenNotificationsScaffoldClosure4x1x1x1(
    private val state: NotificationsState,
) : () -> Unit {
    override fun invoke() = state.onContentAction()
}
