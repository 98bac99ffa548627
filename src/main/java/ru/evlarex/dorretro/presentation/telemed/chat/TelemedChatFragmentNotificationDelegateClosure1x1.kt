/*
 * Callback that forwards a notification to the view model's onNotificationReceived. equals and
 * hashCode go by the view model, so callbacks built for one view model compare equal.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlin.jvm.functions.Function0

internal class TelemedChatFragmentNotificationDelegateClosure1x1(
    private val receiver: TelemedChatViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.onNotificationReceived()
    }

    override fun equals(other: Any?): Boolean =
        receiver == (other as? TelemedChatFragmentNotificationDelegateClosure1x1)?.receiver

    override fun hashCode(): Int = receiver.hashCode()
}
