/*
 * Event keys whose strings equal BannerName's ABANDONED_PAYMENT and ABANDONED values.
 */
package ru.evlarex.domain.banners.model

enum class CustomInAppEvent(val value: String) {
  ABANDONED_PAYMENT("abandoned_payment"),

  ABANDONED("abandoned"),
}
