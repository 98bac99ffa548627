/*
 * Reacts to the push-notifications card: enabling requests the notification permission and stores
 * true in the view model, while disabling dismisses the card and stores false.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedPushNotificationsCardView

class TelemedChatFragmentPushNotificationsListenerClosure2x1(
    private val fragment: TelemedChatFragment
) : TelemedPushNotificationsCardView.Listener {

    override fun onPushNotificationsEnabled() {
        fragment.notificationsPermission.request()
        fragment.viewModel.setPushEnabled(true)
    }

    override fun onPushNotificationsDisabled() {
        fragment.viewModel.pushNotificationsCard.dismiss()
        fragment.viewModel.setPushEnabled(false)
    }
}
