/*
 * Holds four optional list parameters, namely the selection, service and speciality ids and an
 * AgeType, and compares them by value: equals, hashCode and toString cover all four.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.domain.common.model.AgeType

@StabilityInferred(parameters = 0)
class PromotionListParams(
    val selectionId: Int?,
    val serviceId: Int?,
    val specialityId: Int?,
    val ageType: AgeType?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionListParams) return false

        if (selectionId != other.selectionId) return false
        if (serviceId != other.serviceId) return false
        if (specialityId != other.specialityId) return false
        if (ageType != other.ageType) return false

        return true
    }

    /**
     * A null Int hashes as 0, so null and 0 collide while equals still tells them apart, e.g. 2,
     * null, 5, null steps through 2, 62, 1927, 59737.
     */
    override fun hashCode(): Int {
        var result = selectionId ?: 0
        result = 31 * result + (serviceId ?: 0)
        result = 31 * result + (specialityId ?: 0)
        result = 31 * result + (ageType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionListParams(selectionId=$selectionId, serviceId=$serviceId, specialityId=$specialityId, ageType=$ageType)"
    }

    companion object {
    }
}
