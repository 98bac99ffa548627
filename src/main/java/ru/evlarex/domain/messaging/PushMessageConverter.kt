package ru.evlarex.domain.messaging

import ru.evlarex.domain.messaging.model.Message

/**
 * Implementations turn the untyped key-value data of a push notification into a single Message.
 */
interface PushMessageConverter {
  /**
   * Преобразует Map данных пуш-уведомления в Message
   */
  fun convert(data: Map<String, String>): Message
}
