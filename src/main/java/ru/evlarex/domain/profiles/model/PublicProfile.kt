package ru.evlarex.domain.profiles.model

/**
 * Ratings and responses are untyped lists here; element types are not fixed.
 */
data class PublicProfile(
    val userName: String,
    val userPhoto: String,
    val responsesTotal: Int,
    val scoresTotal: Int,
    val likesTotal: Int,
    val ratings: List<*>,
    val totalBlocked: Int,
    val totalIrrelevant: Int,
    val responses: List<*>,
)
