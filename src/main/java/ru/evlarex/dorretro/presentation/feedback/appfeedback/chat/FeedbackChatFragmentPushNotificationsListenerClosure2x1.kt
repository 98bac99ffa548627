/*
 * Handles the push-notification card: dismissing records the dismissal in prompt storage, allowing
 * requests the permission, and both pass the choice to trackPushPrompt as false or true.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedPushNotificationsCardView

internal class FeedbackChatFragmentPushNotificationsListenerClosure2x1(
    private val fragment: FeedbackChatFragment,
) : TelemedPushNotificationsCardView.Listener {
    override fun onDismiss() {
        fragment.viewModel.pushPromptStorage.markPushPromptDismissed()
        fragment.viewModel.trackPushPrompt(false)
    }

    override fun onAllow() {
        fragment.notificationPermissionDelegate.requestPermission()
        fragment.viewModel.trackPushPrompt(true)
    }
}
