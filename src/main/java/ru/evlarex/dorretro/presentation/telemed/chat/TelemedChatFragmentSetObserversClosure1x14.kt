/*
 * On each emitted value, which is not used, the notification view's visibility is recomputed. It
 * is visible only when the notification permission is granted and the push card is not dismissed.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatFragmentSetObserversClosure1x14(
    private val fragment: TelemedChatFragment
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        fragment.binding.notificationView.setVisibleContent(
            action = LogNotificationViewShowedAction(fragment.viewModel),
            isVisible = fragment.notificationsPermission.status().isGranted() &&
                !fragment.viewModel.pushNotificationsCard.isDismissed()
        )
    }
}
