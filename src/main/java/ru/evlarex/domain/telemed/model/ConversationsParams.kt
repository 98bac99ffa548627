/*
 * Filters for fetching conversations; by default both lists are empty and the concierge flag is
 * null.
 */
package ru.evlarex.domain.telemed.model

data class ConversationsParams (
    val specialityIds: List<Int> = listOf(),
    val patientIds: List<Int> = listOf(),
    val conciergeFilterApplied: Boolean? = null,
)
