package ru.evlarex.domain.patients.model

/**
 * One page of the diseases to choose from.
 */
data class DiseasesResponse(
    val diseases: Diseases,
    val currentPage: Int,
    val lastPage: Int,
)
