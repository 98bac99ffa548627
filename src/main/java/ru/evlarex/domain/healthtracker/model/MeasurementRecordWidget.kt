/*
 * Carries the display data of one measurement widget: id, title, unit, value, an optional percent
 * change and a trend string. Instances are compared and hashed over all six fields in constructor
 * order.
 */
package ru.evlarex.domain.healthtracker.model

class MeasurementRecordWidget(
    val id: Int,
    val title: String,
    val unit: String,
    val value: String,
    val percentChange: Int?,
    val trend: String
) {
    override fun hashCode(): Int {
        // The Int id is its own hash and seeds the fold, and each later field first multiplies the
        // running result by 31.
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        // A null percentChange contributes 0, the same as a change of 0, so the two collide in
        // hashing while equals still tells them apart.
        result = 31 * result + (percentChange?.hashCode() ?: 0)
        result = 31 * result + trend.hashCode()
        return result
    }

    override fun toString(): String {
        return "MeasurementRecordWidget(id=$id, title=$title, unit=$unit, value=$value, " +
            "percentChange=$percentChange, trend=$trend)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasurementRecordWidget) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (unit != other.unit) return false
        if (value != other.value) return false
        if (percentChange != other.percentChange) return false
        if (trend != other.trend) return false
        return true
    }
}
