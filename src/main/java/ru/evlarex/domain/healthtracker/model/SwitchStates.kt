/*
 * Holds the on and off labels of a switch as a value pair that is equal only when both labels
 * match.
 */
package ru.evlarex.domain.healthtracker.model

class SwitchStates(
    val on: String,
    val off: String
) {
    override fun toString(): String {
        return "SwitchStates(" +
            "on=$on, " +
            "off=$off)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchStates) return false
        if (on != other.on) return false
        if (off != other.off) return false
        return true
    }

    override fun hashCode(): Int {
        var result = on.hashCode()
        // Order matters: on "a" with off "b" hashes to 3105, while the swapped pair hashes to
        // 3135.
        result = 31 * result + off.hashCode()
        return result
    }
}
