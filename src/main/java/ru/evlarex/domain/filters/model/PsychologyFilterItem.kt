package ru.evlarex.domain.filters.model

import ru.evlarex.domain.common.model.IdWithName

import kotlinx.serialization.Serializable

/**
 * A group of choices: its name and the choices under it; a group with none has an empty list.
 */
@Serializable
data class PsychologyFilterItem(
    val name: String?,
    val subItems: List<IdWithName>,
)
