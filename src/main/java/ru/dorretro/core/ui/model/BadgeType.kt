/*
 * Sealed set of badge kinds: a "new" marker, a numeric count, or no badge. NoBadge has a fixed
 * hash and name, so separately created instances behave as one value.
 */
package ru.dorretro.core.ui.model

sealed interface BadgeType {

    data object BadgeNew : BadgeType

    data class BadgeCount(val count: Int) : BadgeType

    class NoBadge : BadgeType {

        // all instances are equal to each other
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoBadge
        }

        override fun hashCode(): Int = 337821425

        override fun toString(): String = "NoBadge"
    }
}
