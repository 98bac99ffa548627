/*
 * Immutable UI model of one selectable time slot: a label for display, a time string, and optional
 * operator and doctor ids. Equality compares all four fields by value, and hashCode mixes the same
 * fields, so equal models always hash alike.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.compose.runtime.Immutable

/**
 * Tells Compose that the fields never change after construction.
 */
@Immutable
class DraftOperatorTimeSlotUiModel(
    val operatorId: Int?,
    val doctorId: Int?,
    val text: String,
    val time: String,
) {
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = result * 31 + time.hashCode()
        // A null id contributes 0. Two models with null ids and equal text and time therefore give
        // the same hash.
        result = result * 31 + (operatorId?.hashCode() ?: 0)
        result = result * 31 + (doctorId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DraftOperatorTimeSlotUiModel(text=$text, time=$time, operatorId=$operatorId, doctorId=$doctorId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraftOperatorTimeSlotUiModel) return false
        if (text != other.text) return false
        if (time != other.time) return false
        if (operatorId != other.operatorId) return false
        if (doctorId != other.doctorId) return false
        return true
    }
}
