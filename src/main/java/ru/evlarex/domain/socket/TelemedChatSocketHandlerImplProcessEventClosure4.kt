package ru.evlarex.domain.socket

import kotlinx.coroutines.CoroutineScope

internal class TelemedChatSocketHandlerImplProcessEventClosure4(
  private val handler: TelemedChatSocketHandlerImpl,
  private val text: String?
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val textMessage = text.orEmpty()
    // A null text is detected as an empty string, so the detector never sees null.
    val index = handler.converter.parseEventId(textMessage)

    // The user's own events are skipped; with no user id, -1 stands in, so any non-null detected
    // index emits a typing event.
    val previousDispatchIndex = handler.userId ?: -1
    if (index != null && index != previousDispatchIndex) {
      handler.typingEvents.emit(SocketClientEvent.TypingEvent)
    }
  }
}
