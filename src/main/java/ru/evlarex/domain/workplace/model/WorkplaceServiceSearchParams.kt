/*
 * Filter for a clinic's service search. Only the clinic id is required; every other filter
 * defaults to unset or false.
 */
package ru.evlarex.domain.workplace.model

class WorkplaceServiceSearchParams(
    val clinicId: Int,
    val query: String?,
    val categoryId: Int? = null,
    val sort: String? = null,
    val serviceIds: List<Int>? = null,
    val limit: Int? = null,
    val onlyAvailable: Boolean = false
)
