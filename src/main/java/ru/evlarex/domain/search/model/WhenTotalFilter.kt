/*
 * Wraps the offer counts of each option of the when-filter.
 */
package ru.evlarex.domain.search.model

data class WhenTotalFilter(
    val total: WhenTotal,
)
