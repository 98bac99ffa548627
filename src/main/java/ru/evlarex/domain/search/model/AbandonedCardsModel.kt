/*
 * A selection-list item usable in both doctor and clinic lists, carrying an index and a random
 * key.
 */
package ru.evlarex.domain.search.model

import java.util.UUID

class AbandonedCardsModel(
    val index: Int
) : DoctorsSelectionModel, ClinicsSelectionModel {

    /**
     * A new random key is made per instance, and equals and hashCode both include it, so two
     * instances with the same index are never equal.
     */
    override val itemKey = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AbandonedCardsModel

        if (index != other.index) return false
        return itemKey == other.itemKey
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + itemKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "AbandonedCardsModel(index=$index, itemKey=$itemKey)"
    }
}
