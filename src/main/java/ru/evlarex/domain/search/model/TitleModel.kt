/*
 * Title item for doctor and clinic selections that carries a withAppointment flag and a source
 * type. Each instance draws a random itemKey, and equals and hashCode both include it, so two
 * titles with identical fields are still unequal.
 */
package ru.evlarex.domain.search.model

import java.util.UUID
import ru.evlarex.domain.common.model.SourceType

class TitleModel(
    val withAppointment: Boolean,
    val sourceType: SourceType
) : DoctorsSelectionModel,
    ClinicsSelectionModel {

    override val itemKey: String = UUID.randomUUID().toString()

    override fun hashCode(): Int {
        var result = withAppointment.hashCode()
        result = 31 * result + sourceType.hashCode()
        result = 31 * result + itemKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "TitleModel(withAppointment=$withAppointment, sourceType=$sourceType, itemKey=$itemKey)"
    }

    /**
     * Compares the flag, then the source type, then itemKey, and returns false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleModel) return false

        if (withAppointment != other.withAppointment) return false
        if (sourceType != other.sourceType) return false
        if (itemKey != other.itemKey) return false

        return true
    }
}
