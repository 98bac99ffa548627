/*
 * Serializable psychology filter with a nullable name, its PsychologyFilterItem entries, and full
 * and popular IdWithName lists.
 */
package ru.evlarex.domain.filters.model

import ru.evlarex.domain.common.model.IdWithName

import kotlinx.serialization.Serializable

@Serializable
data class PsychologyFilter(
    val name: String?,
    val items: List<PsychologyFilterItem>,
    val allItems: List<IdWithName>,
    val popularItems: List<IdWithName>
)
