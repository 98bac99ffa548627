/*
 * Base type for trigger rules, each awaited in priority order.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

sealed class InAppEventRule(open val priority: Int) {
  abstract suspend fun process(): Boolean
}
