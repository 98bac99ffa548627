/*
 * Adapts the view model's notification-shown logging into a no-argument function value.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class LogNotificationViewShowedAction(
    private val viewModel: TelemedChatViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.logNotificationViewShowed()
    }
}
