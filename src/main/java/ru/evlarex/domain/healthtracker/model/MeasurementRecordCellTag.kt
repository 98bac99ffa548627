/*
 * Pairs a tag name with an icon URL as a value object that is equal only when both strings match.
 */
package ru.evlarex.domain.healthtracker.model

class MeasurementRecordCellTag(val name: String, val iconUrl: String) {
    override fun toString(): String {
        return "MeasurementRecordCellTag(" +
            "name=$name, " +
            "iconUrl=$iconUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasurementRecordCellTag) return false

        if (name != other.name) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // iconUrl is folded in after name, so name "a" (97) with iconUrl "b" (98) hashes to
        // 31*97+98 = 3105.
        result = 31 * result + iconUrl.hashCode()
        return result
    }
}
