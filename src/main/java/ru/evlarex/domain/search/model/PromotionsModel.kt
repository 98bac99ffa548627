/*
 * Wraps a promotions result and a title resource id as one selection item that can also supply
 * image URLs. Equality and hashing include a random key made per instance, so two models built
 * from the same data do not compare equal.
 */
package ru.evlarex.domain.search.model

import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import java.util.UUID

class PromotionsModel(
    val result: PromotionsResultWithTotal,
    val titleRes: Int
) : DoctorsSelectionModel, ClinicsSelectionModel, SelectionImageContainingModel {
    override val itemKey: String = UUID.randomUUID().toString()

    /**
     * Recomputed on each read as one photo per promotion, in list order. An empty promotions list
     * gives an empty list.
     */
    override val imageUrls: List<String>
        get() = result.promotions.map { it.photo }

    override fun toString(): String {
        return "PromotionsModel(result=$result, titleRes=$titleRes, itemKey=$itemKey)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionsModel) return false
        if (result != other.result) return false
        if (titleRes != other.titleRes) return false
        if (itemKey != other.itemKey) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = result.hashCode()
        hash = 31 * hash + titleRes
        hash = 31 * hash + itemKey.hashCode()
        return hash
    }

}
