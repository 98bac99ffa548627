/*
 * Stateless holder whose instances all compare equal, share one constant hash and print as
 * progress with null anchors and zero fraction.
 */
package ru.dorretro.core.ui.compose.modifier

import androidx.compose.runtime.Immutable

@Immutable
internal class SwipeProgress<T> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwipeProgress<*>) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result
        result = 31 * result
        result = 31 * result + 0f.hashCode()
        return result
    }

    override fun toString(): String =
        "SwipeProgress(from=null, to=null, fraction=0.0)"
}
