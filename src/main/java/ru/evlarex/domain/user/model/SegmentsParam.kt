package ru.evlarex.domain.user.model

/**
 * What the user told about themselves: pets and children; null when not told.
 */
data class SegmentsParam(
    val hasAnimals: Boolean?,
    val hasChildren: Boolean?,
)
