package ru.evlarex.domain.filters.model

import kotlinx.serialization.Serializable

/**
 * Recursive tree: each item holds its own subItems; a leaf has an empty list.
 */
@Serializable
data class PsychologyFilterItem(
    val name: String?,
    val subItems: List<PsychologyFilterItem>,
)
