/*
 * Wraps an optional chat count badge. Its hash is the badge count, or 0 when there is none.
 */
package ru.dorretro.core.ui.model

data class BadgeCompleteState(
    val chatCountBadge: BadgeType.BadgeCount?
) {

    override fun hashCode(): Int {
        return chatCountBadge?.count ?: 0
    }
}
