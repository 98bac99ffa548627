/*
 * Marks a separator in doctor and clinic selection lists. It holds only a random itemKey, which
 * alone drives equals and hashCode, so every separately created instance is unequal.
 */
package ru.evlarex.domain.search.model

import java.util.UUID

class SeparatorModel : DoctorsSelectionModel,
    ClinicsSelectionModel {
    override val itemKey: String = UUID.randomUUID().toString()

    override fun toString(): String {
        return "SeparatorModel(itemKey=$itemKey)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeparatorModel) return false

        if (itemKey != other.itemKey) return false

        return true
    }

    override fun hashCode(): Int {
        return itemKey.hashCode()
    }
}
