/*
 * Holds the chosen id and the nested services for the selection sheet. It has value equality over
 * both fields, and the @Immutable annotation tells Compose its instances never change.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.common.model.IdWithName
import androidx.compose.runtime.Immutable

@Immutable
class SelectNestedServiceData(
    val selected: Int?,
    val services: List<IdWithName>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectNestedServiceData) return false
        if (services != other.services) return false
        if (selected != other.selected) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal instances hash alike; a null selection
        // contributes 0.
        return services.hashCode() * 31 + (selected?.hashCode() ?: 0)
    }

    override fun toString(): String = "SelectNestedServiceData(services=$services, selected=$selected)"
}
