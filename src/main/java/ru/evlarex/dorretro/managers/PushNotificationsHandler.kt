/*
 * Contract for handling a push token or an incoming Message, each with its PushListenerService.
 */
package ru.evlarex.dorretro.managers

import ru.evlarex.domain.messaging.model.Message

interface PushNotificationsHandler {

  fun handleToken(token: String, listener: PushListenerService)

  fun handleMessage(message: Message, listener: PushListenerService)
}
