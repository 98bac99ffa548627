/*
 * Tells what tapping a static banner's button does; Builder defaults to DEFAULT.
 */
package ru.evlarex.domain.banners.model

public enum class StaticBannerButtonAction {
  PAYMENT_METHOD_SELECTION,
  DORRETRO_PLUS,
  SUBSCRIPTION,
  DEFAULT,
  EXTENDED_SUBSCRIPTION_LANDING,
  DEEPLINK,
  SYMPTOMATOR,
  BOTTOM_SHEET_HEALTH_TRACKER,
  DIARIES,
  NOTHING
}
