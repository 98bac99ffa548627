/*
 * Wraps a specialities promo as one doctor-selection item and supplies the pictures of the promo
 * block's doctors as its images. Each instance draws a random itemKey, and equals compares both
 * promo and itemKey, so two models built separately from the same promo are never equal.
 */
package ru.evlarex.domain.search.model

import java.util.UUID
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo

class SearchSpecialitiesPromoBlockModel(
    val promo: SearchSpecialitiesPromo
) : DoctorsSelectionModel,
    SelectionImageContainingModel {

    val index: Int = 0

    override val itemKey: String = UUID.randomUUID().toString()

    override val imageUrls: List<String>
        get() {
            // Doctors with no picture are skipped, and the list is rebuilt on every read.
            return promo.block.doctors
                .mapNotNull { it.picture }
        }

    override fun toString(): String {
        return "SearchSpecialitiesPromoBlockModel(" +
            "promo=$promo, " +
            "index=$index, " +
            "itemKey=$itemKey" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchSpecialitiesPromoBlockModel) return false

        return promo == other.promo && itemKey == other.itemKey
    }

    override fun hashCode(): Int {
        return promo.hashCode().times(31).plus(index).times(31) + itemKey.hashCode()
    }
}
