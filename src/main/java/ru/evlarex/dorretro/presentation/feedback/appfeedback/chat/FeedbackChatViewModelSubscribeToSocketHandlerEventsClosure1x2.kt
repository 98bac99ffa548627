/*
 * Reacts to each Pusher connection state change for the feedback chat view model. It updates the
 * send-enabled flag and timestamps a drop from CONNECTED. It also requests a reload after a long
 * enough outage and asks the socket handler to reconnect once the connection is DISCONNECTED.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import timber.log.Timber

internal class FeedbackChatViewModelSubscribeToSocketHandlerEventsClosure1x2(
    private val model: FeedbackChatViewModel
) : suspend (ConnectionStateChange) -> Unit {

    override suspend fun invoke(change: ConnectionStateChange) {
        Timber.v("connectionState $change")
        model.isSendEnabledFlow.value = change.currentState in listOf(ConnectionState.CONNECTING, ConnectionState.RECONNECTING)
        when {
            // Leaving CONNECTED stores the drop time in lastViewedAt for the reconnect branch
            // below.
            change.previousState == ConnectionState.CONNECTED && change.currentState != ConnectionState.CONNECTED -> {
                model.lastViewedAt = LocalDateTime.now()
            }
            (change.currentState == ConnectionState.CONNECTED) && (change.previousState != ConnectionState.CONNECTED) -> {
                val lastViewedAt = model.lastViewedAt
                val now = LocalDateTime.now()
                Timber.v("that fucking case $now, $lastViewedAt")
                // With no stored drop time, nothing is reloaded. A drop and a reconnect 7 seconds
                // apart give 7 ≥ 5 and emit a refresh; 3 seconds apart, none.
                lastViewedAt?.let { lastDate ->
                    // The connection was down for at least 5 seconds: reload the chat events
                    if (ChronoUnit.SECONDS.between(lastDate, now) >= 5L) {
                        model.eventsFlow.emit(FeedbackMessagesEvent.ChatEventsRefresh)
                    }
                }
            }
        }
        // Runs after the when, so a change from CONNECTED to DISCONNECTED has already stored its
        // drop time before reconnect is called.
        if (change.currentState == ConnectionState.DISCONNECTED) {
            val requestKey = model.requestKey
            val requestNumber = model.requestNumber
            if (requestKey.isNotBlank()) {
                model.socketHandler.reconnect(requestNumber, requestKey)
            }
        }
    }
}
