/*
 * Reacts to socket connection changes by mirroring connecting and reconnecting into isConnecting.
 * It records when a connected session drops and, on reconnect, asks for a chat refresh if the gap
 * was long enough. Entering DISCONNECTED is logged to analytics when a conversation id is set.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import timber.log.Timber

internal suspend fun handleConnectionStateChange(
    connectionState: ConnectionStateChange,
    viewModel: TelemedChatViewModel
) {
    Timber.d("connectionState $connectionState")

    viewModel.isConnecting.value = when (connectionState.currentState) {
        ConnectionState.CONNECTING, ConnectionState.RECONNECTING -> true
        else -> false
    }

    when {
        // Leaving CONNECTED stamps lastConnectedTime, which marks the start of the gap measured by
        // the next branch.
        connectionState.previousState == ConnectionState.CONNECTED &&
                connectionState.currentState != ConnectionState.CONNECTED -> {
            viewModel.lastConnectedTime = LocalDateTime.now()
        }
        connectionState.currentState == ConnectionState.CONNECTED &&
                connectionState.previousState != ConnectionState.CONNECTED -> {
            val lastConnectedAt = viewModel.lastConnectedTime
            val now = LocalDateTime.now()
            Timber.d("that fucking case $now, $lastConnectedAt")
            // Refresh chat events after a disconnect lasting at least 5 seconds
            if (lastConnectedAt != null && ChronoUnit.SECONDS.between(lastConnectedAt, now) >= 5) {
                viewModel.chatEvents.emit(TelemedChatEvent.ChatEventsRefresh)
            }
        }
    }

    if (connectionState.currentState == ConnectionState.DISCONNECTED) {
        val conversationId = viewModel.conversationId
        val user = viewModel.currentUser
        if (conversationId.isNotBlank()) {
            viewModel.analytics.logDisconnect(
                userId = user?.id,
                conversationId = conversationId
            )
        }
    }
}
