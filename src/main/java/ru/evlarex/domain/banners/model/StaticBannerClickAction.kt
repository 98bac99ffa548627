/*
 * Click action carrying a string value; its only constant is CLOSE, with "close".
 */
package ru.evlarex.domain.banners.model

public enum class StaticBannerClickAction(public val value: String) {
  CLOSE("close")
}
