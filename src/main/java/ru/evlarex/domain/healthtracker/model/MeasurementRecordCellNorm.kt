/*
 * Holds a single Color as a value object. Two instances are equal exactly when their colors are
 * equal, and the hash is the color's own hash, so equals and hashCode stay consistent.
 */
package ru.evlarex.domain.healthtracker.model

import ru.evlarex.domain.common.model.Color

class MeasurementRecordCellNorm(val color: Color) {
    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasurementRecordCellNorm) return false

        if (color != other.color) return false

        return true
    }

    override fun toString(): String {
        return "MeasurementRecordCellNorm(color=$color)"
    }
}
