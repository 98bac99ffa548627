/*
 * Represents a response with no fields, so every instance equals every other and all instances
 * share one hash.
 */
package ru.evlarex.domain.healthtracker.model

class MeasurementRecordsMetaResponse {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasurementRecordsMetaResponse) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step computes 31*0+0, so the result stays 0 for every instance.
        var result = 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        // Always returns the same text with fixed paging values.
        return "MeasurementRecordsMetaResponse(" +
            "total=0, " +
            "page=0, " +
            "pages=0, " +
            "lastItemId=null)"
    }
}
