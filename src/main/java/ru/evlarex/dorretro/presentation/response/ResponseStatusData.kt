/*
 * A value type without fields: every instance equals every other, all hash to zero, and toString
 * prints fixed zero values.
 */
package ru.evlarex.dorretro.presentation.response

class ResponseStatusData {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseStatusData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String =
        "ResponseStatusData(icon=0, text=0, iconTint=0, backgroundColor=0)"
}
