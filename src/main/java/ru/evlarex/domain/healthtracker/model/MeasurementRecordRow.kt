/*
 * Holds one row of measurement cells tied to an optional diary profile id, and compares and hashes
 * rows by both fields.
 */
package ru.evlarex.domain.healthtracker.model

class MeasurementRecordRow(val diaryProfileId: Int?, val cells: ArrayList<MeasurementRecordCell>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasurementRecordRow) return false
        if (diaryProfileId != other.diaryProfileId) return false
        // ArrayList equality is ordered, so the same cells in a different order make the rows
        // unequal.
        if (cells != other.cells) return false
        return true
    }

    override fun toString(): String {
        return "MeasurementRecordRow(" +
            "diaryProfileId=$diaryProfileId, " +
            "cells=$cells)"
    }

    override fun hashCode(): Int {
        // A null diaryProfileId hashes as 0, so two rows with null ids and equal cells get equal
        // hashes.
        var result = diaryProfileId?.hashCode() ?: 0
        result = 31 * result + cells.hashCode()
        return result
    }
}
