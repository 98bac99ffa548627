package ru.evlarex.domain.messaging.model

/**
 * Category of a push notification; Message holds it as nullable, so a push without a recognised
 * category has none.
 */
enum class MessageCategory {
  /** Данные заявки изменены */
  RESPONSE_INFO_CHANGED,

  /** Заявка отклонена */
  RESPONSE_DECLINED,

  /** Новый комментарий к заявке */
  NEW_COMMENT_TO_RESPONSE,

  /** Информация о визите */
  APPOINTMENT_INFO,

  /** Просьба оставить отзыв после приема */
  FEEDBACK_REQUEST_AFTER_APPOINTMENT,

  /** Предложение повторить прием */
  REPEAT_APPOINTMENT_REQUEST,

  /** Активная консультация */
  ACTIVE_CONVERSATION,

  /** Заключение врача */
  MEDICAL_CONCLUSION,

  /** История консультаций */
  CONVERSATION_HISTORY,

  /** Предложение начать консультацию в чате */
  START_NEW_CONVERSATION,

  /** Раздел подписки */
  SUBSCRIPTION_SECTION,

  /** Просьба оставить отзыв после консультации */
  FEEDBACK_REQUEST_AFTER_CONVERSATION,

  /** Настройки подписки */
  SUBSCRIPTION_SETTINGS,

  /** Чат поддержки */
  SUPPORT_CHAT,

  /** Пуш-уведомления отслеживания самочувствия */
  HEALTH_TRACKER
}
