/*
 * A data-free item for doctor selections, identified only by a random itemKey. equals and hashCode
 * use that key alone, so separately created instances are never equal.
 */
package ru.evlarex.domain.search.model

import java.util.UUID

class SubscriptionComparisonModel : DoctorsSelectionModel {
    override val itemKey: String = UUID.randomUUID().toString()

    override fun toString(): String {
        return "SubscriptionComparisonModel(itemKey=$itemKey)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionComparisonModel) return false

        if (itemKey != other.itemKey) return false

        return true
    }

    override fun hashCode(): Int {
        return itemKey.hashCode()
    }
}
