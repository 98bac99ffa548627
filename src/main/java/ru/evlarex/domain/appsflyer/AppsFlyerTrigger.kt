package ru.evlarex.domain.appsflyer

/**
 * Интерфейс для отправки данных в AppsFlyer.
 */
interface AppsFlyerTrigger {
  /**
   * Null is accepted for the user id.
   */
  fun setUserId(userId: String?)

  /**
   * Отправить строку с подписью для получения нотификаций об удалении приложения.
   *
   * @param token строка пуш-токена устройства
   */
  fun setUninstallToken(token: String)

  /**
   * Отслеживание событий для Appsflyer.
   */
  fun trackEvent(name: String, params: Map<String, String>? = null)
}
