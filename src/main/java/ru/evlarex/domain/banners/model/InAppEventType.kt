/*
 * Two event kinds, TIMER and HORIZONTAL_SCROLL, stored in InAppEvent.type.
 */
package ru.evlarex.domain.banners.model

enum class InAppEventType {
  TIMER,
  HORIZONTAL_SCROLL
}
