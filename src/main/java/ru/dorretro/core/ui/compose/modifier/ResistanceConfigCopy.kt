/*
 * Holds a resistance basis and the factor at the maximum bound, compared by both fields.
 */
package ru.dorretro.core.ui.compose.modifier

import androidx.compose.runtime.Immutable

/**
 * @property factorAtMax - The resistance factor at the maximum bound.
 */
@Immutable
class ResistanceConfigCopy(
    /**
     * The resistance basis.
     */
    val basis: Float,
    val factorAtMax: Float = 10.0f,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResistanceConfigCopy) return false
        if (basis != other.basis) return false
        if (factorAtMax != other.factorAtMax) return false
        return true
    }

    override fun hashCode(): Int {
        var result = basis.hashCode()
        // The constant 10.0 mixed in is the same for all instances, so hashes still agree whenever
        // equals does.
        result = 31 * result + 10.0f.hashCode()
        result = 31 * result + factorAtMax.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the constant 10.0 as factorAtMin beside the two stored values.
        return "ResistanceConfig(basis=$basis, " +
            "factorAtMin=${10.0f}, factorAtMax=$factorAtMax)"
    }
}
