/*
 * Holds rating figures: a rating string, an untyped ratings list and four totals.
 */
package ru.evlarex.domain.response

data class RatingDetails(
    val ratings: List<*>,
    val rating: String,
    val totalProved: Int,
    val totalProvedScores: Int,
    val totalBlocked: Int,
    val totalIrrelevant: Int,
)
